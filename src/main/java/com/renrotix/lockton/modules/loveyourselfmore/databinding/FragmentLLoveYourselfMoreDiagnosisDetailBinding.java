/*
 * Binds the diagnosis detail fragment layout to six fields: a progress layout, a content list,
 * name, percent and title texts, and the RelativeLayout root as container. Both inflate methods
 * feed bind, which resolves five children by id in order. bind then either builds the binding
 * through the private constructor or throws naming the first child not found.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLLoveYourselfMoreDiagnosisDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * The root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvPercent;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private; only bind creates instances.
   */
  private FragmentLLoveYourselfMoreDiagnosisDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvContent, @NonNull MTextView tvName, @NonNull MTextView tvPercent,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvContent = rvContent;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLLoveYourselfMoreDiagnosisDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLLoveYourselfMoreDiagnosisDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only; attach is false so the inflater
    // returns the root, and the addView below needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_l_love_yourself_more_diagnosis_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLLoveYourselfMoreDiagnosisDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is pb, rvContent, tvName, tvPercent, tvTitle; with tvName and tvTitle both
      // absent, only tvName's id reaches the message.
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The container is the root, so no id is set or checked for it.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      MTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLLoveYourselfMoreDiagnosisDetailBinding((RelativeLayout) rootView, pb,
          rlContainer, rvContent, tvName, tvPercent, tvTitle);
    }
    // Entered only after a break; id names the missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
