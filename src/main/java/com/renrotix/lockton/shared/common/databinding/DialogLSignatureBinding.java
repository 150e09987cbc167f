/*
 * Gives typed access to the children of the dialog_l_signature layout: two ImageViews, three
 * MTextViews and one MCanvasView under a LinearLayout root. Both inflate overloads build the tree
 * and pass it to bind, which can also wrap a tree inflated elsewhere. bind resolves the six
 * children by id in field order and builds the binding only if every lookup succeeds. The first
 * missing child ends the lookups with an exception that names it.
 */
package com.renrotix.lockton.shared.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.shared.common.R;
import com.renrotix.v4.mcore.ui.components.MCanvasView;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogLSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView MImageView2;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MCanvasView cvFirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MTextView tvClear;

  @NonNull
  public final MTextView tvSave;

  private DialogLSignatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView MImageView2,
      @NonNull MTextView MTextView5, @NonNull MCanvasView cvFirm, @NonNull ImageView ivClose,
      @NonNull MTextView tvClear, @NonNull MTextView tvSave) {
    this.rootView = rootView;
    this.MImageView2 = MImageView2;
    this.MTextView5 = MTextView5;
    this.cvFirm = cvFirm;
    this.ivClose = ivClose;
    this.tvClear = tvClear;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no layout parameters from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_l_signature, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLSignatureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Order matters only for the error: MImageView2 is checked first and tvSave last, so a layout
    // lacking both ivClose and tvSave reports ivClose.
    missingId: {
      id = R.id.MImageView2;
      ImageView MImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (MImageView2 == null) {
        break missingId;
      }

      id = R.id.MTextView5;
      MTextView MTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView5 == null) {
        break missingId;
      }

      id = R.id.cvFirm;
      MCanvasView cvFirm = ViewBindings.findChildViewById(rootView, id);
      if (cvFirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvClear;
      MTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvSave;
      MTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. All six children were found by searching under that
      // same root.
      return new DialogLSignatureBinding((LinearLayout) rootView, MImageView2, MTextView5, cvFirm,
          ivClose, tvClear, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
