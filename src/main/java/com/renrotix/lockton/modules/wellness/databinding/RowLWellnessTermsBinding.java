/*
 * Binds the row_l_wellness_terms layout to typed fields. inflate builds the view tree and passes
 * it to bind, which finds the container, icon and title children by ID and wraps them with the
 * card root, throwing if any child is absent.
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

public final class RowLWellnessTermsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainerItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MTextView tvTitle;

  private RowLWellnessTermsBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainerItem, @NonNull ImageView ivIcon,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.clContainerItem = clContainerItem;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLWellnessTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached and the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLWellnessTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater never attaches; the parent only supplies layout params,
    // and attaching is done below by hand.
    View root = inflater.inflate(R.layout.row_l_wellness_terms, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLWellnessTermsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out
    // and its resource name is reported.
    int id;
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

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new RowLWellnessTermsBinding((MaterialCardView) rootView, clContainerItem, ivIcon,
          tvTitle);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
