/*
 * Inflates fragment_m_doctor_detail and looks up its nine child views by id, keeping each as a
 * non-null field so callers never repeat the lookup. Both inflate overloads end in bind, which
 * checks the ids one by one and throws as soon as one is missing. The root is cast to
 * ConstraintLayout, so the layout's top element must be one. Once built, a binding only hands out
 * the views; it never looks them up again.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.mmodules.mhealth.doctors.R;

/**
 * Header (name, specialty, CMP, likes, comments), call button and the schedule/location tabs of fragment_m_doctor_detail.
 */
public final class FragmentMDoctorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton btCallClinic;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final MTextView tvCmp;

  @NonNull
  public final MTextView tvCommentary;

  @NonNull
  public final MTextView tvDoctorName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final MTextView tvSpecialty;

  @NonNull
  public final ViewPager2 vpFragments;

  /**
   * Private, so bind is the only place a binding is made, and only once all nine views are found.
   */
  private FragmentMDoctorDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MButton btCallClinic, @NonNull MProgressBarLayout pb, @NonNull TabLayout tb, @NonNull MTextView tvCmp, @NonNull MTextView tvCommentary, @NonNull MTextView tvDoctorName, @NonNull TextView tvLike, @NonNull MTextView tvSpecialty, @NonNull ViewPager2 vpFragments) {
    this.rootView = rootView;
    this.btCallClinic = btCallClinic;
    this.pb = pb;
    this.tb = tb;
    this.tvCmp = tvCmp;
    this.tvCommentary = tvCommentary;
    this.tvDoctorName = tvDoctorName;
    this.tvLike = tvLike;
    this.tvSpecialty = tvSpecialty;
    this.vpFragments = vpFragments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot apply the root's layout_ parameters from XML, so this
    // form suits roots that are set as content or added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so bind sees the same
    // view either way; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_m_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDoctorDetailBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the first view that was not found.
    int id;
    // Labelled block: any break skips the constructor call and lands on the throw below.
    missingId: {
      id = R.id.btCallClinic;
      MButton btCallClinic = ViewBindings.findChildViewById(rootView, id);
      if (btCallClinic == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tb;
      TabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvCmp;
      MTextView tvCmp = ViewBindings.findChildViewById(rootView, id);
      if (tvCmp == null) {
        break missingId;
      }

      id = R.id.tvCommentary;
      MTextView tvCommentary = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentary == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      MTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvSpecialty;
      MTextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.vpFragments;
      ViewPager2 vpFragments = ViewBindings.findChildViewById(rootView, id);
      if (vpFragments == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentMDoctorDetailBinding((ConstraintLayout) rootView, btCallClinic, pb, tb, tvCmp, tvCommentary, tvDoctorName, tvLike, tvSpecialty, vpFragments);
    }
    // getResourceName gives the full "package:id/name" form, for example ending in "id/tb" when
    // the tab layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
