/*
 * Binds one survey list row: a MaterialCardView root holding a ConstraintLayout, an ImageView, and
 * two text views for date and title. Rows can be created through inflate with a parent and
 * attachToParent false, or an existing view can be wrapped with bind. Either path checks the four
 * children in order and throws NullPointerException naming the first missing id, so every field of
 * a returned row is non-null.
 */
package com.renrotix.lockton.modules.wellness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.wellness.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLWellnessSurveyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainerItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvTitle;

  private RowLWellnessSurveyBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainerItem, @NonNull ImageView ivIcon,
      @NonNull MTextView tvDate, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.clContainerItem = clContainerItem;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLWellnessSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLWellnessSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.row_l_wellness_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLWellnessSurveyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path after the block names the exact missing
    // child; with only ivIcon absent, clContainerItem passes and the break carries ivIcon's id.
    missingId: {
      id = R.id.clContainerItem;
      ConstraintLayout clContainerItem = ViewBindings.findChildViewById(rootView, id);
      if (clContainerItem == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; this cast is the only type check on it and throws
      // ClassCastException otherwise.
      return new RowLWellnessSurveyBinding((MaterialCardView) rootView, clContainerItem, ivIcon,
          tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
