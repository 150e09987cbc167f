/*
 * Inflates layout_l_menu_memo_points, whose root must be a LinearLayout, and binds its single
 * required child tvMenuPoints. inflate hands the inflated root to bind. bind returns the binding
 * when the child is present and otherwise throws a NullPointerException naming the missing id.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.memolockton.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLMenuMemoPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvMenuPoints;

  private LayoutLMenuMemoPointsBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView tvMenuPoints) {
    this.rootView = rootView;
    this.tvMenuPoints = tvMenuPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLMenuMemoPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLMenuMemoPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is this layout's root.
    // Attaching to parent, if requested, is done explicitly and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_l_menu_memo_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLMenuMemoPointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tvMenuPoints;
      MTextView tvMenuPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPoints == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after the child lookup succeeds. A
      // root of another type therefore throws ClassCastException here.
      return new LayoutLMenuMemoPointsBinding((LinearLayout) rootView, tvMenuPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
