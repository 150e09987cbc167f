/*
 * Inflates the fragment_l_sst_minute_add layout, or binds a root that is already inflated, and
 * returns one object with typed, non-null references to its views. These are ten numbered
 * MTextView labels, an MButton, two MEditText fields, a Guideline, a progress overlay, a
 * RecyclerView, a Spinner and five more MTextViews. Both inflate overloads funnel into bind, which
 * looks up each view in a fixed order and throws at the first one missing, so a constructed
 * instance always has every field set. The root RelativeLayout also serves as rlContainer.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * The private constructor and final class make bind the only way to get an instance, so holding
 * one means the layout matched.
 */
public final class FragmentLSstMinuteAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are declared in the string order of their names, which puts MTextView10 between
   * MTextView1 and MTextView2. bind checks them in this same order.
   */
  @NonNull
  public final MTextView MTextView1;

  @NonNull
  public final MTextView MTextView10;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MTextView MTextView6;

  @NonNull
  public final MTextView MTextView7;

  @NonNull
  public final MTextView MTextView8;

  @NonNull
  public final MTextView MTextView9;

  @NonNull
  public final MButton btSend;

  @NonNull
  public final MEditText etReason;

  @NonNull
  public final MEditText etTitle;

  /**
   * Required like any other field: a layout without this guideline id fails bind, even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Same object as rootView; bind gets it by casting the root, not by searching for a view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvParticipant;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvEndTime;

  @NonNull
  public final MTextView tvOrganizer;

  @NonNull
  public final MTextView tvParticipant;

  @NonNull
  public final MTextView tvStartTime;

  private FragmentLSstMinuteAddBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView1, @NonNull MTextView MTextView10, @NonNull MTextView MTextView2,
      @NonNull MTextView MTextView3, @NonNull MTextView MTextView4, @NonNull MTextView MTextView5,
      @NonNull MTextView MTextView6, @NonNull MTextView MTextView7, @NonNull MTextView MTextView8,
      @NonNull MTextView MTextView9, @NonNull MButton btSend, @NonNull MEditText etReason,
      @NonNull MEditText etTitle, @NonNull Guideline guideline, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvParticipant,
      @NonNull Spinner spType, @NonNull MTextView tvDate, @NonNull MTextView tvEndTime,
      @NonNull MTextView tvOrganizer, @NonNull MTextView tvParticipant,
      @NonNull MTextView tvStartTime) {
    this.rootView = rootView;
    this.MTextView1 = MTextView1;
    this.MTextView10 = MTextView10;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.MTextView6 = MTextView6;
    this.MTextView7 = MTextView7;
    this.MTextView8 = MTextView8;
    this.MTextView9 = MTextView9;
    this.btSend = btSend;
    this.etReason = etReason;
    this.etTitle = etTitle;
    this.guideline = guideline;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvParticipant = rvParticipant;
    this.spType = spType;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvOrganizer = tvOrganizer;
    this.tvParticipant = tvParticipant;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root's layout params are not resolved against any container and nothing is
   * attached.
   */
  @NonNull
  public static FragmentLSstMinuteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstMinuteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. The fixed false keeps the returned view the
    // layout root, so bind always receives it, and attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_l_sst_minute_add, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of fragment_l_sst_minute_add, which is a RelativeLayout.
   * When views are missing, the error names the first one in field order: if both tvDate and
   * MTextView3 are absent, MTextView3 is reported.
   */
  @NonNull
  public static FragmentLSstMinuteAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On break, control skips the constructor call and reaches the throw with id set to the lookup
    // that failed.
    missingId: {
      // id is updated before every lookup, and the error path relies on that order to name the
      // missing view.
      id = R.id.MTextView1;
      MTextView MTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView1 == null) {
        break missingId;
      }

      id = R.id.MTextView10;
      MTextView MTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView10 == null) {
        break missingId;
      }

      id = R.id.MTextView2;
      MTextView MTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView3 == null) {
        break missingId;
      }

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

      id = R.id.MTextView7;
      MTextView MTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView7 == null) {
        break missingId;
      }

      id = R.id.MTextView8;
      MTextView MTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView8 == null) {
        break missingId;
      }

      id = R.id.MTextView9;
      MTextView MTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView9 == null) {
        break missingId;
      }

      id = R.id.btSend;
      MButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etReason;
      MEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etTitle;
      MEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Unlike the lookups, this step cannot yield null. A root that is not a RelativeLayout fails
      // here with ClassCastException, after the fifteen lookups above have passed.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvParticipant;
      RecyclerView rvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipant == null) {
        break missingId;
      }

      id = R.id.spType;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      MTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvOrganizer;
      MTextView tvOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizer == null) {
        break missingId;
      }

      id = R.id.tvParticipant;
      MTextView tvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      MTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded. The root is cast again for the rootView
      // parameter, so rootView and rlContainer hold one object.
      return new FragmentLSstMinuteAddBinding((RelativeLayout) rootView, MTextView1, MTextView10,
          MTextView2, MTextView3, MTextView4, MTextView5, MTextView6, MTextView7, MTextView8,
          MTextView9, btSend, etReason, etTitle, guideline, pb, rlContainer, rvParticipant, spType,
          tvDate, tvEndTime, tvOrganizer, tvParticipant, tvStartTime);
    }
    // Converts the numeric id to its full resource name so the message is readable. id always
    // holds one of the R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as NullPointerException; nothing partly bound
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
