/*
 * Binds the row_m_meal_plans layout, whose root must be a MaterialCardView. inflate creates the
 * row and passes its root to bind, which requires four descendant views, two image views, a
 * progress bar and a title, and stores them with the root. A missing view makes bind throw, so
 * every field of a returned instance is non-null.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMMealPlansBinding implements ViewBinding {
  /**
   * The row's card, exposed through getRoot with its MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImgEnd;

  @NonNull
  public final ImageView ivImgStart;

  @NonNull
  public final ProgressBar pbImgStart;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so the non-null guarantee rests on bind's checks.
   */
  private RowMMealPlansBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImgEnd,
      @NonNull ImageView ivImgStart, @NonNull ProgressBar pbImgStart, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivImgEnd = ivImgEnd;
    this.ivImgStart = ivImgStart;
    this.pbImgStart = pbImgStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMMealPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMMealPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the card itself comes back; attaching is done below if asked for.
    View root = inflater.inflate(R.layout.row_m_meal_plans, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMMealPlansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivImgEnd is searched before ivImgStart, then pbImgStart and tvTitle. With ivImgStart and
      // tvTitle both absent, the exception names ivImgStart.
      id = R.id.ivImgEnd;
      ImageView ivImgEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivImgEnd == null) {
        break missingId;
      }

      id = R.id.ivImgStart;
      ImageView ivImgStart = ViewBindings.findChildViewById(rootView, id);
      if (ivImgStart == null) {
        break missingId;
      }

      id = R.id.pbImgStart;
      ProgressBar pbImgStart = ViewBindings.findChildViewById(rootView, id);
      if (pbImgStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new RowMMealPlansBinding((MaterialCardView) rootView, ivImgEnd, ivImgStart,
          pbImgStart, tvTitle);
    }
    // Resolves the numeric id of the first missing view to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
