/*
 * Binds the row_l_language layout: two ImageView fields, a ProgressBar and an MTextView under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind, which looks up
 * ivFlag, ivSelected, pbFlag and tvTitle in that order. It returns a binding only when all four
 * are present. The first absent view ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.renrotix.lockton.shared.common.component.databinding;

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

import com.renrotix.lockton.shared.common.component.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ProgressBar pbFlag;

  @NonNull
  public final MTextView tvTitle;

  private RowLLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivSelected, @NonNull ProgressBar pbFlag, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivSelected = ivSelected;
    this.pbFlag = pbFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; attaching happens below, only when attachToParent
    // is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_l_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLLanguageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivFlag;
      // Example: if ivSelected is absent, id has already moved from ivFlag's id to ivSelected's.
      // The exception names ivSelected, and pbFlag and tvTitle are never searched.
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.pbFlag;
      ProgressBar pbFlag = ViewBindings.findChildViewById(rootView, id);
      if (pbFlag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, even after
      // all four lookups succeed.
      return new RowLLanguageBinding((ConstraintLayout) rootView, ivFlag, ivSelected, pbFlag,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
