/*
 * Binds the survey result fragment layout, whose RelativeLayout root also serves as rlContainer,
 * to typed fields for an email button, a MaterialCardView, an email input, a progress layout,
 * three text views and a web view. Both inflate overloads go through bind, which resolves eight
 * children by id in declaration order. bind stops at the first child that is absent and throws
 * NullPointerException with that resource's name. Otherwise all fields are set once in the private
 * constructor and never change.
 */
package com.renrotix.lockton.modules.wellness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.wellness.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mcore.ui.widget.MWebView;

public final class FragmentLWellnessResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btSendEmail;

  @NonNull
  public final MaterialCardView cvPdf;

  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvEmailTitle;

  @NonNull
  public final MTextView tvResultSurveyTitle;

  @NonNull
  public final MTextView tvReturnSurvey;

  @NonNull
  public final MWebView wvDoc;

  private FragmentLWellnessResultBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btSendEmail, @NonNull MaterialCardView cvPdf, @NonNull MEditText etEmail,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvEmailTitle, @NonNull MTextView tvResultSurveyTitle,
      @NonNull MTextView tvReturnSurvey, @NonNull MWebView wvDoc) {
    this.rootView = rootView;
    this.btSendEmail = btSendEmail;
    this.cvPdf = cvPdf;
    this.etEmail = etEmail;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvEmailTitle = tvEmailTitle;
    this.tvResultSurveyTitle = tvResultSurveyTitle;
    this.tvReturnSurvey = tvReturnSurvey;
    this.wvDoc = wvDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLWellnessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLWellnessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so layout params come from parent while attaching stays
    // under this method's control; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_l_wellness_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLWellnessResultBinding bind(@NonNull View rootView) {
    int id;
    // The variable id is reassigned before each lookup, so on break it still holds the id that
    // failed; for example, if cvPdf and wvDoc are both absent, the error names cvPdf, since
    // btSendEmail passes and cvPdf is the next one checked.
    missingId: {
      id = R.id.btSendEmail;
      MButton btSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btSendEmail == null) {
        break missingId;
      }

      id = R.id.cvPdf;
      MaterialCardView cvPdf = ViewBindings.findChildViewById(rootView, id);
      if (cvPdf == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // rlContainer is the root view cast rather than a child lookup, so it can never be missing,
      // and the same object is later passed as both rootView and rlContainer; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvEmailTitle;
      MTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvResultSurveyTitle;
      MTextView tvResultSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSurveyTitle == null) {
        break missingId;
      }

      id = R.id.tvReturnSurvey;
      MTextView tvReturnSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnSurvey == null) {
        break missingId;
      }

      id = R.id.wvDoc;
      MWebView wvDoc = ViewBindings.findChildViewById(rootView, id);
      if (wvDoc == null) {
        break missingId;
      }

      return new FragmentLWellnessResultBinding((RelativeLayout) rootView, btSendEmail, cvPdf,
          etEmail, pb, rlContainer, tvEmailTitle, tvResultSurveyTitle, tvReturnSurvey, wvDoc);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
