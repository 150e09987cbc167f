/*
 * Binds the PDF content card of a training course row, exposing its container, two images, a
 * progress bar and a name label. inflate builds the view tree; bind looks up each required child
 * and either returns the holder or throws a NullPointerException naming the first id not found.
 * ivCheck and ivImg share the ImageView type, so only their ids tell them apart.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLTrainingCourseContentPdfBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvName;

  /**
   * Argument order is container, ivCheck, ivImg, pbImg, tvName, the same order in which bind looks
   * them up. ivCheck and ivImg are both ImageView, so a swap here would compile and cross the two
   * fields.
   */
  private RowLTrainingCourseContentPdfBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivCheck, @NonNull ImageView ivImg,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivCheck = ivCheck;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLTrainingCourseContentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLTrainingCourseContentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, it returns the inflated card itself rather than
    // the parent. bind relies on that for its cast to MaterialCardView.
    View root = inflater.inflate(R.layout.row_l_training_course_content_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLTrainingCourseContentPdfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowLTrainingCourseContentPdfBinding((MaterialCardView) rootView, container,
          ivCheck, ivImg, pbImg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout with every view but pbImg passes the first three checks and ends here with
    // id equal to R.id.pbImg. tvName is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
