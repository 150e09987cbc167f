/*
 * Binds a layout whose single named view is its FrameLayout root, so bind needs no child lookups:
 * it rejects a null root and casts it.
 */
package com.renrotix.lockton.modules.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.lockton.modules.news.R;

public final class ActivityLNewDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLNewDetail;

  private ActivityLNewDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLNewDetail) {
    this.rootView = rootView;
    this.containerLNewDetail = containerLNewDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout parameters. The manual addView then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_l_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLNewDetailBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a binding with null fields could
    // be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout containerLNewDetail = (FrameLayout) rootView;

    return new ActivityLNewDetailBinding((FrameLayout) rootView, containerLNewDetail);
  }
}
