/*
 * Wraps the row_m_refund_indication layout so callers reach its ConstraintLayout root, ivImg and
 * tvDescription as typed fields instead of looking them up again. Both inflate overloads end in
 * bind, which finds each child by ID and only then calls the private constructor. An instance
 * therefore exists only once every view it holds has been found.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMRefundIndicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MTextView tvDescription;

  /**
   * Private, so every instance comes through bind, which has already checked that none of these
   * views is null.
   */
  private RowMRefundIndicationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMRefundIndicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMRefundIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout root rather than
    // the parent. The parent only supplies layout params here; attaching, if asked for, happens
    // next.
    View root = inflater.inflate(R.layout.row_m_refund_indication, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMRefundIndicationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new RowMRefundIndicationBinding((ConstraintLayout) rootView, ivImg, tvDescription);
    }
    // id still holds the ID of the lookup that failed. For example, if ivImg was found but
    // tvDescription was not, id equals R.id.tvDescription and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
