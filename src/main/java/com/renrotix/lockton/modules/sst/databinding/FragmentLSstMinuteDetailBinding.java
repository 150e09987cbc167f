/*
 * Wraps the view tree of the fragment_l_sst_minute_detail layout in an object whose public final
 * fields point straight at its named child views, so callers skip repeated id lookups. The inflate
 * overloads create the tree and pass it to bind. bind finds each required child by id, stops at
 * the first one absent and throws; otherwise it hands all of them to the private constructor. Code
 * that already has an inflated tree can call bind directly. The root must be a RelativeLayout,
 * because bind casts it for both rootView and rlContainer.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLSstMinuteDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same object as rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * MTextView1 through MTextView9 are bound from ids of the same names, and bind fails if any one
   * of them is absent.
   */
  @NonNull
  public final MTextView MTextView1;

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
  public final MButton btDownload;

  /**
   * Held as a plain Guideline, but bind requires it like any other child, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it and getRoot() refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvParticipant;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvEndTime;

  @NonNull
  public final MTextView tvOrganizer;

  @NonNull
  public final MTextView tvReason;

  @NonNull
  public final MTextView tvStartTime;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final MTextView tvType;

  /**
   * view6 and view7 are typed only as View, so callers need a cast to reach anything a subclass
   * adds.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Private, so the only way in is bind, which calls it after every lookup has succeeded; each
   * field is therefore non-null for the binding's whole life.
   */
  private FragmentLSstMinuteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView1, @NonNull MTextView MTextView2, @NonNull MTextView MTextView3,
      @NonNull MTextView MTextView4, @NonNull MTextView MTextView5, @NonNull MTextView MTextView6,
      @NonNull MTextView MTextView7, @NonNull MTextView MTextView8, @NonNull MTextView MTextView9,
      @NonNull MButton btDownload, @NonNull Guideline guideline,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvParticipant, @NonNull MTextView tvDate,
      @NonNull MTextView tvEndTime, @NonNull MTextView tvOrganizer,
      @NonNull MTextView tvReason, @NonNull MTextView tvStartTime,
      @NonNull MTextView tvTitle, @NonNull MTextView tvType, @NonNull View view6,
      @NonNull View view7) {
    this.rootView = rootView;
    this.MTextView1 = MTextView1;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.MTextView6 = MTextView6;
    this.MTextView7 = MTextView7;
    this.MTextView8 = MTextView8;
    this.MTextView9 = MTextView9;
    this.btDownload = btDownload;
    this.guideline = guideline;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvParticipant = rvParticipant;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvOrganizer = tvOrganizer;
    this.tvReason = tvReason;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attachment, so the root gets no layout params from
   * a container.
   */
  @NonNull
  public static FragmentLSstMinuteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater resolves the root's layout attributes against it but never
   * attaches the tree there itself; attaching, if asked, is done afterwards with addView.
   */
  @NonNull
  public static FragmentLSstMinuteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_l_sst_minute_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws while the tree is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order, writing its id into the shared id variable before every
   * lookup. The first lookup that returns null breaks out of the labelled block, and the code
   * after the block reads that id. The exception therefore names exactly the first missing view,
   * and later ones go unchecked. If all are found, it returns a new binding from inside the block.
   */
  @NonNull
  public static FragmentLSstMinuteDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.MTextView1;
      MTextView MTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView1 == null) {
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

      id = R.id.btDownload;
      MButton btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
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

      // The root itself serves as rlContainer, so no lookup is needed. A root that is not a
      // RelativeLayout makes this cast throw ClassCastException, but only once every earlier
      // lookup has succeeded.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvParticipant;
      RecyclerView rvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipant == null) {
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

      id = R.id.tvReason;
      MTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      MTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      MTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new FragmentLSstMinuteDetailBinding((RelativeLayout) rootView, MTextView1, MTextView2,
          MTextView3, MTextView4, MTextView5, MTextView6, MTextView7, MTextView8, MTextView9,
          btDownload, guideline, pb, rlContainer, rvParticipant, tvDate, tvEndTime, tvOrganizer,
          tvReason, tvStartTime, tvTitle, tvType, view6, view7);
    }
    // Reached only by a break, with id still set to the missing view's id; getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
