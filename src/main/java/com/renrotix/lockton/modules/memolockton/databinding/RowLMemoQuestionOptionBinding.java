/*
 * Inflates row_l_memo_question_option, whose root must be a MaterialCardView, and binds that card
 * and its one required text child tvOption. inflate passes the inflated root to bind. bind casts
 * the root, looks up tvOption by id, and throws a NullPointerException naming tvOption when it is
 * absent.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.memolockton.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLMemoQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as the private root returned by getRoot, obtained by cast rather than
   * by id lookup.
   */
  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final MTextView tvOption;

  private RowLMemoQuestionOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvItem, @NonNull MTextView tvOption) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLMemoQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLMemoQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the row root that
    // bind casts. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.row_l_memo_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLMemoQuestionOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // This cast runs first, so a root of another type throws ClassCastException before tvOption
      // is searched.
      MaterialCardView cvItem = (MaterialCardView) rootView;

      id = R.id.tvOption;
      MTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new RowLMemoQuestionOptionBinding((MaterialCardView) rootView, cvItem, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
