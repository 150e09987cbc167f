/*
 * Binds the row_m_refund_request layout, whose root is a MaterialCardView, and exposes ivImg,
 * tvDate, tvTitle and a plain View named view as final fields. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, then call bind. bind resolves the four
 * children in a fixed order and builds the binding only if all are present.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMRefundRequestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private RowMRefundRequestBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
      @NonNull MTextView tvDate, @NonNull MTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMRefundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is always the card root, which bind needs. Attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.row_m_refund_request, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMRefundRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    // The lookup order decides which ID is reported when several are missing. If tvDate and view
    // are both absent, the error names tvDate because it is checked first.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so whatever view carries this ID satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new RowMRefundRequestBinding((MaterialCardView) rootView, ivImg, tvDate, tvTitle,
          view);
    }
    // id is the last ID assigned before the break, so it names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
