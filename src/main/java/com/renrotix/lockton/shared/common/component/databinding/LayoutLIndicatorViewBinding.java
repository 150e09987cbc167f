/*
 * Binds a layout that is a single LinearLayout and exposes it both as the root and as
 * lyContentIndicator. bind does no child lookups: it checks for null, casts the root and builds
 * the instance.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.lockton.shared.common.component.R;

public final class LayoutLIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, so views added here are added to the root.
   */
  @NonNull
  public final LinearLayout lyContentIndicator;

  private LayoutLIndicatorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyContentIndicator) {
    this.rootView = rootView;
    this.lyContentIndicator = lyContentIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so the inflated
    // LinearLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_l_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLIndicatorViewBinding bind(@NonNull View rootView) {
    // A null root fails fast with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout lyContentIndicator = (LinearLayout) rootView;

    return new LayoutLIndicatorViewBinding((LinearLayout) rootView, lyContentIndicator);
  }
}
