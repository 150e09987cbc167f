/*
 * Inflates row_l_memo_level, whose root must be a MaterialCardView, and binds the root plus six
 * descendant views. Both inflate overloads end in bind. bind takes the card from the root by cast
 * and then looks up the remaining views by id in a fixed order. It returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.memolockton.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLMemoLevelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same MaterialCardView as the private root returned by getRoot, not a separate
   * child view.
   */
  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lyBody;

  @NonNull
  public final ProgressBar pbIcon;

  @NonNull
  public final MTextView tvCompleted;

  @NonNull
  public final MTextView tvPoints;

  @NonNull
  public final MTextView tvTitle;

  private RowLMemoLevelBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvItem, @NonNull ImageView ivIcon, @NonNull LinearLayout lyBody,
      @NonNull ProgressBar pbIcon, @NonNull MTextView tvCompleted, @NonNull MTextView tvPoints,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivIcon = ivIcon;
    this.lyBody = lyBody;
    this.pbIcon = pbIcon;
    this.tvCompleted = tvCompleted;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLMemoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLMemoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with the parent for layout parameters but not attached, so bind receives
    // the row's own root. Attaching happens afterwards only when requested, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.row_l_memo_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLMemoLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The root is cast before any id lookup. A root that is not a MaterialCardView throws
      // ClassCastException before the child views are searched, and id is still unassigned at this
      // point.
      MaterialCardView cvItem = (MaterialCardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lyBody;
      LinearLayout lyBody = ViewBindings.findChildViewById(rootView, id);
      if (lyBody == null) {
        break missingId;
      }

      id = R.id.pbIcon;
      ProgressBar pbIcon = ViewBindings.findChildViewById(rootView, id);
      if (pbIcon == null) {
        break missingId;
      }

      // The remaining lookups run only after ivIcon, lyBody and pbIcon have been found. A missing
      // view stops the chain at that id.
      id = R.id.tvCompleted;
      MTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      MTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowLMemoLevelBinding((MaterialCardView) rootView, cvItem, ivIcon, lyBody, pbIcon,
          tvCompleted, tvPoints, tvTitle);
    }
    // For example, if ivIcon, lyBody, pbIcon and tvCompleted exist but tvPoints does not, id holds
    // R.id.tvPoints. The message then carries its full package:id/tvPoints name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
