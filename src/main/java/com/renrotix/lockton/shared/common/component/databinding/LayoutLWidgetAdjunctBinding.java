/*
 * Binds the layout_l_widget_adjunct layout, whose LinearLayout root holds an ImageView and an
 * MTextView. bind resolves ivDeleteAttached and tvAttached by id. lyAttached is the root itself,
 * so lyAttached and getRoot refer to the same view. A missing child stops bind with a
 * NullPointerException carrying its resource name.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.shared.common.component.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLWidgetAdjunctBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteAttached;

  /**
   * Same object as rootView; bind sets it from the root cast, never from a child lookup.
   */
  @NonNull
  public final LinearLayout lyAttached;

  @NonNull
  public final MTextView tvAttached;

  private LayoutLWidgetAdjunctBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteAttached, @NonNull LinearLayout lyAttached,
      @NonNull MTextView tvAttached) {
    this.rootView = rootView;
    this.ivDeleteAttached = ivDeleteAttached;
    this.lyAttached = lyAttached;
    this.tvAttached = tvAttached;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLWidgetAdjunctBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLWidgetAdjunctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_l_widget_adjunct, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLWidgetAdjunctBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivDeleteAttached;
      ImageView ivDeleteAttached = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAttached == null) {
        break missingId;
      }

      // No lookup and no id update happen here, so this step cannot take the missing-view exit; a
      // root of another type throws ClassCastException instead.
      LinearLayout lyAttached = (LinearLayout) rootView;

      id = R.id.tvAttached;
      MTextView tvAttached = ViewBindings.findChildViewById(rootView, id);
      if (tvAttached == null) {
        break missingId;
      }

      return new LayoutLWidgetAdjunctBinding((LinearLayout) rootView, ivDeleteAttached, lyAttached,
          tvAttached);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
