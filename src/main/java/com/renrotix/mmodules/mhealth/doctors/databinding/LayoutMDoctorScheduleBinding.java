/*
 * Wraps the layout_m_doctor_schedule layout, whose root is a ConstraintLayout with three required
 * children: a LinearLayout and two text views. inflate builds the tree and passes the root to
 * bind. bind finds each child by ID, in order, and builds the binding only if all three exist.
 * Otherwise it throws, naming the first child it could not find.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMDoctorScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final MTextView tvEmptySchedule;

  @NonNull
  public final MTextView tvNameClinic;

  /**
   * The constructor is private, so every instance comes from bind and has all three child fields
   * set.
   */
  private LayoutMDoctorScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyContent, @NonNull MTextView tvEmptySchedule,
      @NonNull MTextView tvNameClinic) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.tvEmptySchedule = tvEmptySchedule;
    this.tvNameClinic = tvNameClinic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying only LayoutParams. When attachToParent
    // is true it is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_m_doctor_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMDoctorScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order lyContent, tvEmptySchedule, tvNameClinic. The break leaves id at
    // the first absent one, which is the only ID the exception reports.
    missingId: {
      id = R.id.lyContent;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tvEmptySchedule;
      MTextView tvEmptySchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySchedule == null) {
        break missingId;
      }

      id = R.id.tvNameClinic;
      MTextView tvNameClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvNameClinic == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a ConstraintLayout,
      // for example if bind is called on another layout's root.
      return new LayoutMDoctorScheduleBinding((ConstraintLayout) rootView, lyContent,
          tvEmptySchedule, tvNameClinic);
    }
    // getResourceName turns the leftover numeric ID into a name such as one ending in
    // id/tvNameClinic, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
