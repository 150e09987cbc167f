/*
 * Binds the training course card row: a container, a progress bar and three text labels. A caller
 * gets the binding through either inflate overload, or by calling bind on an existing view, and
 * then fills the fields itself, since the binding sets no values. bind checks the five ids in
 * field order and throws on the first one absent. An instance therefore exists only when every
 * field is filled.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLLoveYourselfMoreTrainingCourseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar pbPercentage;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvPercent;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has found; inflate also
   * reaches it through bind.
   */
  private RowLLoveYourselfMoreTrainingCourseBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ProgressBar pbPercentage,
      @NonNull MTextView tvName, @NonNull MTextView tvPercent, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.pbPercentage = pbPercentage;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLLoveYourselfMoreTrainingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLLoveYourselfMoreTrainingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, list, true) sizes the root from list's layout params, adds it
    // with addView, and returns the binding. inflate(inflater) gives a detached root with no
    // params from a parent.
    View root = inflater.inflate(R.layout.row_l_love_yourself_more_training_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLLoveYourselfMoreTrainingCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // pbPercentage is typed as plain ProgressBar, so any ProgressBar subclass in the layout
      // binds here. A different widget class fails the assignment.
      id = R.id.pbPercentage;
      ProgressBar pbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pbPercentage == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      MTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor arguments follow the field order. Three of them are MTextView, so two
      // swapped labels would still compile, and each name has to be matched by hand.
      return new RowLLoveYourselfMoreTrainingCourseBinding((MaterialCardView) rootView, container,
          pbPercentage, tvName, tvPercent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
