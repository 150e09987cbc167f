/*
 * Binds a schedule row whose root ConstraintLayout holds the text views tvDay, tvEndHour and
 * tvStartHour. inflate creates the tree from R.layout.m_row_doctor_schedule, and bind resolves the
 * three children before calling the private constructor. A missing child stops bind with a
 * NullPointerException naming its resource, so a returned binding has all fields set.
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

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowDoctorScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both. It is never looked up as
   * a child.
   */
  @NonNull
  public final ConstraintLayout tvContent;

  @NonNull
  public final MTextView tvDay;

  @NonNull
  public final MTextView tvEndHour;

  @NonNull
  public final MTextView tvStartHour;

  private MRowDoctorScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tvContent, @NonNull MTextView tvDay, @NonNull MTextView tvEndHour,
      @NonNull MTextView tvStartHour) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvEndHour = tvEndHour;
    this.tvStartHour = tvStartHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when requested, happens on the next
    // lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.m_row_doctor_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowDoctorScheduleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout tvContent = (ConstraintLayout) rootView;

      id = R.id.tvDay;
      MTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvEndHour;
      MTextView tvEndHour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHour == null) {
        break missingId;
      }

      id = R.id.tvStartHour;
      MTextView tvStartHour = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHour == null) {
        break missingId;
      }

      return new MRowDoctorScheduleBinding((ConstraintLayout) rootView, tvContent, tvDay, tvEndHour,
          tvStartHour);
    }
    // id holds the failing lookup's id: the first absent one in the order tvDay, tvEndHour,
    // tvStartHour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
