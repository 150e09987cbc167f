/*
 * Wraps a pager layout with a ConstraintLayout root, holding its TabLayout and ViewPager2. inflate
 * inflates the layout and hands the root to bind, which looks up both children by id and either
 * returns an instance with both set or throws, naming the first missing id.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrotix.lockton.modules.sst.R;

/**
 * Layout de viewpager.
 *
 */
public final class LayoutLSstSctrPagerViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ViewPager2 vPagerGeneric;

  private LayoutLSstSctrPagerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlIndicator, @NonNull ViewPager2 vPagerGeneric) {
    this.rootView = rootView;
    this.tlIndicator = tlIndicator;
    this.vPagerGeneric = vPagerGeneric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the caller is responsible for adding getRoot() to a container.
   */
  @NonNull
  public static LayoutLSstSctrPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLSstSctrPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs.
    View root = inflater.inflate(R.layout.layout_l_sst_sctr_pager_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains both ids, or this throws.
   */
  @NonNull
  public static LayoutLSstSctrPagerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tlIndicator is looked up first, so if both children are missing the error names tlIndicator.
    missingId: {
      id = R.id.tlIndicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.vPagerGeneric;
      ViewPager2 vPagerGeneric = ViewBindings.findChildViewById(rootView, id);
      if (vPagerGeneric == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root of another type gives
      // ClassCastException.
      return new LayoutLSstSctrPagerViewBinding((ConstraintLayout) rootView, tlIndicator,
          vPagerGeneric);
    }
    // Builds the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
