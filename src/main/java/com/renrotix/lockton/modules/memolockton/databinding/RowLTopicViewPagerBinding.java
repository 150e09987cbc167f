/*
 * Holds typed references to the views of one topic pager page under a constraint-layout root.
 * These are a header image with its own loading bar, a second progress bar, four text views, a
 * frame container and two plain views. Callers either inflate or pass an existing root to bind,
 * which looks each child up by id once and returns a binding whose fields stay fixed for its
 * lifetime. A layout that drops any of these ids makes bind throw instead of returning a partial
 * binding.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.memolockton.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLTopicViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ProgressBar pbImgHeader;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final MTextView tvCategory;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvLevels;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Typed only as View, so callers can change visibility or layout through this field but get no
   * widget-specific API.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private RowLTopicViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flView, @NonNull ImageView ivHeader, @NonNull ProgressBar pbImgHeader,
      @NonNull ProgressBar pbProgress, @NonNull MTextView tvCategory,
      @NonNull MTextView tvDescription, @NonNull MTextView tvLevels, @NonNull MTextView tvTitle,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.flView = flView;
    this.ivHeader = ivHeader;
    this.pbImgHeader = pbImgHeader;
    this.pbProgress = pbProgress;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvLevels = tvLevels;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLTopicViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLTopicViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent keeps the parent's layout parameters on
    // the root. addView below does the attach and needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_l_topic_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLTopicViewPagerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if several ids are absent only
      // the first one is reported, starting with flView.
      id = R.id.flView;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.pbImgHeader;
      ProgressBar pbImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (pbImgHeader == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      MTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLevels;
      MTextView tvLevels = ViewBindings.findChildViewById(rootView, id);
      if (tvLevels == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new RowLTopicViewPagerBinding((ConstraintLayout) rootView, flView, ivHeader,
          pbImgHeader, pbProgress, tvCategory, tvDescription, tvLevels, tvTitle, view, view2);
    }
    // getResourceName turns the int id into its package:type/name form for the message. The
    // exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
