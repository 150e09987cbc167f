/*
 * Exposes eight views of layout R.layout.layout_l_love_yourself_training_detail_result: a
 * LinearLayout, a RecyclerView and six MTextView fields, all under a NestedScrollView top view.
 * The inflate overloads create the tree and pass its top view to bind, which looks up the children
 * by ID, throws on the first one missing and otherwise constructs the binding. All references are
 * final, so one binding serves one inflated tree, and getRoot returns the scroll view itself.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLLoveYourselfTrainingDetailResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lyDataEvaluatiN;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final MTextView state;

  @NonNull
  public final MTextView tvMessage;

  @NonNull
  public final MTextView tvNumberTry;

  @NonNull
  public final MTextView tvText1;

  @NonNull
  public final MTextView tvText2;

  @NonNull
  public final MTextView tvTitle;

  private LayoutLLoveYourselfTrainingDetailResultBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lyDataEvaluatiN, @NonNull RecyclerView rvPoints,
      @NonNull MTextView state, @NonNull MTextView tvMessage, @NonNull MTextView tvNumberTry,
      @NonNull MTextView tvText1, @NonNull MTextView tvText2, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.lyDataEvaluatiN = lyDataEvaluatiN;
    this.rvPoints = rvPoints;
    this.state = state;
    this.tvMessage = tvMessage;
    this.tvNumberTry = tvNumberTry;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, whatever attachToParent says, so the inflater returns the layout's
    // top view; the later addView attaches it when requested.
    View root = inflater.inflate(R.layout.layout_l_love_yourself_training_detail_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and the first null exits this block, leaving id at the
    // missing view; e.g. if only tvMessage is absent, lyDataEvaluatiN, rvPoints and state are
    // found, id becomes R.id.tvMessage, and the last three views are skipped.
    missingId: {
      // The view found under R.id.lyDataEvaluatión is stored in the field lyDataEvaluatiN.
      id = R.id.lyDataEvaluatión;
      LinearLayout lyDataEvaluatiN = ViewBindings.findChildViewById(rootView, id);
      if (lyDataEvaluatiN == null) {
        break missingId;
      }

      id = R.id.rvPoints;
      // findChildViewById searches below rootView, so the RecyclerView must be a descendant of the
      // scroll view, not the scroll view itself.
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.state;
      MTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNumberTry;
      MTextView tvNumberTry = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTry == null) {
        break missingId;
      }

      id = R.id.tvText1;
      MTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      MTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLLoveYourselfTrainingDetailResultBinding((NestedScrollView) rootView,
          lyDataEvaluatiN, rvPoints, state, tvMessage, tvNumberTry, tvText1, tvText2, tvTitle);
    }
    // The exception carries the full resource name of the missing ID, which is built only after a
    // lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
