/*
 * Binds the evaluation result row, which holds date, intent and qualification text views. Unlike
 * the card rows, its root is a LinearLayout, and that is the type bind casts to and getRoot
 * returns. inflate and bind follow the same flow as the other rows: create or take the view,
 * resolve the three children by id, and throw naming the first one missing.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLTrainingEvaluationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvIntent;

  @NonNull
  public final MTextView tvQualification;

  private RowLTrainingEvaluationResultBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView tvDate, @NonNull MTextView tvIntent,
      @NonNull MTextView tvQualification) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvIntent = tvIntent;
    this.tvQualification = tvQualification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLTrainingEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLTrainingEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the layout's root ever stops being a LinearLayout, the cast in bind and the return type
    // of getRoot both have to change with it.
    View root = inflater.inflate(R.layout.row_l_training_evaluation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLTrainingEvaluationResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIntent;
      MTextView tvIntent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntent == null) {
        break missingId;
      }

      id = R.id.tvQualification;
      MTextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after the three children are found. A wrong root
      // type with all children present therefore surfaces as ClassCastException, not as the
      // missing-view message.
      return new RowLTrainingEvaluationResultBinding((LinearLayout) rootView, tvDate, tvIntent,
          tvQualification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
