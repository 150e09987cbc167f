/*
 * Binds the row_m_nutritional_diagnosis layout, whose root must be a MaterialCardView. inflate
 * builds the row and passes its root to bind, which requires ivDelete, tvDate, tvImc and
 * tvQualification below the card and stores them with it. bind throws on the first missing view,
 * so each field of a returned instance is non-null.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMNutritionalDiagnosisBinding implements ViewBinding {
  /**
   * The row's card, returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvImc;

  @NonNull
  public final MTextView tvQualification;

  /**
   * Private; only bind constructs, after its null checks.
   */
  private RowMNutritionalDiagnosisBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivDelete, @NonNull MTextView tvDate, @NonNull MTextView tvImc,
      @NonNull MTextView tvQualification) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvImc = tvImc;
    this.tvQualification = tvQualification;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMNutritionalDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMNutritionalDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the card, not the parent.
    View root = inflater.inflate(R.layout.row_m_nutritional_diagnosis, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMNutritionalDiagnosisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks is ivDelete, tvDate, tvImc, tvQualification; if tvDate and tvQualification
      // are both missing, the message names tvDate.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvImc;
      MTextView tvImc = ViewBindings.findChildViewById(rootView, id);
      if (tvImc == null) {
        break missingId;
      }

      id = R.id.tvQualification;
      MTextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException.
      return new RowMNutritionalDiagnosisBinding((MaterialCardView) rootView, ivDelete, tvDate,
          tvImc, tvQualification);
    }
    // Converts the id that failed into its package:id/entry name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
