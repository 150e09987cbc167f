/*
 * Gives typed field access to the 23 child views of the fragment_m_doctor_schedule layout, so
 * callers don't repeat findViewById calls. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each child by ID and hands them, with the root,
 * to the private constructor. Calling bind directly wraps a tree that has already been inflated.
 * Any absent view makes bind throw, so every instance has every field set.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Every public field is final and set once in the constructor. A binding therefore stays tied to
 * the one view tree it was built from; to get references into a new tree, bind that tree again.
 */
public final class FragmentMDoctorScheduleBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot, which narrows the ViewBinding return type
   * to ScrollView. bind casts the view it is given to this type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field has the same name as its type. Java reads the name as the type in declarations and
   * as the field in expressions, so both uses compile side by side, as they do in the constructor
   * and in bind.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MButton btnSearch;

  @NonNull
  public final MButton dayFriButton;

  @NonNull
  public final MButton dayMonButton;

  @NonNull
  public final MButton daySatButton;

  @NonNull
  public final MButton daySunButton;

  @NonNull
  public final MButton dayThuButton;

  @NonNull
  public final MButton dayTueButton;

  @NonNull
  public final MButton dayWedButton;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing. bind still requires
   * it like any other field, so removing it from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayoutCompat linearLayoutDays;

  @NonNull
  public final RecyclerView rvMedicalCenter;

  @NonNull
  public final RecyclerView rvSpecialty;

  @NonNull
  public final MTextView tvAddMedicalCenter;

  @NonNull
  public final MTextView tvAddSpecialty;

  @NonNull
  public final MTextView tvEndHour;

  @NonNull
  public final MTextView tvSearchMedicalCenter;

  @NonNull
  public final MTextView tvSearchSpecialty;

  @NonNull
  public final MTextView tvStarHour;

  private FragmentMDoctorScheduleBinding(@NonNull ScrollView rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView2, @NonNull MTextView MTextView3,
      @NonNull MTextView MTextView4, @NonNull MTextView MTextView5, @NonNull MButton btnSearch,
      @NonNull MButton dayFriButton, @NonNull MButton dayMonButton, @NonNull MButton daySatButton,
      @NonNull MButton daySunButton, @NonNull MButton dayThuButton, @NonNull MButton dayTueButton,
      @NonNull MButton dayWedButton, @NonNull Guideline guideline2,
      @NonNull LinearLayoutCompat linearLayoutDays, @NonNull RecyclerView rvMedicalCenter,
      @NonNull RecyclerView rvSpecialty, @NonNull MTextView tvAddMedicalCenter,
      @NonNull MTextView tvAddSpecialty, @NonNull MTextView tvEndHour,
      @NonNull MTextView tvSearchMedicalCenter, @NonNull MTextView tvSearchSpecialty,
      @NonNull MTextView tvStarHour) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.btnSearch = btnSearch;
    this.dayFriButton = dayFriButton;
    this.dayMonButton = dayMonButton;
    this.daySatButton = daySatButton;
    this.daySunButton = daySunButton;
    this.dayThuButton = dayThuButton;
    this.dayTueButton = dayTueButton;
    this.dayWedButton = dayWedButton;
    this.guideline2 = guideline2;
    this.linearLayoutDays = linearLayoutDays;
    this.rvMedicalCenter = rvMedicalCenter;
    this.rvSpecialty = rvSpecialty;
    this.tvAddMedicalCenter = tvAddMedicalCenter;
    this.tvAddSpecialty = tvAddSpecialty;
    this.tvEndHour = tvEndHour;
    this.tvSearchMedicalCenter = tvSearchMedicalCenter;
    this.tvSearchSpecialty = tvSearchSpecialty;
    this.tvStarHour = tvStarHour;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies LayoutParams. The
    // view returned is the layout's own root rather than the parent, which is what bind needs in
    // order to cast it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_m_doctor_schedule, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. The root is attached before bind runs, so if bind then throws, the view stays
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDoctorScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below. Reaching the return means all 23 lookups found a view.
    missingId: {
      id = R.id.MTextView;
      // ViewBindings.findChildViewById searches the children of rootView, so rootView itself never
      // satisfies one of these lookups. The result is assigned straight to the declared widget
      // type, so a view of another type under the same ID fails with a ClassCastException here.
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.MTextView2;
      MTextView MTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView3 == null) {
        break missingId;
      }

      id = R.id.MTextView4;
      MTextView MTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView4 == null) {
        break missingId;
      }

      id = R.id.MTextView5;
      MTextView MTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView5 == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.dayFriButton;
      MButton dayFriButton = ViewBindings.findChildViewById(rootView, id);
      if (dayFriButton == null) {
        break missingId;
      }

      id = R.id.dayMonButton;
      MButton dayMonButton = ViewBindings.findChildViewById(rootView, id);
      if (dayMonButton == null) {
        break missingId;
      }

      id = R.id.daySatButton;
      MButton daySatButton = ViewBindings.findChildViewById(rootView, id);
      if (daySatButton == null) {
        break missingId;
      }

      id = R.id.daySunButton;
      MButton daySunButton = ViewBindings.findChildViewById(rootView, id);
      if (daySunButton == null) {
        break missingId;
      }

      id = R.id.dayThuButton;
      MButton dayThuButton = ViewBindings.findChildViewById(rootView, id);
      if (dayThuButton == null) {
        break missingId;
      }

      id = R.id.dayTueButton;
      MButton dayTueButton = ViewBindings.findChildViewById(rootView, id);
      if (dayTueButton == null) {
        break missingId;
      }

      id = R.id.dayWedButton;
      MButton dayWedButton = ViewBindings.findChildViewById(rootView, id);
      if (dayWedButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDays;
      LinearLayoutCompat linearLayoutDays = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDays == null) {
        break missingId;
      }

      id = R.id.rvMedicalCenter;
      RecyclerView rvMedicalCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalCenter == null) {
        break missingId;
      }

      id = R.id.rvSpecialty;
      RecyclerView rvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialty == null) {
        break missingId;
      }

      id = R.id.tvAddMedicalCenter;
      MTextView tvAddMedicalCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMedicalCenter == null) {
        break missingId;
      }

      id = R.id.tvAddSpecialty;
      MTextView tvAddSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSpecialty == null) {
        break missingId;
      }

      id = R.id.tvEndHour;
      MTextView tvEndHour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHour == null) {
        break missingId;
      }

      id = R.id.tvSearchMedicalCenter;
      MTextView tvSearchMedicalCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMedicalCenter == null) {
        break missingId;
      }

      id = R.id.tvSearchSpecialty;
      MTextView tvSearchSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSpecialty == null) {
        break missingId;
      }

      id = R.id.tvStarHour;
      MTextView tvStarHour = ViewBindings.findChildViewById(rootView, id);
      if (tvStarHour == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ScrollView, for example
      // when bind is given the root of a different layout.
      return new FragmentMDoctorScheduleBinding((ScrollView) rootView, MTextView, MTextView2,
          MTextView3, MTextView4, MTextView5, btnSearch, dayFriButton, dayMonButton, daySatButton,
          daySunButton, dayThuButton, dayTueButton, dayWedButton, guideline2, linearLayoutDays,
          rvMedicalCenter, rvSpecialty, tvAddMedicalCenter, tvAddSpecialty, tvEndHour,
          tvSearchMedicalCenter, tvSearchSpecialty, tvStarHour);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. A missing tvStarHour,
    // for instance, is reported as a name ending in id/tvStarHour rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
