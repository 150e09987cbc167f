/*
 * Holds typed references to the children of one inflated survey-constancy screen whose root is a
 * RelativeLayout: its text views, send button, signature image and the views named pb and view1.
 * Both inflate overloads end in bind, which finds each child by id once, so callers read fields
 * instead of searching the tree again. bind either returns an instance whose fields are all
 * non-null or throws; nothing is stored beyond those references.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Constancy SST.
 *
 */
public final class FragmentLSstTrainingSurveyConstancyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the same object that bind also stores in rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final MButton btSend;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Not found by id: bind casts the root itself, so for every instance rlContainer and getRoot()
   * are the same view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvCompany;

  @NonNull
  public final MTextView tvDni;

  @NonNull
  public final MTextView tvEmail;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvSignature;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentLSstTrainingSurveyConstancyBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView1, @NonNull MTextView MTextView2, @NonNull MTextView MTextView3,
      @NonNull MTextView MTextView4, @NonNull MTextView MTextView5, @NonNull MButton btSend,
      @NonNull ImageView ivSignature, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull MTextView tvCompany, @NonNull MTextView tvDni,
      @NonNull MTextView tvEmail, @NonNull MTextView tvName, @NonNull MTextView tvSignature,
      @NonNull MTextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.MTextView1 = MTextView1;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.btSend = btSend;
    this.ivSignature = ivSignature;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvCompany = tvCompany;
    this.tvDni = tvDni;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build the root's layout params from, and
   * the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentLSstTrainingSurveyConstancyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater so the root gets layout params built for that
   * parent, even when attachToParent is false.
   */
  @NonNull
  public static FragmentLSstTrainingSurveyConstancyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, which is
    // the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_l_sst_training_survey_constancy, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet with attachToParent true it must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after addView, so if a child is missing the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere; rootView must be a RelativeLayout that contains every id
   * looked up below, or this throws.
   */
  @NonNull
  public static FragmentLSstTrainingSurveyConstancyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, and the steps run in the order shown, so with
    // both tvDni and tvEmail absent the error names tvDni.
    missingId: {
      id = R.id.MTextView1;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id; the null checks depend on that.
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

      id = R.id.btSend;
      MButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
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

      // The root is cast after the pb lookup. A root that is not a RelativeLayout gives
      // ClassCastException here, unless an earlier child was already missing.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvCompany;
      MTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDni;
      MTextView tvDni = ViewBindings.findChildViewById(rootView, id);
      if (tvDni == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      MTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new FragmentLSstTrainingSurveyConstancyBinding((RelativeLayout) rootView, MTextView1,
          MTextView2, MTextView3, MTextView4, MTextView5, btSend, ivSignature, pb, rlContainer,
          tvCompany, tvDni, tvEmail, tvName, tvSignature, tvTitle, view1);
    }
    // getResourceName returns the full "package:type/entry" name, so a missing tvName is reported
    // with a name ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, with the resource name appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
