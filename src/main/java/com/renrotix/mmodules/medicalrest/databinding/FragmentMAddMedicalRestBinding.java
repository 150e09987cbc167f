/*
 * Connects the fragment_m_add_medical_rest layout to typed fields under a NestedScrollView root:
 * five MEditText inputs, the btSend button, the lyParameter LinearLayout, the pb progress layout
 * and nine MTextView fields. inflate produces the tree and passes it to bind. bind resolves the
 * seventeen child views by id in a fixed order and builds the binding only when all are present.
 * Code using the fields can rely on none being null; a layout missing any of them fails in bind
 * with a NullPointerException carrying the missing id's resource name.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMAddMedicalRestBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind stores this same object in nsContainer as well.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MButton btSend;

  @NonNull
  public final MEditText etDiagnosis;

  @NonNull
  public final MEditText etDoctor;

  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final MEditText etMedicalCenter;

  @NonNull
  public final MEditText etTelephone;

  @NonNull
  public final LinearLayout lyParameter;

  /**
   * Same reference as rootView. bind takes it from the root instead of searching for it, so it
   * never triggers the missing-view exception.
   */
  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MTextView tvDateContact;

  @NonNull
  public final MTextView tvDateStart;

  @NonNull
  public final MTextView tvDateStartEndTitle;

  @NonNull
  public final MTextView tvDiagnosisTitle;

  @NonNull
  public final MTextView tvDoctorTitle;

  @NonNull
  public final MTextView tvEmailTitle;

  @NonNull
  public final MTextView tvMedicalCenterTitle;

  @NonNull
  public final MTextView tvParameterTitle;

  @NonNull
  public final MTextView tvTelephoneTitle;

  /**
   * Parameter order must match the single call in bind. Swapping two arguments of the same type,
   * such as two MEditText fields, would still compile but bind the wrong views.
   */
  private FragmentMAddMedicalRestBinding(@NonNull NestedScrollView rootView,
      @NonNull MButton btSend, @NonNull MEditText etDiagnosis, @NonNull MEditText etDoctor,
      @NonNull MEditText etEmail, @NonNull MEditText etMedicalCenter,
      @NonNull MEditText etTelephone, @NonNull LinearLayout lyParameter,
      @NonNull NestedScrollView nsContainer, @NonNull MProgressBarLayout pb,
      @NonNull MTextView tvDateContact, @NonNull MTextView tvDateStart,
      @NonNull MTextView tvDateStartEndTitle, @NonNull MTextView tvDiagnosisTitle,
      @NonNull MTextView tvDoctorTitle, @NonNull MTextView tvEmailTitle,
      @NonNull MTextView tvMedicalCenterTitle, @NonNull MTextView tvParameterTitle,
      @NonNull MTextView tvTelephoneTitle) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etDiagnosis = etDiagnosis;
    this.etDoctor = etDoctor;
    this.etEmail = etEmail;
    this.etMedicalCenter = etMedicalCenter;
    this.etTelephone = etTelephone;
    this.lyParameter = lyParameter;
    this.nsContainer = nsContainer;
    this.pb = pb;
    this.tvDateContact = tvDateContact;
    this.tvDateStart = tvDateStart;
    this.tvDateStartEndTitle = tvDateStartEndTitle;
    this.tvDiagnosisTitle = tvDiagnosisTitle;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvMedicalCenterTitle = tvMedicalCenterTitle;
    this.tvParameterTitle = tvParameterTitle;
    this.tvTelephoneTitle = tvTelephoneTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's XML layout parameters
   * against, so they are dropped.
   */
  @NonNull
  public static FragmentMAddMedicalRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMAddMedicalRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root rather than the parent. Attachment is left
    // to addView, which throws if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_m_add_medical_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMAddMedicalRestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The checks run in declaration order and id is reassigned before each search, so only the
    // first absent view is reported. For example, if both etDoctor and etEmail are missing, id
    // still holds etDoctor's value at the break and the message names etDoctor.
    missingId: {
      id = R.id.btSend;
      MButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etDiagnosis;
      MEditText etDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (etDiagnosis == null) {
        break missingId;
      }

      id = R.id.etDoctor;
      MEditText etDoctor = ViewBindings.findChildViewById(rootView, id);
      if (etDoctor == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMedicalCenter;
      MEditText etMedicalCenter = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalCenter == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      MEditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.lyParameter;
      LinearLayout lyParameter = ViewBindings.findChildViewById(rootView, id);
      if (lyParameter == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as nsContainer. This cast throws ClassCastException
      // if the layout's root is any other kind of view.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvDateContact;
      MTextView tvDateContact = ViewBindings.findChildViewById(rootView, id);
      if (tvDateContact == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      MTextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvDateStartEndTitle;
      MTextView tvDateStartEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStartEndTitle == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisTitle;
      MTextView tvDiagnosisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisTitle == null) {
        break missingId;
      }

      id = R.id.tvDoctorTitle;
      MTextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      MTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvMedicalCenterTitle;
      MTextView tvMedicalCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvParameterTitle;
      MTextView tvParameterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterTitle == null) {
        break missingId;
      }

      id = R.id.tvTelephoneTitle;
      MTextView tvTelephoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephoneTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen searches succeeded, so every argument is non-null as the
      // constructor's annotations require.
      return new FragmentMAddMedicalRestBinding((NestedScrollView) rootView, btSend, etDiagnosis,
          etDoctor, etEmail, etMedicalCenter, etTelephone, lyParameter, nsContainer, pb,
          tvDateContact, tvDateStart, tvDateStartEndTitle, tvDiagnosisTitle, tvDoctorTitle,
          tvEmailTitle, tvMedicalCenterTitle, tvParameterTitle, tvTelephoneTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form. If the id is not a
    // known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
