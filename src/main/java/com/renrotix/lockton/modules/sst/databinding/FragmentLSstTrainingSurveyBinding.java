/*
 * Binds the training survey layout, a RelativeLayout root, to twenty-two typed, final fields: text
 * views for the title, state, date and correct and incorrect counts, a start button, header and
 * signature images each paired with a progress bar, a ConstraintLayout Group, a progress layout
 * and three plain views. inflate creates the layout and hands its root to bind. bind runs
 * twenty-one id lookups in a fixed order and uses the root as rlContainer, and construction
 * happens only when all lookups succeed. The first null lookup ends bind with an exception naming
 * that id.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLSstTrainingSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MTextView MTextView6;

  @NonNull
  public final MTextView MTextView8;

  @NonNull
  public final MButton btStart;

  /**
   * A ConstraintLayout Group is itself a View, so it is bound by id like any widget and is just as
   * required.
   */
  @NonNull
  public final Group gpSignature;

  @NonNull
  public final ImageView ivImgHeader;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbImgHeader;

  @NonNull
  public final ProgressBar pbSignature;

  /**
   * Points at the root, not a child, so it and getRoot are the same instance.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvCorrect;

  @NonNull
  public final MTextView tvDateRealization;

  @NonNull
  public final MTextView tvIncorrect;

  @NonNull
  public final MTextView tvIndication;

  @NonNull
  public final MTextView tvSignatureTitle;

  @NonNull
  public final MTextView tvState;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private and reached only from bind. The twenty-three arguments must come in this exact order,
   * because several share a type and a swap would still compile.
   */
  private FragmentLSstTrainingSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView4, @NonNull MTextView MTextView5, @NonNull MTextView MTextView6,
      @NonNull MTextView MTextView8, @NonNull MButton btStart, @NonNull Group gpSignature,
      @NonNull ImageView ivImgHeader, @NonNull ImageView ivSignature,
      @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbImgHeader,
      @NonNull ProgressBar pbSignature, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvCorrect, @NonNull MTextView tvDateRealization,
      @NonNull MTextView tvIncorrect, @NonNull MTextView tvIndication,
      @NonNull MTextView tvSignatureTitle, @NonNull MTextView tvState, @NonNull MTextView tvTitle,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.MTextView6 = MTextView6;
    this.MTextView8 = MTextView8;
    this.btStart = btStart;
    this.gpSignature = gpSignature;
    this.ivImgHeader = ivImgHeader;
    this.ivSignature = ivSignature;
    this.pb = pb;
    this.pbImgHeader = pbImgHeader;
    this.pbSignature = pbSignature;
    this.rlContainer = rlContainer;
    this.tvCorrect = tvCorrect;
    this.tvDateRealization = tvDateRealization;
    this.tvIncorrect = tvIncorrect;
    this.tvIndication = tvIndication;
    this.tvSignatureTitle = tvSignatureTitle;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLSstTrainingSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstTrainingSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by the explicit addView. Calling
    // with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_l_sst_training_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout containing every id below. No view is optional
   * here, and that includes the signature views.
   */
  @NonNull
  public static FragmentLSstTrainingSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the four text views, btStart and gpSignature are found but ivImgHeader is
    // not, id is R.id.ivImgHeader when control leaves the block, the message names it, and the
    // fifteen lookups after it never run.
    missingId: {
      id = R.id.MTextView4;
      MTextView MTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView4 == null) {
        break missingId;
      }

      id = R.id.MTextView5;
      MTextView MTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView5 == null) {
        break missingId;
      }

      id = R.id.MTextView6;
      MTextView MTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView6 == null) {
        break missingId;
      }

      id = R.id.MTextView8;
      MTextView MTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView8 == null) {
        break missingId;
      }

      id = R.id.btStart;
      MButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.gpSignature;
      // findChildViewById infers its return type from the assignment, so a view with this id that
      // is not a Group throws ClassCastException here instead of reporting a missing view.
      Group gpSignature = ViewBindings.findChildViewById(rootView, id);
      if (gpSignature == null) {
        break missingId;
      }

      id = R.id.ivImgHeader;
      ImageView ivImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivImgHeader == null) {
        break missingId;
      }

      id = R.id.ivSignature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImgHeader;
      ProgressBar pbImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (pbImgHeader == null) {
        break missingId;
      }

      id = R.id.pbSignature;
      ProgressBar pbSignature = ViewBindings.findChildViewById(rootView, id);
      if (pbSignature == null) {
        break missingId;
      }

      // The cast happens after eleven lookups. A missing earlier id is therefore reported first,
      // and a non-RelativeLayout root throws ClassCastException only once those have passed.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvCorrect;
      MTextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvDateRealization;
      MTextView tvDateRealization = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRealization == null) {
        break missingId;
      }

      id = R.id.tvIncorrect;
      MTextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tvIndication;
      MTextView tvIndication = ViewBindings.findChildViewById(rootView, id);
      if (tvIndication == null) {
        break missingId;
      }

      id = R.id.tvSignatureTitle;
      MTextView tvSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      MTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through rlContainer, so both fields
      // share one object.
      return new FragmentLSstTrainingSurveyBinding((RelativeLayout) rootView, MTextView4,
          MTextView5, MTextView6, MTextView8, btStart, gpSignature, ivImgHeader, ivSignature, pb,
          pbImgHeader, pbSignature, rlContainer, tvCorrect, tvDateRealization, tvIncorrect,
          tvIndication, tvSignatureTitle, tvState, tvTitle, view3, view4, view5);
    }
    // Resolves the numeric id to its full resource name, such as the package plus id/view5, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
