/*
 * Binds the recover-password dialog layout to typed fields. inflate builds
 * dialog_m_recover_password, and bind looks up the dni input, its layout, pb and the cancel and
 * send texts under a RelativeLayout root. The first absent view stops the search and raises a
 * NullPointerException with its resource name, so any binding returned holds every field non-null.
 * rlContainer and getRoot give the same root view.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

/**
 * Typed view references for dialog_m_recover_password. rlContainer is the root itself.
 */
public final class DialogMRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etDni;

  @NonNull
  public final TextInputLayout ilDni;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvSend;

  /**
   * Private; bind is the only caller.
   */
  private DialogMRecoverPasswordBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText etDni, @NonNull TextInputLayout ilDni, @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer, @NonNull MTextView tvCancel, @NonNull MTextView tvSend) {
    this.rootView = rootView;
    this.etDni = etDni;
    this.ilDni = ilDni;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_m_recover_password, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMRecoverPasswordBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so after a break it names the first one missing.
    int id;
    // Leaving the block by break skips the return, so control reaches the throw only when a view
    // is missing.
    missingId: {
      id = R.id.etDni;
      TextInputEditText etDni = ViewBindings.findChildViewById(rootView, id);
      if (etDni == null) {
        break missingId;
      }

      id = R.id.ilDni;
      TextInputLayout ilDni = ViewBindings.findChildViewById(rootView, id);
      if (ilDni == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // rlContainer is the root itself, cast to RelativeLayout. The cast comes after three
      // lookups, so a missing etDni, ilDni or pb is reported before a wrong root type would be.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      MTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSend;
      MTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is passed twice: as rootView for getRoot and as rlContainer.
      return new DialogMRecoverPasswordBinding((RelativeLayout) rootView, etDni, ilDni, pb, rlContainer, tvCancel, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, which keeps every @NonNull field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
