/*
 * Gives typed access to a ConstraintLayout root holding a TabLayout and a ViewPager2, taken from
 * the layout_l_generic_pager_view layout. inflate turns the layout into views and passes the root
 * to bind. bind finds both children by id and returns the binding, or throws naming the first
 * child it could not find. The binding only holds references; nothing here links the tabs to the
 * pager.
 */
package com.renrotix.lockton.shared.common.databinding;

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
import com.renrotix.lockton.shared.common.R;

public final class LayoutLGenericPagerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ViewPager2 vPagerGeneric;

  private LayoutLGenericPagerViewBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static LayoutLGenericPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLGenericPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout parameters from it,
    // while attachment waits for the explicit addView below.
    View root = inflater.inflate(R.layout.layout_l_generic_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLGenericPagerViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // tlIndicator is checked before vPagerGeneric, so when both are absent the message names
      // tlIndicator.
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

      return new LayoutLGenericPagerViewBinding((ConstraintLayout) rootView, tlIndicator,
          vPagerGeneric);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
