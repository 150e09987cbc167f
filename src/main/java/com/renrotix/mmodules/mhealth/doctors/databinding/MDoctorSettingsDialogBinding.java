/*
 * Wraps the m_doctor_settings_dialog layout, whose ConstraintLayout root holds six required
 * children: a button, an image view, two spinners and two text views. inflate builds the tree and
 * passes the root to bind. bind looks each child up by ID in a fixed order and builds the binding
 * only if all six exist. Otherwise it throws, naming the first absent child. Callers get the
 * widgets as typed fields and the root through getRoot.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * The fields are final and public, so callers may attach listeners or adapters to them but cannot
 * swap them for other views. A binding stays tied to the one tree bind received.
 */
public final class MDoctorSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton btApply;

  /**
   * Plain ImageView and Spinner fields sit beside the MButton and MTextView ones, so each is typed
   * exactly as the layout declares it.
   */
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final Spinner spLocationDepartment;

  @NonNull
  public final Spinner spSpecialty;

  @NonNull
  public final MTextView tvLocationTitle;

  @NonNull
  public final MTextView tvSpecialityTitle;

  /**
   * The constructor is private, so the only route to an instance is bind, after all six lookups
   * have succeeded.
   */
  private MDoctorSettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MButton btApply, @NonNull ImageView ivCloseDialog,
      @NonNull Spinner spLocationDepartment, @NonNull Spinner spSpecialty,
      @NonNull MTextView tvLocationTitle, @NonNull MTextView tvSpecialityTitle) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.ivCloseDialog = ivCloseDialog;
    this.spLocationDepartment = spLocationDepartment;
    this.spSpecialty = spSpecialty;
    this.tvLocationTitle = tvLocationTitle;
    this.tvSpecialityTitle = tvSpecialityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDoctorSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDoctorSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so inflate always returns the layout's own root for bind to
    // cast. A parent given with attachToParent false only supplies LayoutParams. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.m_doctor_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDoctorSettingsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns six null checks into one exit. Each check sets id first, so the
    // break leaves id holding the lookup that failed.
    missingId: {
      // btApply is checked first. If it and later views are all absent, the exception names
      // btApply only.
      id = R.id.btApply;
      MButton btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.spLocationDepartment;
      // The spinner lookups, like the others, only confirm that the view exists. Its adapter and
      // selection are left for callers to set.
      Spinner spLocationDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spLocationDepartment == null) {
        break missingId;
      }

      id = R.id.spSpecialty;
      Spinner spSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (spSpecialty == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      MTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvSpecialityTitle;
      MTextView tvSpecialityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialityTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      // All six child arguments reach the constructor only after their null checks.
      return new MDoctorSettingsDialogBinding((ConstraintLayout) rootView, btApply, ivCloseDialog,
          spLocationDepartment, spSpecialty, tvLocationTitle, tvSpecialityTitle);
    }
    // The numeric ID is turned into its resource name, so a missing spSpecialty is reported as a
    // name ending in id/spSpecialty.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch failures from bind or
    // inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
