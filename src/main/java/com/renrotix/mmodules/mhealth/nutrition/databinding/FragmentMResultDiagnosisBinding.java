/*
 * Binds the fragment_m_result_diagnosis layout to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind, which looks up ten required child views by id
 * and wraps them, with the root, in one object. Callers reach the children through the public
 * final fields and the root through getRoot. Every field is non-null once an instance exists,
 * because bind throws instead of constructing with a missing view.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMResultDiagnosisBinding implements ViewBinding {
  /**
   * Same object as the View given to bind, kept under its ConstraintLayout type so getRoot needs
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView7;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivLineImc;

  @NonNull
  public final ImageView ivRadial;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvResult;

  @NonNull
  public final MTextView tvWeightMax;

  @NonNull
  public final MTextView tvWeightMaxTitle;

  @NonNull
  public final MTextView tvWeightMin;

  @NonNull
  public final MTextView tvWeightMinTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentMResultDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView7, @NonNull ImageView ivFace, @NonNull ImageView ivLineImc,
      @NonNull ImageView ivRadial, @NonNull MTextView tvDescription, @NonNull MTextView tvResult,
      @NonNull MTextView tvWeightMax, @NonNull MTextView tvWeightMaxTitle,
      @NonNull MTextView tvWeightMin, @NonNull MTextView tvWeightMinTitle) {
    this.rootView = rootView;
    this.MTextView7 = MTextView7;
    this.ivFace = ivFace;
    this.ivLineImc = ivLineImc;
    this.ivRadial = ivRadial;
    this.tvDescription = tvDescription;
    this.tvResult = tvResult;
    this.tvWeightMax = tvWeightMax;
    this.tvWeightMaxTitle = tvWeightMaxTitle;
    this.tvWeightMin = tvWeightMin;
    this.tvWeightMinTitle = tvWeightMinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMResultDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMResultDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root itself and not
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_m_result_diagnosis, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMResultDiagnosisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the earliest one is reported.
      // For example, with ivFace and tvResult both missing, the message names ivFace.
      id = R.id.MTextView7;
      MTextView MTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView7 == null) {
        break missingId;
      }

      id = R.id.ivFace;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ivLineImc;
      ImageView ivLineImc = ViewBindings.findChildViewById(rootView, id);
      if (ivLineImc == null) {
        break missingId;
      }

      id = R.id.ivRadial;
      ImageView ivRadial = ViewBindings.findChildViewById(rootView, id);
      if (ivRadial == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvResult;
      MTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvWeightMax;
      MTextView tvWeightMax = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMax == null) {
        break missingId;
      }

      id = R.id.tvWeightMaxTitle;
      MTextView tvWeightMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMaxTitle == null) {
        break missingId;
      }

      id = R.id.tvWeightMin;
      MTextView tvWeightMin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMin == null) {
        break missingId;
      }

      id = R.id.tvWeightMinTitle;
      MTextView tvWeightMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMinTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentMResultDiagnosisBinding((ConstraintLayout) rootView, MTextView7, ivFace,
          ivLineImc, ivRadial, tvDescription, tvResult, tvWeightMax, tvWeightMaxTitle, tvWeightMin,
          tvWeightMinTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view, for example ending in id/ivRadial.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it; a layout that
    // lacks a required id fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
