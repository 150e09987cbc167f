/*
 * Binds one course row whose root is a MaterialCardView, holding two image views, a progress bar
 * and two text views. inflate hands the inflated root to bind, which finds each child by id and
 * either returns an instance with every field non-null or throws with the first missing id.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Layout de cada item del curso.
 *
 */
public final class RowLSstCourseBinding implements ViewBinding {
  /**
   * Root card of the row, returned by getRoot().
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvState;

  @NonNull
  public final MTextView tvTitle;

  private RowLSstCourseBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivImg, @NonNull ProgressBar pbImg, @NonNull MTextView tvState,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the caller must attach getRoot() itself.
   */
  @NonNull
  public static RowLSstCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLSstCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false gives the row layout params for that parent
    // while leaving attaching to the caller's choice.
    View root = inflater.inflate(R.layout.row_l_sst_course, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise addView on null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView holding all five ids, else this throws.
   */
  @NonNull
  public static RowLSstCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id being searched at each step, so a break leaves it naming the first missing
    // view, in the order ivCheck, ivImg, pbImg, tvState, tvTitle.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pbImg;
      // A null result means no view below rootView has this id.
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvState;
      MTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type with all children present gives
      // ClassCastException.
      return new RowLSstCourseBinding((MaterialCardView) rootView, ivCheck, ivImg, pbImg, tvState,
          tvTitle);
    }
    // Turns the numeric id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
