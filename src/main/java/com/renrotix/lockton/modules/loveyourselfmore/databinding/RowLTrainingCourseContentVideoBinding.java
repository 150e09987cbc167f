/*
 * Binds the video content card of a training course row: a button, a container, two images, a
 * progress bar and three text labels. Both inflate overloads end in bind, which runs eight lookups
 * in a fixed order and builds the holder only when all of them succeed. A caller keeps the
 * returned binding to reach these views and uses getRoot to place the card. Nothing here sets
 * text, images or listeners.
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
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLTrainingCourseContentVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as MButton, so the view with this id must be an MButton or a subclass for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final MButton btShowVideo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvHour;

  @NonNull
  public final MTextView tvName;

  /**
   * Nine parameters, three of them MTextView and two of them ImageView. bind passes them in field
   * order, and that order must hold for each field to get its own view.
   */
  private RowLTrainingCourseContentVideoBinding(@NonNull MaterialCardView rootView,
      @NonNull MButton btShowVideo, @NonNull ConstraintLayout container,
      @NonNull ImageView ivCheck, @NonNull ImageView ivImg, @NonNull ProgressBar pbImg,
      @NonNull MTextView tvDate, @NonNull MTextView tvHour, @NonNull MTextView tvName) {
    this.rootView = rootView;
    this.btShowVideo = btShowVideo;
    this.container = container;
    this.ivCheck = ivCheck;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLTrainingCourseContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLTrainingCourseContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new view tree. To wrap a tree that already exists, call bind directly
    // instead.
    View root = inflater.inflate(R.layout.row_l_training_course_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLTrainingCourseContentVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The button is checked first, so a layout missing both btShowVideo and tvDate reports
      // btShowVideo.
      id = R.id.btShowVideo;
      MButton btShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (btShowVideo == null) {
        break missingId;
      }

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

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHour;
      MTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // At this point id holds R.id.tvName from the last check, but the success path never reads
      // it; only the break route does.
      return new RowLTrainingCourseContentVideoBinding((MaterialCardView) rootView, btShowVideo,
          container, ivCheck, ivImg, pbImg, tvDate, tvHour, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
