/*
 * Wraps the layout_m_day_schedule layout, whose root is a ConstraintLayout holding a FlexboxLayout
 * and a text view. inflate builds the tree and passes the root to bind. bind exposes the root
 * under two names, getRoot and the clContent field. It then looks up the two children by ID and
 * throws naming the first one that is absent.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMDayScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FlexboxLayout flSchedule;

  @NonNull
  public final MTextView tvNameDay;

  /**
   * rootView and clContent always receive the same object from bind, so both names refer to one
   * ConstraintLayout.
   */
  private LayoutMDayScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FlexboxLayout flSchedule,
      @NonNull MTextView tvNameDay) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flSchedule = flSchedule;
    this.tvNameDay = tvNameDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMDayScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMDayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens by hand below, and only for a
    // non-null parent with attachToParent true.
    View root = inflater.inflate(R.layout.layout_m_day_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMDayScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clContent is the root itself, so no lookup or null check runs for it, and it can never be
      // the ID reported below. This cast runs before any lookup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // flSchedule is checked before tvNameDay. If both are absent, only flSchedule's ID appears
      // in the exception.
      id = R.id.flSchedule;
      FlexboxLayout flSchedule = ViewBindings.findChildViewById(rootView, id);
      if (flSchedule == null) {
        break missingId;
      }

      id = R.id.tvNameDay;
      MTextView tvNameDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDay == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. This always succeeds, because the same
      // cast already passed for clContent.
      return new LayoutMDayScheduleBinding((ConstraintLayout) rootView, clContent, flSchedule,
          tvNameDay);
    }
    // The ID left in id by the failed lookup is turned into its resource name, for example an
    // entry ending in id/tvNameDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
