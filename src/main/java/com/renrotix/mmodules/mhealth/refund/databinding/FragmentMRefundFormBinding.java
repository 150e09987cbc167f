/*
 * Wraps the refund form layout so callers get typed references to its views instead of repeated
 * lookups. A caller either inflates the layout through one of the two inflate overloads or passes
 * an already inflated root to bind. Both paths end in bind, which looks up each required child by
 * id and stops at the first one absent, throwing with that id's resource name. When every view is
 * found, bind hands all the references to the private constructor. The resulting object holds only
 * final references, and the root RelativeLayout is stored twice, as the private root and as
 * rlContainer.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.mmodules.mhealth.refund.utils.MRefundAttachedLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Instances can only come from inflate or bind, since the constructor is private, and every field
 * is set once and never reassigned.
 */
public final class FragmentMRefundFormBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as rlContainer, because bind uses the root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MRefundAttachedLayout atForm;

  @NonNull
  public final MRefundAttachedLayout atMedicalBill;

  @NonNull
  public final MButton btSend;

  @NonNull
  public final MEditText etAmountExpense;

  @NonNull
  public final MEditText etAttentionCity;

  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final MEditText etPhone;

  @NonNull
  public final LinearLayout lyParameter;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Not looked up by id: bind casts the root view itself to this type, so this field aliases the
   * root.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Spinner spAttentionType;

  @NonNull
  public final Spinner spTypeRefund;

  @NonNull
  public final MTextView tvAmountExpenseTitle;

  @NonNull
  public final MTextView tvAttachedSubTitle;

  @NonNull
  public final MTextView tvAttachedTitle;

  @NonNull
  public final MTextView tvAttentionTitle;

  @NonNull
  public final MTextView tvAttentionTypeTitle;

  @NonNull
  public final MTextView tvCityTitle;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvDateTitle;

  @NonNull
  public final MTextView tvEmailTitle;

  @NonNull
  public final MTextView tvPhoneTitle;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final MTextView tvTitleAddParameter;

  @NonNull
  public final MTextView tvTypeRefundTitle;

  /**
   * Only stores references; all checking happens in bind before this runs, so no argument is null
   * when called from there.
   */
  private FragmentMRefundFormBinding(@NonNull RelativeLayout rootView,
      @NonNull MRefundAttachedLayout atForm, @NonNull MRefundAttachedLayout atMedicalBill,
      @NonNull MButton btSend, @NonNull MEditText etAmountExpense,
      @NonNull MEditText etAttentionCity, @NonNull MEditText etEmail, @NonNull MEditText etPhone,
      @NonNull LinearLayout lyParameter, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull Spinner spAttentionType,
      @NonNull Spinner spTypeRefund, @NonNull MTextView tvAmountExpenseTitle,
      @NonNull MTextView tvAttachedSubTitle, @NonNull MTextView tvAttachedTitle,
      @NonNull MTextView tvAttentionTitle, @NonNull MTextView tvAttentionTypeTitle,
      @NonNull MTextView tvCityTitle, @NonNull MTextView tvDate, @NonNull MTextView tvDateTitle,
      @NonNull MTextView tvEmailTitle, @NonNull MTextView tvPhoneTitle, @NonNull MTextView tvTitle,
      @NonNull MTextView tvTitleAddParameter, @NonNull MTextView tvTypeRefundTitle) {
    this.rootView = rootView;
    this.atForm = atForm;
    this.atMedicalBill = atMedicalBill;
    this.btSend = btSend;
    this.etAmountExpense = etAmountExpense;
    this.etAttentionCity = etAttentionCity;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.lyParameter = lyParameter;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.spAttentionType = spAttentionType;
    this.spTypeRefund = spTypeRefund;
    this.tvAmountExpenseTitle = tvAmountExpenseTitle;
    this.tvAttachedSubTitle = tvAttachedSubTitle;
    this.tvAttachedTitle = tvAttachedTitle;
    this.tvAttentionTitle = tvAttentionTitle;
    this.tvAttentionTypeTitle = tvAttentionTypeTitle;
    this.tvCityTitle = tvCityTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle = tvTitle;
    this.tvTitleAddParameter = tvTitleAddParameter;
    this.tvTypeRefundTitle = tvTypeRefundTitle;
  }

  /**
   * Satisfies ViewBinding by exposing the inflated root, which is the view a host attaches or uses
   * as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static FragmentMRefundFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentMRefundFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, which would make it return the parent
    // instead of the layout root. A non-null parent still supplies layout parameters, and
    // attaching is done by hand below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_m_refund_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout lacking any required view fails at inflation rather
    // than at first use of that view.
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order. For example, if etEmail is absent, the lookups for
   * atForm through etAttentionCity succeed, id is set to R.id.etEmail, the break leaves the block
   * and the exception names that id.
   */
  @NonNull
  public static FragmentMRefundFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block is a single exit for every missing-view case: any break skips the return
    // and falls through to the throw below.
    missingId: {
      id = R.id.atForm;
      MRefundAttachedLayout atForm = ViewBindings.findChildViewById(rootView, id);
      if (atForm == null) {
        break missingId;
      }

      id = R.id.atMedicalBill;
      MRefundAttachedLayout atMedicalBill = ViewBindings.findChildViewById(rootView, id);
      if (atMedicalBill == null) {
        break missingId;
      }

      id = R.id.btSend;
      MButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etAmountExpense;
      MEditText etAmountExpense = ViewBindings.findChildViewById(rootView, id);
      if (etAmountExpense == null) {
        break missingId;
      }

      id = R.id.etAttentionCity;
      MEditText etAttentionCity = ViewBindings.findChildViewById(rootView, id);
      if (etAttentionCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.lyParameter;
      LinearLayout lyParameter = ViewBindings.findChildViewById(rootView, id);
      if (lyParameter == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root itself is used here, so no id is recorded and no null check is needed. A root
      // that is not a RelativeLayout throws ClassCastException rather than the missing-view
      // exception.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.spAttentionType;
      Spinner spAttentionType = ViewBindings.findChildViewById(rootView, id);
      if (spAttentionType == null) {
        break missingId;
      }

      id = R.id.spTypeRefund;
      Spinner spTypeRefund = ViewBindings.findChildViewById(rootView, id);
      if (spTypeRefund == null) {
        break missingId;
      }

      id = R.id.tvAmountExpenseTitle;
      MTextView tvAmountExpenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountExpenseTitle == null) {
        break missingId;
      }

      id = R.id.tvAttachedSubTitle;
      MTextView tvAttachedSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachedSubTitle == null) {
        break missingId;
      }

      id = R.id.tvAttachedTitle;
      MTextView tvAttachedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachedTitle == null) {
        break missingId;
      }

      id = R.id.tvAttentionTitle;
      MTextView tvAttentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionTitle == null) {
        break missingId;
      }

      id = R.id.tvAttentionTypeTitle;
      MTextView tvAttentionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvCityTitle;
      MTextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      MTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      MTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      MTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAddParameter;
      MTextView tvTitleAddParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddParameter == null) {
        break missingId;
      }

      id = R.id.tvTypeRefundTitle;
      MTextView tvTypeRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRefundTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so every argument passed to the constructor
      // is non-null.
      return new FragmentMRefundFormBinding((RelativeLayout) rootView, atForm, atMedicalBill, btSend,
          etAmountExpense, etAttentionCity, etEmail, etPhone, lyParameter, pb, rlContainer,
          spAttentionType, spTypeRefund, tvAmountExpenseTitle, tvAttachedSubTitle, tvAttachedTitle,
          tvAttentionTitle, tvAttentionTypeTitle, tvCityTitle, tvDate, tvDateTitle, tvEmailTitle,
          tvPhoneTitle, tvTitle, tvTitleAddParameter, tvTypeRefundTitle);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: the caller gets either a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
