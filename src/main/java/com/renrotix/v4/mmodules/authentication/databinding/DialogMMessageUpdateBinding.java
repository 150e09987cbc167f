/*
 * Binds the update-message dialog layout. inflate builds dialog_m_message_update, and bind finds
 * its button and text view by id under a ConstraintLayout root. bind throws if either view is
 * missing, so a binding always holds both.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

/**
 * Typed view references for dialog_m_message_update.
 */
public final class DialogMMessageUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton btOk;

  @NonNull
  public final MTextView tvMessage;

  /**
   * Reached only through bind, once both lookups have succeeded.
   */
  private DialogMMessageUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull MButton btOk, @NonNull MTextView tvMessage) {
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
  public static DialogMMessageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMMessageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params; adding the view to it is left to the next
    // lines.
    View root = inflater.inflate(R.layout.dialog_m_message_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMMessageUpdateBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so after a break it names the first one missing.
    int id;
    // btOk is checked first, so if both views are absent the message names btOk.
    missingId: {
      id = R.id.btOk;
      MButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here, after both lookups have
      // passed.
      return new DialogMMessageUpdateBinding((ConstraintLayout) rootView, btOk, tvMessage);
    }
    // getResourceName gives the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
