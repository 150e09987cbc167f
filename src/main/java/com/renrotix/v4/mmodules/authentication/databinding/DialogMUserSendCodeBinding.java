/*
 * Binds the user send-code dialog. inflate builds dialog_m_user_send_code, and bind casts the root
 * to ConstraintLayout. bind then looks up the code input and its layout, the close image, pb, and
 * the resend-code and send texts. The first null lookup ends the search with a
 * NullPointerException naming that view. Otherwise the binding holds all of them non-null, and
 * clContainer is the root that getRoot also returns.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

/**
 * Typed view references for dialog_m_user_send_code. clContainer is the root itself.
 */
public final class DialogMUserSendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputLayout ilCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MTextView tvResendCode;

  @NonNull
  public final MTextView tvSend;

  /**
   * Private, so a binding can only come from bind, after its checks.
   */
  private DialogMUserSendCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull TextInputEditText etCode, @NonNull TextInputLayout ilCode, @NonNull ImageView ivClose, @NonNull MProgressBarLayout pb, @NonNull MTextView tvResendCode, @NonNull MTextView tvSend) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etCode = etCode;
    this.ilCode = ilCode;
    this.ivClose = ivClose;
    this.pb = pb;
    this.tvResendCode = tvResendCode;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMUserSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMUserSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.dialog_m_user_send_code, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMUserSendCodeBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so after a break it names the first one missing.
    int id;
    // Control leaves this labeled block either through the return at its end or through a break to
    // the throw below.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ilCode;
      TextInputLayout ilCode = ViewBindings.findChildViewById(rootView, id);
      if (ilCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // tvResendCode is looked up like the others. If it alone is absent, the message names it,
      // since etCode through pb were already found.
      id = R.id.tvResendCode;
      MTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvSend;
      MTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogMUserSendCodeBinding((ConstraintLayout) rootView, clContainer, etCode, ilCode, ivClose, pb, tvResendCode, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the full resource name, for example one ending in
    // id/tvSend when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
