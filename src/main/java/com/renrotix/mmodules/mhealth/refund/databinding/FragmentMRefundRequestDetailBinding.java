/*
 * Wraps the fragment_m_refund_request_detail layout in an object whose public final fields point
 * at its child views, so callers reach them without id lookups of their own. Either inflate
 * overload creates the layout and passes the root to bind. bind looks up each required child in a
 * fixed order and throws if one is absent; otherwise it hands all of them to the private
 * constructor. Callers that already hold an inflated root can call bind directly.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the RelativeLayout
 * root type sets that return type and the casts in bind.
 */
public final class FragmentMRefundRequestDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind only stores a root that is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * together.
   */
  @NonNull
  public final Group groupReason;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * The same object as rootView, not a child: bind casts the root instead of searching, so this
   * field and getRoot() return one instance.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final MTextView tvAmount;

  @NonNull
  public final MTextView tvAmountTitle;

  @NonNull
  public final MTextView tvCity;

  @NonNull
  public final MTextView tvCityTitle;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvDateTitle;

  @NonNull
  public final MTextView tvDocumentTitle;

  @NonNull
  public final MTextView tvEmail;

  @NonNull
  public final MTextView tvEmailTitle;

  @NonNull
  public final MTextView tvPhone;

  @NonNull
  public final MTextView tvPhoneTitle;

  @NonNull
  public final MTextView tvReason;

  @NonNull
  public final MTextView tvReasonTitle;

  @NonNull
  public final MTextView tvRefundType;

  @NonNull
  public final MTextView tvRefundTypeTitle;

  @NonNull
  public final MTextView tvTypeOfCare;

  @NonNull
  public final MTextView tvTypeOfCareTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so instances come only from bind, which passes every argument non-null once its
   * checks have passed; each argument goes to the field of the same name.
   */
  private FragmentMRefundRequestDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Group groupReason, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvDocument,
      @NonNull MTextView tvAmount, @NonNull MTextView tvAmountTitle, @NonNull MTextView tvCity,
      @NonNull MTextView tvCityTitle, @NonNull MTextView tvDate, @NonNull MTextView tvDateTitle,
      @NonNull MTextView tvDocumentTitle, @NonNull MTextView tvEmail,
      @NonNull MTextView tvEmailTitle, @NonNull MTextView tvPhone, @NonNull MTextView tvPhoneTitle,
      @NonNull MTextView tvReason, @NonNull MTextView tvReasonTitle,
      @NonNull MTextView tvRefundType, @NonNull MTextView tvRefundTypeTitle,
      @NonNull MTextView tvTypeOfCare, @NonNull MTextView tvTypeOfCareTitle, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.groupReason = groupReason;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvDocument = rvDocument;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDocumentTitle = tvDocumentTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvRefundType = tvRefundType;
    this.tvRefundTypeTitle = tvRefundTypeTitle;
    this.tvTypeOfCare = tvTypeOfCare;
    this.tvTypeOfCareTitle = tvTypeOfCareTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build layout params from, and
   * the root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentMRefundRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMRefundRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; with
    // attachToRoot false the inflater returns the inflated root itself rather than the parent, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_m_refund_request_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout. Lookups stop at the first absent view, and id
   * then still holds that view's id for the message built after the block. Throws
   * NullPointerException for a missing view and ClassCastException if the root is not a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentMRefundRequestDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Breaking out of the labelled block skips the return, so the throw below is reached only
    // after a failed lookup; a full pass returns from inside the block.
    missingId: {
      id = R.id.groupReason;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException rather than taking the missing-view path.
      Group groupReason = ViewBindings.findChildViewById(rootView, id);
      if (groupReason == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // No lookup here. If the root is not a RelativeLayout, this cast throws before the remaining
      // lookups run.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvDocument;
      RecyclerView rvDocument = ViewBindings.findChildViewById(rootView, id);
      if (rvDocument == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      MTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvCity;
      MTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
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

      id = R.id.tvDocumentTitle;
      MTextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      MTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      MTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvReason;
      MTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      MTextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundType;
      MTextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tvRefundTypeTitle;
      MTextView tvRefundTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeOfCare;
      MTextView tvTypeOfCare = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfCare == null) {
        break missingId;
      }

      id = R.id.tvTypeOfCareTitle;
      MTextView tvTypeOfCareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfCareTitle == null) {
        break missingId;
      }

      // For the plain View fields any class passes the cast, so only the presence of the id is
      // checked.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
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

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root is cast again for rootView,
      // the same object as rlContainer.
      return new FragmentMRefundRequestDetailBinding((RelativeLayout) rootView, groupReason, pb,
          rlContainer, rvDocument, tvAmount, tvAmountTitle, tvCity, tvCityTitle, tvDate, tvDateTitle,
          tvDocumentTitle, tvEmail, tvEmailTitle, tvPhone, tvPhoneTitle, tvReason, tvReasonTitle,
          tvRefundType, tvRefundTypeTitle, tvTypeOfCare, tvTypeOfCareTitle, view1, view2, view3,
          view4, view5, view6, view8, view9);
    }
    // getResourceName gives a package:type/entry string, so a missing tvCity yields a message
    // ending in id/tvCity. Only the first absent view in lookup order is named: with both tvCity
    // and view9 absent, the message reports tvCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
