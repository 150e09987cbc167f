/*
 * Turns the fragment_l_sst_my_minute layout into a binding whose fields reach a LinearLayout, a
 * progress layout, a RecyclerView and three text views directly. The inflate overloads feed a
 * fresh tree into bind. bind can also be called on a tree inflated elsewhere, as long as its root
 * is a RelativeLayout holding all six ids.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLSstMyMinuteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be one; the generic result of
   * findChildViewById is cast on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout lyFilter;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvMinute;

  @NonNull
  public final MTextView tvEndDate;

  @NonNull
  public final MTextView tvStartDate;

  @NonNull
  public final MTextView tvTitle;

  private FragmentLSstMyMinuteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lyFilter, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvMinute,
      @NonNull MTextView tvEndDate, @NonNull MTextView tvStartDate, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.lyFilter = lyFilter;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvMinute = rvMinute;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent, so the root keeps no parent-derived layout
   * params and is not attached.
   */
  @NonNull
  public static FragmentLSstMyMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstMyMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_l_sst_my_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks lyFilter, pb, rvMinute, tvEndDate, tvStartDate and tvTitle in that order. If only
   * tvStartDate is missing, the first four lookups succeed and id is set to R.id.tvStartDate. The
   * null result then breaks out, and the message names tvStartDate; tvTitle is never looked up.
   */
  @NonNull
  public static FragmentLSstMyMinuteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyFilter;
      LinearLayout lyFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyFilter == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // rlContainer needs no lookup because it is the root; the cast fails only for a root that is
      // not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvMinute;
      RecyclerView rvMinute = ViewBindings.findChildViewById(rootView, id);
      if (rvMinute == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      MTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      MTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLSstMyMinuteBinding((RelativeLayout) rootView, lyFilter, pb, rlContainer,
          rvMinute, tvEndDate, tvStartDate, tvTitle);
    }
    // Runs only after a break; the success path returns from inside the block and never reaches
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
