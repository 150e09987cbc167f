/*
 * Binds the layout_custom_day tree, a ConstraintLayout holding two ImageViews and a day TextView,
 * into an object with final fields for them plus lyCustomDay. Unlike the other children,
 * lyCustomDay is not looked up: it is the root itself, so lyCustomDay and getRoot return the same
 * view. inflate builds the tree and optionally attaches it, then bind resolves the children and
 * calls the private constructor.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.v4.mcore.ui.R;

public final class LayoutCustomDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrentDay;

  @NonNull
  public final ImageView ivCustomEvent;

  @NonNull
  public final ConstraintLayout lyCustomDay;

  @NonNull
  public final TextView tvCustomDay;

  private LayoutCustomDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrentDay, @NonNull ImageView ivCustomEvent,
      @NonNull ConstraintLayout lyCustomDay, @NonNull TextView tvCustomDay) {
    this.rootView = rootView;
    this.ivCurrentDay = ivCurrentDay;
    this.ivCustomEvent = ivCustomEvent;
    this.lyCustomDay = lyCustomDay;
    this.tvCustomDay = tvCustomDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDayBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.ivCurrentDay;
      ImageView ivCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentDay == null) {
        break missingId;
      }

      id = R.id.ivCustomEvent;
      ImageView ivCustomEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomEvent == null) {
        break missingId;
      }

      // The root is reused as lyCustomDay rather than searched for, so this step cannot reach the
      // break; ivCurrentDay and ivCustomEvent before it and tvCustomDay after it still can.
      ConstraintLayout lyCustomDay = (ConstraintLayout) rootView;

      id = R.id.tvCustomDay;
      TextView tvCustomDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDay == null) {
        break missingId;
      }

      // rootView is cast twice, here and for lyCustomDay, so both arguments refer to one object; a
      // root that is not a ConstraintLayout already fails at the earlier cast.
      return new LayoutCustomDayBinding((ConstraintLayout) rootView, ivCurrentDay, ivCustomEvent,
          lyCustomDay, tvCustomDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
