/*
 * Wraps an inflated layout_calendar view tree, whose root must be a LinearLayout, and exposes its
 * two child LinearLayouts as final fields. Both inflate overloads build the layout without
 * attaching it, optionally add it to parent, then pass the root to bind. bind resolves each child
 * by id and calls the private constructor, so it is the only way to get an instance; a missing
 * child aborts with a NullPointerException naming that id.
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

public final class LayoutCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyContentDay;

  @NonNull
  public final LinearLayout lyWeekdays;

  private LayoutCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyContentDay,
      @NonNull LinearLayout lyWeekdays) {
    this.rootView = rootView;
    this.lyContentDay = lyContentDay;
    this.lyWeekdays = lyWeekdays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach forced to false, so the inflater can use parent for layout
    // params without adding the view; when attachToParent is true, parent must be non-null or the
    // addView call fails.
    View root = inflater.inflate(R.layout.layout_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.lyContentDay;
      LinearLayout lyContentDay = ViewBindings.findChildViewById(rootView, id);
      if (lyContentDay == null) {
        break missingId;
      }

      id = R.id.lyWeekdays;
      LinearLayout lyWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (lyWeekdays == null) {
        break missingId;
      }

      // Reaching this return means both lookups succeeded; the cast requires the layout's root to
      // be a LinearLayout.
      return new LayoutCalendarBinding((LinearLayout) rootView, lyContentDay, lyWeekdays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
