/*
 * Binds the terms fragment layout under a RelativeLayout root: accept and cancel buttons, the
 * LinearLayout holding them, a progress layout, a plain View and a web view. inflate always
 * creates the view tree detached, adds it to parent only when asked, and then calls bind. bind
 * searches six ids in declaration order and, at the first one absent, throws NullPointerException
 * with its resource name instead of returning a partial binding. The root is reachable only
 * through getRoot.
 */
package com.renrotix.lockton.modules.wellness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.wellness.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MWebView;

public final class FragmentLWellnessTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btAccept;

  @NonNull
  public final MButton btCancel;

  @NonNull
  public final LinearLayout lyButton;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final View vLinear;

  @NonNull
  public final MWebView wvTerms;

  private FragmentLWellnessTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btAccept, @NonNull MButton btCancel, @NonNull LinearLayout lyButton,
      @NonNull MProgressBarLayout pb, @NonNull View vLinear, @NonNull MWebView wvTerms) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btCancel = btCancel;
    this.lyButton = lyButton;
    this.pb = pb;
    this.vLinear = vLinear;
    this.wvTerms = wvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLWellnessTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLWellnessTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses the parent for layout params only; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_l_wellness_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLWellnessTermsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure, so if btCancel and wvTerms are both missing, only
    // btCancel appears in the message.
    missingId: {
      id = R.id.btAccept;
      MButton btAccept = ViewBindings.findChildViewById(rootView, id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.btCancel;
      MButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.lyButton;
      LinearLayout lyButton = ViewBindings.findChildViewById(rootView, id);
      if (lyButton == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.vLinear;
      // vLinear is typed as plain View, so any view class carrying this id satisfies the lookup.
      View vLinear = ViewBindings.findChildViewById(rootView, id);
      if (vLinear == null) {
        break missingId;
      }

      id = R.id.wvTerms;
      MWebView wvTerms = ViewBindings.findChildViewById(rootView, id);
      if (wvTerms == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise, after all
      // six lookups have succeeded.
      return new FragmentLWellnessTermsBinding((RelativeLayout) rootView, btAccept, btCancel,
          lyButton, pb, vLinear, wvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
