/*
 * Wraps a row inflated from row_l_user_plan whose root is a MaterialCardView with an
 * AppCompatImageView, a progress bar and two MTextViews. inflate builds the tree and passes it to
 * bind, the only caller of the private constructor, so every instance holds four non-null children
 * plus the card returned by getRoot. bind checks ivPlan, pbImgPlan, tvCompany and tvPlanName in
 * that order and throws naming the first id it cannot find.
 */
package com.renrotix.lockton.modules.userplans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.userplans.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLUserPlanBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView ivPlan;

  @NonNull
  public final ProgressBar pbImgPlan;

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MTextView tvCompany;

  @NonNull
  public final MTextView tvPlanName;

  private RowLUserPlanBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView ivPlan,
      @NonNull ProgressBar pbImgPlan, @NonNull MTextView tvCompany, @NonNull MTextView tvPlanName) {
    this.rootView = rootView;
    this.ivPlan = ivPlan;
    this.pbImgPlan = pbImgPlan;
    this.tvCompany = tvCompany;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLUserPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLUserPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the card itself and a given parent only provides
    // layout params. Attaching afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_l_user_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLUserPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPlan;
      // findChildViewById returns its result typed by the assignment target, so a view with this
      // id but a different class fails with ClassCastException rather than returning null.
      AppCompatImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.pbImgPlan;
      ProgressBar pbImgPlan = ViewBindings.findChildViewById(rootView, id);
      if (pbImgPlan == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      MTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      MTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // All four lookups succeeded here; the cast throws ClassCastException if the inflated root
      // is not a MaterialCardView, which is separate from the missing-view error below.
      return new RowLUserPlanBinding((MaterialCardView) rootView, ivPlan, pbImgPlan, tvCompany,
          tvPlanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
