/*
 * Holds typed references to the views of one provider row, whose root is a MaterialCardView rather
 * than a ConstraintLayout. Inflation produces the row and hands it to bind. bind looks up two
 * image views and five text views one after another and returns a holder only when all seven are
 * present. Otherwise it throws a NullPointerException with the resource name of the first one
 * missing. The views are final public fields, so callers can fill a row but never swap its views.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMProviderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MTextView textViewAddress;

  @NonNull
  public final MTextView textViewLikes;

  @NonNull
  public final MTextView textViewPrice;

  @NonNull
  public final MTextView textViewTitle;

  @NonNull
  public final MTextView tvCoverage;

  private RowMProviderBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull MTextView textViewAddress,
      @NonNull MTextView textViewLikes, @NonNull MTextView textViewPrice,
      @NonNull MTextView textViewTitle, @NonNull MTextView tvCoverage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textViewAddress = textViewAddress;
    this.textViewLikes = textViewLikes;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
    this.tvCoverage = tvCoverage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a row with no parent and no attachment, so the root's layout_
    // attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params; a null parent combined with a true
    // attachToParent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_m_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMProviderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      MTextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewLikes;
      MTextView textViewLikes = ViewBindings.findChildViewById(rootView, id);
      if (textViewLikes == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvCoverage;
      MTextView tvCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverage == null) {
        break missingId;
      }

      // The cast to MaterialCardView is unchecked and throws ClassCastException if the root of
      // row_m_provider is another view type.
      return new RowMProviderBinding((MaterialCardView) rootView, imageView, imageView2,
          textViewAddress, textViewLikes, textViewPrice, textViewTitle, tvCoverage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
