/*
 * Inflates or wraps the fragment_l_home layout and exposes seventeen typed views, among them two
 * RecyclerViews, an MImagePagerView and an MProgressBarLayout. inflate creates the tree and passes
 * it to bind. bind looks up sixteen ids in a fixed order, takes the root itself as the
 * seventeenth, and only then calls the constructor. A missing id stops the sequence and raises an
 * exception naming that id, so no partly filled binding ever escapes.
 */
package com.renrotix.lockton.modules.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.home.R;
import com.renrotix.mmodules.news.utils.MImagePagerView;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLHomeBinding implements ViewBinding {
  public final MButton btContacts;

  public final FrameLayout frameLayout;

  public final ImageView ivAvatar;

  public final ImageView ivFlag;

  public final MImagePagerView ivPagerNew;

  public final MProgressBarLayout pb;

  public final ProgressBar pbAvatar;

  public final ProgressBar pbFlag;

  /**
   * Not looked up by id: bind fills this with the root itself, so it is the same object that
   * getRoot returns.
   */
  public final RelativeLayout rlContainer;

  public final RecyclerView rvHealth;

  public final RecyclerView rvSections;

  public final MTextView tvMyPlanTitle;

  public final MTextView tvMySectionTitle;

  public final MTextView tvNewTitle;

  public final MTextView tvSeeMoreNew;

  public final MTextView tvUserName;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  public final View view;

  private final RelativeLayout rootView;

  private FragmentLHomeBinding(@NonNull RelativeLayout rootView, @NonNull MButton btContacts,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivAvatar, @NonNull ImageView ivFlag,
      @NonNull MImagePagerView ivPagerNew, @NonNull MProgressBarLayout pb,
      @NonNull ProgressBar pbAvatar, @NonNull ProgressBar pbFlag,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvHealth,
      @NonNull RecyclerView rvSections, @NonNull MTextView tvMyPlanTitle,
      @NonNull MTextView tvMySectionTitle, @NonNull MTextView tvNewTitle,
      @NonNull MTextView tvSeeMoreNew, @NonNull MTextView tvUserName, @NonNull View view) {
    this.rootView = rootView;
    this.btContacts = btContacts;
    this.frameLayout = frameLayout;
    this.ivAvatar = ivAvatar;
    this.ivFlag = ivFlag;
    this.ivPagerNew = ivPagerNew;
    this.pb = pb;
    this.pbAvatar = pbAvatar;
    this.pbFlag = pbFlag;
    this.rlContainer = rlContainer;
    this.rvHealth = rvHealth;
    this.rvSections = rvSections;
    this.tvMyPlanTitle = tvMyPlanTitle;
    this.tvMySectionTitle = tvMySectionTitle;
    this.tvNewTitle = tvNewTitle;
    this.tvSeeMoreNew = tvSeeMoreNew;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflated root, not the parent, is what bind receives. The
    // parent, if given, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_l_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a null result carries the id of the first absent
    // view out to the throw below. For example, if pbFlag is absent, the eight lookups from
    // rvHealth on never run.
    missingId: {
      id = R.id.btContacts;
      MButton btContacts = ViewBindings.findChildViewById(rootView, id);
      if (btContacts == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivPagerNew;
      // The generic lookup is cast to the variable's type on assignment, so a view with this id
      // but a different class throws ClassCastException here rather than the missing-view message.
      MImagePagerView ivPagerNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPagerNew == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbAvatar;
      ProgressBar pbAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pbAvatar == null) {
        break missingId;
      }

      id = R.id.pbFlag;
      ProgressBar pbFlag = ViewBindings.findChildViewById(rootView, id);
      if (pbFlag == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a RelativeLayout therefore
      // fails only after the first eight ids are found, and a missing earlier id reports its own
      // error first.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvHealth;
      RecyclerView rvHealth = ViewBindings.findChildViewById(rootView, id);
      if (rvHealth == null) {
        break missingId;
      }

      id = R.id.rvSections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.tvMyPlanTitle;
      MTextView tvMyPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvMySectionTitle;
      MTextView tvMySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMySectionTitle == null) {
        break missingId;
      }

      id = R.id.tvNewTitle;
      MTextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreNew;
      MTextView tvSeeMoreNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreNew == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root again for the constructor; it is the same object already stored in
      // rlContainer.
      return new FragmentLHomeBinding((RelativeLayout) rootView, btContacts, frameLayout, ivAvatar, ivFlag, ivPagerNew, pb, pbAvatar, pbFlag, rlContainer, rvHealth, rvSections, tvMyPlanTitle, tvMySectionTitle, tvNewTitle, tvSeeMoreNew, tvUserName, view);
    }
    // The message uses the full resource name of whichever id held id when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
