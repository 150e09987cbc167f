/*
 * Binds the views of the fragment_l_sst_emo_detail layout to typed public fields: a RelativeLayout
 * root holding exam buttons, an email field, a results list, a progress layout and a set of text
 * views. Callers either inflate the layout through one of the inflate overloads, which both end in
 * bind, or pass an already inflated root to bind directly. bind looks up twenty child ids in a
 * fixed order and builds the holder only when every lookup succeeds; otherwise it throws with the
 * resource name of the first id not found. All fields are final, so each keeps the view it was
 * bound to, and all of them point into the single tree returned by getRoot.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLSstEmoDetailBinding implements ViewBinding {
  /**
   * Root of the tree, held privately and exposed through getRoot; rlContainer refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btSeeResult;

  @NonNull
  public final MButton btSend;

  @NonNull
  public final MaterialCardView cvCardExam;

  @NonNull
  public final MEditText etEmail;

  /**
   * A ConstraintLayout Group is found by id like the other views, so the layout must carry this id
   * on a Group or bind fails.
   */
  @NonNull
  public final Group gpSendResult;

  @NonNull
  public final LinearLayout lySeeResult;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvExam;

  @NonNull
  public final MTextView tvDateExam;

  @NonNull
  public final MTextView tvExam;

  @NonNull
  public final TextView tvExamsTaken;

  @NonNull
  public final MTextView tvHourExam;

  @NonNull
  public final MTextView tvReportTitle;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final MTextView tvSendResult;

  @NonNull
  public final MTextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MTextView tvTypeExam;

  @NonNull
  public final MTextView tvTypeExamTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentLSstEmoDetailBinding(@NonNull RelativeLayout rootView, @NonNull MButton btSeeResult,
      @NonNull MButton btSend, @NonNull MaterialCardView cvCardExam, @NonNull MEditText etEmail,
      @NonNull Group gpSendResult, @NonNull LinearLayout lySeeResult,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvExam, @NonNull MTextView tvDateExam, @NonNull MTextView tvExam,
      @NonNull TextView tvExamsTaken, @NonNull MTextView tvHourExam,
      @NonNull MTextView tvReportTitle, @NonNull TextView tvResultTitle,
      @NonNull MTextView tvSendResult, @NonNull MTextView tvState, @NonNull TextView tvTitle,
      @NonNull MTextView tvTypeExam, @NonNull MTextView tvTypeExamTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btSeeResult = btSeeResult;
    this.btSend = btSend;
    this.cvCardExam = cvCardExam;
    this.etEmail = etEmail;
    this.gpSendResult = gpSendResult;
    this.lySeeResult = lySeeResult;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvExam = rvExam;
    this.tvDateExam = tvDateExam;
    this.tvExam = tvExam;
    this.tvExamsTaken = tvExamsTaken;
    this.tvHourExam = tvHourExam;
    this.tvReportTitle = tvReportTitle;
    this.tvResultTitle = tvResultTitle;
    this.tvSendResult = tvSendResult;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTypeExam = tvTypeExam;
    this.tvTypeExamTitle = tvTypeExamTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLSstEmoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and no container supplies layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstEmoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_l_sst_emo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails at inflation time
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentLSstEmoDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Each id is assigned before its lookup, so at any break the variable still names the view
    // that was not found. For example, if tvExam is absent, lookups stop there, the nine views
    // found before it are dropped and the message names tvExam.
    missingId: {
      id = R.id.btSeeResult;
      // findChildViewById searches the views under the root and returns null when none carries the
      // id. The result is cast to the declared type on assignment, so a view of another class with
      // this id throws ClassCastException instead of reaching the null check.
      MButton btSeeResult = ViewBindings.findChildViewById(rootView, id);
      if (btSeeResult == null) {
        break missingId;
      }

      id = R.id.btSend;
      MButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.cvCardExam;
      MaterialCardView cvCardExam = ViewBindings.findChildViewById(rootView, id);
      if (cvCardExam == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.gpSendResult;
      Group gpSendResult = ViewBindings.findChildViewById(rootView, id);
      if (gpSendResult == null) {
        break missingId;
      }

      id = R.id.lySeeResult;
      LinearLayout lySeeResult = ViewBindings.findChildViewById(rootView, id);
      if (lySeeResult == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The container is the root itself, not a lookup, so no id check applies; a root that is not
      // a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvExam;
      RecyclerView rvExam = ViewBindings.findChildViewById(rootView, id);
      if (rvExam == null) {
        break missingId;
      }

      id = R.id.tvDateExam;
      MTextView tvDateExam = ViewBindings.findChildViewById(rootView, id);
      if (tvDateExam == null) {
        break missingId;
      }

      id = R.id.tvExam;
      MTextView tvExam = ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tvExamsTaken;
      TextView tvExamsTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvExamsTaken == null) {
        break missingId;
      }

      id = R.id.tvHourExam;
      MTextView tvHourExam = ViewBindings.findChildViewById(rootView, id);
      if (tvHourExam == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      MTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvSendResult;
      MTextView tvSendResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSendResult == null) {
        break missingId;
      }

      id = R.id.tvState;
      MTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeExam;
      MTextView tvTypeExam = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeExam == null) {
        break missingId;
      }

      id = R.id.tvTypeExamTitle;
      MTextView tvTypeExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeExamTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, which is what makes every @NonNull field hold for
      // the new instance.
      return new FragmentLSstEmoDetailBinding((RelativeLayout) rootView, btSeeResult, btSend,
          cvCardExam, etEmail, gpSendResult, lySeeResult, pb, rlContainer, rvExam, tvDateExam,
          tvExam, tvExamsTaken, tvHourExam, tvReportTitle, tvResultTitle, tvSendResult, tvState,
          tvTitle, tvTypeExam, tvTypeExamTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; ids
    // after the failing one are never checked, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
