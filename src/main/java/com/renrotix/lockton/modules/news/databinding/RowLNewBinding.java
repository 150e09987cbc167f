/*
 * Gives typed access to a news list row: a card root with an image and its own progress bar, a
 * like icon, a like-count label and a title. Each inflate path funnels into bind, which checks
 * five child ids in a fixed order. It either returns the binding with all of them set or throws
 * naming the first id the layout lacks.
 */
package com.renrotix.lockton.modules.news.databinding;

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
import com.renrotix.lockton.modules.news.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as AppCompatImageView rather than plain ImageView, so the layout must use that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final ProgressBar pbImgNew;

  @NonNull
  public final MTextView tvNumberLike;

  @NonNull
  public final MTextView tvTitle;

  private RowLNewBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivNew, @NonNull ProgressBar pbImgNew,
      @NonNull MTextView tvNumberLike, @NonNull MTextView tvTitle) {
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
  public static RowLNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
    // attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the row is attached by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_l_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivNew;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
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

      return new RowLNewBinding((MaterialCardView) rootView, ivLike, ivNew, pbImgNew, tvNumberLike,
          tvTitle);
    }
    // For example, if ivLike and ivNew resolve but pbImgNew does not, id still holds R.id.pbImgNew
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
