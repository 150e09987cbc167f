/*
 * Holds typed references to the six required children of the adjunct-answer layout, all under a
 * LinearLayout root: two image icons, a LinearLayout, a RecyclerView and two MTextViews. The
 * inflate overloads read the layout and pass its root to bind. bind looks up each child by id in a
 * fixed order and either returns a fully populated instance or throws. Every public field is final
 * and set once in the private constructor, so a binding keeps pointing at the views of the one
 * layout it was built from.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.shared.common.component.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLAdjunctAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWidgetDeleteAdjunct;

  @NonNull
  public final ImageView ivWidgetPlus;

  @NonNull
  public final LinearLayout lyWidgetAdjunct;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final MTextView tvWidgetAdjunct;

  private LayoutLAdjunctAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWidgetDeleteAdjunct, @NonNull ImageView ivWidgetPlus,
      @NonNull LinearLayout lyWidgetAdjunct, @NonNull RecyclerView rvDescription,
      @NonNull MTextView tvTitle, @NonNull MTextView tvWidgetAdjunct) {
    this.rootView = rootView;
    this.ivWidgetDeleteAdjunct = ivWidgetDeleteAdjunct;
    this.ivWidgetPlus = ivWidgetPlus;
    this.lyWidgetAdjunct = lyWidgetAdjunct;
    this.rvDescription = rvDescription;
    this.tvTitle = tvTitle;
    this.tvWidgetAdjunct = tvWidgetAdjunct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLAdjunctAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that has no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLAdjunctAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the root the parent's layout params. The
    // call still returns the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.layout_l_adjunct_answer, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLAdjunctAnswerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order and leave the block at the first null. If both icons were
      // missing, only ivWidgetDeleteAdjunct would be reported.
      id = R.id.ivWidgetDeleteAdjunct;
      ImageView ivWidgetDeleteAdjunct = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetDeleteAdjunct == null) {
        break missingId;
      }

      id = R.id.ivWidgetPlus;
      ImageView ivWidgetPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetPlus == null) {
        break missingId;
      }

      id = R.id.lyWidgetAdjunct;
      LinearLayout lyWidgetAdjunct = ViewBindings.findChildViewById(rootView, id);
      if (lyWidgetAdjunct == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWidgetAdjunct;
      MTextView tvWidgetAdjunct = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetAdjunct == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException even when
      // all six children were found.
      return new LayoutLAdjunctAnswerBinding((LinearLayout) rootView, ivWidgetDeleteAdjunct,
          ivWidgetPlus, lyWidgetAdjunct, rvDescription, tvTitle, tvWidgetAdjunct);
    }
    // id still holds the failed lookup, so the message names that view, for example
    // package:id/tvWidgetAdjunct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
