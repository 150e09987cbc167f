/*
 * Ties the views of the refund message dialog layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which finds the accept button and the message text by id and builds
 * the binding; callers then read btOk and tvMessage and show getRoot.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Binds dialog_m_refund: the message and its accept button.
 */
public final class DialogMRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView btOk;

  @NonNull
  public final MTextView tvMessage;

  private DialogMRefundBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView btOk, @NonNull MTextView tvMessage) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, and
    // returns the inflated root itself rather than the parent, which is what bind needs; attaching
    // is done by hand next.
    View root = inflater.inflate(R.layout.dialog_m_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMRefundBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in field order; the first null breaks out with id still naming that
    // view, so the message below names exactly the missing one.
    missingId: {
      id = R.id.btOk;
      MTextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogMRefundBinding((ConstraintLayout) rootView, btOk, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
