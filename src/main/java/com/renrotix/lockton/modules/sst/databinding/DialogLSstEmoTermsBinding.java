/*
 * Gives typed access to the terms dialog: an accept button, a checkbox, a close icon, a progress
 * overlay and a description text in a RelativeLayout root. inflate builds the tree detached,
 * attaches it only on request, and delegates to bind. bind checks five required children in a
 * fixed order and throws, naming the first one that is absent.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Typed handles to each view with an id in dialog_l_sst_emo_terms. Each field is set once, in the constructor,
 * and is never null, because bind builds no instance while any one view is absent.
 */
public final class DialogLSstEmoTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btAcceptTerm;

  @NonNull
  public final CheckBox cbTerm;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Same object as rootView, since the container id is on the root.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvDescription;

  private DialogLSstEmoTermsBinding(@NonNull RelativeLayout rootView, @NonNull MButton btAcceptTerm, @NonNull CheckBox cbTerm, @NonNull ImageView icClose, @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer, @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.btAcceptTerm = btAcceptTerm;
    this.cbTerm = cbTerm;
    this.icClose = icClose;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLSstEmoTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLSstEmoTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent, not the dialog root, so the root is
    // inflated detached and added by hand. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_l_sst_emo_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLSstEmoTermsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go button, checkbox, close icon, overlay, description. If the checkbox and the close
    // icon are both missing, the message names only cbTerm, because the walk stops there.
    missingId: {
      id = R.id.btAcceptTerm;
      MButton btAcceptTerm = ViewBindings.findChildViewById(rootView, id);
      if (btAcceptTerm == null) {
        break missingId;
      }

      id = R.id.cbTerm;
      CheckBox cbTerm = ViewBindings.findChildViewById(rootView, id);
      if (cbTerm == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // rlContainer needs no lookup: the root is cast and reused, so it cannot be missing. Only a
      // root that is not a RelativeLayout would throw, as ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogLSstEmoTermsBinding((RelativeLayout) rootView, btAcceptTerm, cbTerm, icClose, pb, rlContainer, tvDescription);
    }
    // This line is reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
