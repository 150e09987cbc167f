/*
 * Wraps the indication row, a ConstraintLayout root containing the ivImg ImageView and the
 * tvDescription MTextView. inflate loads the layout and forwards the root to bind, which confirms
 * both children exist before calling the private constructor.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMMedicalRestIndicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MTextView tvDescription;

  private RowMMedicalRestIndicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMMedicalRestIndicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is left to addView rather than the inflater, so the method returns the layout root
   * itself whether or not it was attached. A null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static RowMMedicalRestIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_m_medical_rest_indication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMMedicalRestIndicationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // ivImg is looked up first and tvDescription second. When ivImg is absent, the break leaves id
    // at R.id.ivImg and tvDescription is skipped.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new RowMMedicalRestIndicationBinding((ConstraintLayout) rootView, ivImg,
          tvDescription);
    }
    // The exception message is the fixed prefix followed by the resource name for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
