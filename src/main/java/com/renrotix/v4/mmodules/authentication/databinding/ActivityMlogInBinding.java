/*
 * Wraps activity_mlog_in and exposes its ConstraintLayout root. bind does no child lookups, only a
 * null check and a cast, so no view id can be reported missing.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.v4.mmodules.authentication.R;

/**
 * Typed handle to activity_mlog_in, which hosts LogInFragment; only the root is exposed.
 */
public final class ActivityMlogInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMlogInBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMlogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMlogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_mlog_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMlogInBinding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller from passing null, so the check is made at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here.
    return new ActivityMlogInBinding((ConstraintLayout) rootView);
  }
}
