/*
 * Gives the change-password screen typed access to its views. inflate builds the tree from
 * activity_m_change_password and passes its root to bind, which finds each required child by id
 * and throws if one is absent. The root is a NestedScrollView, reachable through getRoot and again
 * as nsContainer. Every field is final and non-null and is set once by the private constructor.
 * Code holding a binding can therefore use the email and two password inputs, their
 * TextInputLayouts, the update button and pb without null checks.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mmodules.authentication.R;

/**
 * Typed view references for activity_m_change_password. nsContainer is the root itself.
 */
public final class ActivityMChangePasswordBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, which returns the same object as nsContainer.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MButton btUpdate;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etRepeatNewPassword;

  @NonNull
  public final TextInputLayout ilEmail;

  @NonNull
  public final TextInputLayout ilNewPassword;

  @NonNull
  public final TextInputLayout ilRepeatNewPassword;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Private, so a binding only exists once bind has found every view.
   */
  private ActivityMChangePasswordBinding(@NonNull NestedScrollView rootView, @NonNull MButton btUpdate, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etRepeatNewPassword, @NonNull TextInputLayout ilEmail, @NonNull TextInputLayout ilNewPassword, @NonNull TextInputLayout ilRepeatNewPassword, @NonNull NestedScrollView nsContainer, @NonNull MProgressBarLayout pb) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.etEmail = etEmail;
    this.etNewPassword = etNewPassword;
    this.etRepeatNewPassword = etRepeatNewPassword;
    this.ilEmail = ilEmail;
    this.ilNewPassword = ilNewPassword;
    this.ilRepeatNewPassword = ilRepeatNewPassword;
    this.nsContainer = nsContainer;
    this.pb = pb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root is inflated without a container to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root rather than the
    // parent. parent only lends layout params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_m_change_password, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMChangePasswordBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so after a break it names the first one missing.
    int id;
    // Any null lookup breaks out of this block to the throw below; the return inside runs only
    // when every lookup succeeds.
    missingId: {
      // Lookups run in field order, so if several views are absent the message names the earliest:
      // btUpdate before etEmail, and so on.
      id = R.id.btUpdate;
      MButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etRepeatNewPassword;
      TextInputEditText etRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatNewPassword == null) {
        break missingId;
      }

      id = R.id.ilEmail;
      TextInputLayout ilEmail = ViewBindings.findChildViewById(rootView, id);
      if (ilEmail == null) {
        break missingId;
      }

      id = R.id.ilNewPassword;
      TextInputLayout ilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilNewPassword == null) {
        break missingId;
      }

      id = R.id.ilRepeatNewPassword;
      TextInputLayout ilRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilRepeatNewPassword == null) {
        break missingId;
      }

      // No lookup is needed for nsContainer: it is the root itself, cast to NestedScrollView.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new ActivityMChangePasswordBinding((NestedScrollView) rootView, btUpdate, etEmail, etNewPassword, etRepeatNewPassword, ilEmail, ilNewPassword, ilRepeatNewPassword, nsContainer, pb);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
