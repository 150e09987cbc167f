/*
 * Binds the user recover-password dialog. inflate builds dialog_m_user_recover_password, and bind
 * casts its root to ConstraintLayout. bind then finds the dni input and its layout, the close
 * image, pb, and the cancel and send texts. If a lookup returns null, the search stops and a
 * NullPointerException names that view's resource; otherwise every field is non-null. clContainer
 * and getRoot refer to the same root.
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
 * Typed view references for dialog_m_user_recover_password. clContainer is the root itself.
 */
public final class DialogMUserRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextInputEditText etDni;

  @NonNull
  public final TextInputLayout ilDni;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvSend;

  /**
   * Only bind builds instances, with all views already found.
   */
  private DialogMUserRecoverPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull TextInputEditText etDni, @NonNull TextInputLayout ilDni, @NonNull ImageView ivClose, @NonNull MProgressBarLayout pb, @NonNull MTextView tvCancel, @NonNull MTextView tvSend) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etDni = etDni;
    this.ilDni = ilDni;
    this.ivClose = ivClose;
    this.pb = pb;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMUserRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMUserRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so root is the layout root. When attachToParent is true, root is
    // added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_m_user_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMUserRecoverPasswordBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so after a break it names the first one missing.
    int id;
    missingId: {
      // The root cast comes first here, before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even if children are missing.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // If several views are missing, the message names the earliest in this order: etDni, ilDni,
      // ivClose, pb, tvCancel, tvSend.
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

      // rootView and clContainer receive the same view.
      return new DialogMUserRecoverPasswordBinding((ConstraintLayout) rootView, clContainer, etDni, ilDni, ivClose, pb, tvCancel, tvSend);
    }
    // id is never read unset here, because every break is preceded by an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
