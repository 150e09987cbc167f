/*
 * Inflates or wraps the row_l_home_new layout, a MaterialCardView root with two images, a progress
 * bar and two text views. inflate creates the tree and passes it to bind. bind resolves ivLike,
 * ivNew, pbImgNew, tvNumberLike and tvTitle in that order and builds the binding only when all
 * five are present. Otherwise it throws an exception naming the first missing id.
 */
package com.renrotix.lockton.modules.home.databinding;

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
import com.renrotix.lockton.modules.home.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLHomeNewBinding implements ViewBinding {
  public final ImageView ivLike;

  public final ImageView ivNew;

  public final ProgressBar pbImgNew;

  public final MTextView tvNumberLike;

  public final MTextView tvTitle;

  /**
   * Private root; getRoot returns the same card object that bind was given.
   */
  private final MaterialCardView rootView;

  private RowLHomeNewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivNew, @NonNull ProgressBar pbImgNew, @NonNull MTextView tvNumberLike,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivNew = ivNew;
    this.pbImgNew = pbImgNew;
    this.tvNumberLike = tvNumberLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card, not the parent, comes back. The parent only provides
    // LayoutParams, and the optional addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.row_l_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLHomeNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first absent view. For
    // example, a missing pbImgNew skips the tvNumberLike and tvTitle lookups.
    missingId: {
      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.pbImgNew;
      ProgressBar pbImgNew = ViewBindings.findChildViewById(rootView, id);
      if (pbImgNew == null) {
        break missingId;
      }

      id = R.id.tvNumberLike;
      MTextView tvNumberLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root throws
      // ClassCastException here.
      return new RowLHomeNewBinding((MaterialCardView) rootView, ivLike, ivNew, pbImgNew,
          tvNumberLike, tvTitle);
    }
    // Only a break reaches this line; the exception text ends with the resource name of the
    // missing view, such as ":id/ivNew".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
