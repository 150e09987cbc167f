/*
 * Binds the dialog_l_message layout, exposing its two MButtons, an ImageView, two MTextViews and a
 * container reference, each with its own type. inflate builds the view tree and hands it to bind,
 * which can also be called on a tree inflated elsewhere. bind looks up each child by id in a fixed
 * order. It returns a binding only when every child is found, and otherwise throws for the first
 * one missing.
 */
package com.renrotix.lockton.shared.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.shared.common.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogLMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btCancel;

  @NonNull
  public final MButton btOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvMessage;

  @NonNull
  public final MTextView tvTitle;

  private DialogLMessageBinding(@NonNull RelativeLayout rootView, @NonNull MButton btCancel,
      @NonNull MButton btOk, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvMessage, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.ivIcon = ivIcon;
    this.rlContainer = rlContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout parameters. The
    // view is attached through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_l_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in the order btCancel, btOk, ivIcon, tvMessage, tvTitle. So if both btOk and
    // tvTitle were absent, the exception would name btOk.
    missingId: {
      id = R.id.btCancel;
      MButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btOk;
      MButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // rlContainer is not looked up. It is the root itself, so rlContainer and getRoot() return
      // the same RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvMessage;
      MTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both casts require the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogLMessageBinding((RelativeLayout) rootView, btCancel, btOk, ivIcon,
          rlContainer, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
