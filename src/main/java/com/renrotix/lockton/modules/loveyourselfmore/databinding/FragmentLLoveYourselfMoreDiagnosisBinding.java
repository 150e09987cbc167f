/*
 * Binds the diagnosis fragment layout to a progress layout, a content list, two text views and the
 * RelativeLayout root. bind, reached from either inflate method, resolves the four children by id
 * and treats the root as the container. It then builds the binding, or throws with the name of the
 * first child missing.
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

public final class FragmentLLoveYourselfMoreDiagnosisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Not a child: bind stores the root here too.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MTextView tvPercent;

  @NonNull
  public final MTextView tvTitle;

  private FragmentLLoveYourselfMoreDiagnosisBinding(@NonNull RelativeLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvContent, @NonNull MTextView tvPercent, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvContent = rvContent;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLLoveYourselfMoreDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLLoveYourselfMoreDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns the layout root; addView below attaches it only
    // when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_l_love_yourself_more_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLLoveYourselfMoreDiagnosisBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // pb is checked first, so if it is missing the error names pb even when rvContent or the
      // text views are missing too.
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so it is never the reported id.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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

      // The root cast here is the same object stored in rlContainer.
      return new FragmentLLoveYourselfMoreDiagnosisBinding((RelativeLayout) rootView, pb,
          rlContainer, rvContent, tvPercent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
