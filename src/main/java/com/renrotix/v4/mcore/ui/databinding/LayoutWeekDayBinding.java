/*
 * Binds layout_week_day, a LinearLayout root containing one MTextView, into an object exposing
 * that child as tvWeekday. inflate creates the tree from the layout resource, optionally adds it
 * to parent, and passes it to bind. bind resolves the single child by id and fails with a
 * NullPointerException naming the id when it is missing.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.v4.mcore.ui.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutWeekDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvWeekday;

  private LayoutWeekDayBinding(@NonNull LinearLayout rootView, @NonNull MTextView tvWeekday) {
    this.rootView = rootView;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekDayBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when no view below rootView has this id, which is the only
    // case that reaches the throw.
    int id = R.id.tvWeekday;
    MTextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
    if (tvWeekday == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The LinearLayout cast is the other precondition; it holds only if the layout's root is that
    // type.
    return new LayoutWeekDayBinding((LinearLayout) rootView, tvWeekday);
  }
}
