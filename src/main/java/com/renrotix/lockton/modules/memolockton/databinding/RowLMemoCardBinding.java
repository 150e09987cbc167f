/*
 * Inflates row_l_memo_card and binds its ImageView ivCard and ProgressBar pbCard beneath a
 * ConstraintLayout root. Each inflate overload hands the inflated root to bind. bind looks up
 * ivCard first, then pbCard, and throws a NullPointerException naming whichever is missing first.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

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

import com.renrotix.lockton.modules.memolockton.R;

public final class RowLMemoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ProgressBar pbCard;

  private RowLMemoCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ProgressBar pbCard) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.pbCard = pbCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLMemoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLMemoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent without attaching, so the returned view is the row
    // root that bind expects. Attaching happens afterwards only when requested, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.row_l_memo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLMemoCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // This lookup is reached only when ivCard was found. If both views are absent, the error
      // names ivCard.
      id = R.id.pbCard;
      ProgressBar pbCard = ViewBindings.findChildViewById(rootView, id);
      if (pbCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. A different root
      // type throws ClassCastException rather than the missing-view error.
      return new RowLMemoCardBinding((ConstraintLayout) rootView, ivCard, pbCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
