/*
 * Wraps the screen layout activity_l_user_plans, whose root is a RelativeLayout holding an
 * MTextView, an image view and a RecyclerView. inflate builds the tree and delegates to bind,
 * which alone calls the private constructor. rlContainer is the root itself rather than a child,
 * so the binding exposes the same RelativeLayout both as rlContainer and through getRoot.
 */
package com.renrotix.lockton.modules.userplans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.userplans.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityLUserPlansBinding implements ViewBinding {
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final ImageView appCompatImageView2;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; it is public, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvUserPlans;

  private ActivityLUserPlansBinding(@NonNull RelativeLayout rootView, @NonNull MTextView MTextView,
      @NonNull ImageView appCompatImageView2, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvUserPlans) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.appCompatImageView2 = appCompatImageView2;
    this.rlContainer = rlContainer;
    this.rvUserPlans = rvUserPlans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLUserPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLUserPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_l_user_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLUserPlansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      ImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      // The rlContainer id belongs to the root, and findChildViewById searches only the root's
      // descendants, so the root is taken by cast instead. id is not updated because this step
      // never reports a missing view.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvUserPlans;
      RecyclerView rvUserPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvUserPlans == null) {
        break missingId;
      }

      return new ActivityLUserPlansBinding((RelativeLayout) rootView, MTextView, appCompatImageView2,
          rlContainer, rvUserPlans);
    }
    // For a missing rvUserPlans, id was last set just before its lookup, so the message names
    // rvUserPlans and not rlContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
