/*
 * Binds the layout_l_rating_face_answer layout: five ImageView and five MTextView fields named for
 * faces one to five, a LinearLayout, a RecyclerView and tvTitle, all under a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind. bind resolves each of the thirteen
 * children by id and builds the binding only when every one is found. A missing child ends the
 * lookup and becomes a NullPointerException with that child's resource name. Each successful
 * inflate or bind call yields a new binding over the given views.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.shared.common.component.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLRatingFaceAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFaceFive;

  @NonNull
  public final ImageView ivFaceFour;

  @NonNull
  public final ImageView ivFaceOne;

  @NonNull
  public final ImageView ivFaceThree;

  @NonNull
  public final ImageView ivFaceTwo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final MTextView tvFaceFive;

  @NonNull
  public final MTextView tvFaceFour;

  @NonNull
  public final MTextView tvFaceOne;

  @NonNull
  public final MTextView tvFaceThree;

  @NonNull
  public final MTextView tvFaceTwo;

  @NonNull
  public final MTextView tvTitle;

  /**
   * The face fields are numbered One to Five by name, but this constructor and bind take them in
   * alphabetical order (Five, Four, One, Three, Two). Positional arguments must follow that order,
   * not the numeric one.
   */
  private LayoutLRatingFaceAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFaceFive, @NonNull ImageView ivFaceFour, @NonNull ImageView ivFaceOne,
      @NonNull ImageView ivFaceThree, @NonNull ImageView ivFaceTwo,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvDescription,
      @NonNull MTextView tvFaceFive, @NonNull MTextView tvFaceFour, @NonNull MTextView tvFaceOne,
      @NonNull MTextView tvFaceThree, @NonNull MTextView tvFaceTwo, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivFaceFive = ivFaceFive;
    this.ivFaceFour = ivFaceFour;
    this.ivFaceOne = ivFaceOne;
    this.ivFaceThree = ivFaceThree;
    this.ivFaceTwo = ivFaceTwo;
    this.linearLayout = linearLayout;
    this.rvDescription = rvDescription;
    this.tvFaceFive = tvFaceFive;
    this.tvFaceFour = tvFaceFour;
    this.tvFaceOne = tvFaceOne;
    this.tvFaceThree = tvFaceThree;
    this.tvFaceTwo = tvFaceTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLRatingFaceAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no parent LayoutParams and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLRatingFaceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the root's LayoutParams; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_l_rating_face_answer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLRatingFaceAnswerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run through the images (Five, Four, One, Three, Two), then linearLayout and
      // rvDescription, then the texts and tvTitle. If ivFaceOne and tvTitle are both missing, id
      // still holds ivFaceOne's id when the block is left, so only that name reaches the
      // exception.
      id = R.id.ivFaceFive;
      ImageView ivFaceFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceFive == null) {
        break missingId;
      }

      id = R.id.ivFaceFour;
      ImageView ivFaceFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceFour == null) {
        break missingId;
      }

      id = R.id.ivFaceOne;
      ImageView ivFaceOne = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceOne == null) {
        break missingId;
      }

      id = R.id.ivFaceThree;
      ImageView ivFaceThree = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceThree == null) {
        break missingId;
      }

      id = R.id.ivFaceTwo;
      ImageView ivFaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceTwo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.tvFaceFive;
      MTextView tvFaceFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceFive == null) {
        break missingId;
      }

      id = R.id.tvFaceFour;
      MTextView tvFaceFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceFour == null) {
        break missingId;
      }

      id = R.id.tvFaceOne;
      MTextView tvFaceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceOne == null) {
        break missingId;
      }

      id = R.id.tvFaceThree;
      MTextView tvFaceThree = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceThree == null) {
        break missingId;
      }

      id = R.id.tvFaceTwo;
      MTextView tvFaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException even
      // when all thirteen children were found.
      return new LayoutLRatingFaceAnswerBinding((ConstraintLayout) rootView, ivFaceFive, ivFaceFour,
          ivFaceOne, ivFaceThree, ivFaceTwo, linearLayout, rvDescription, tvFaceFive, tvFaceFour,
          tvFaceOne, tvFaceThree, tvFaceTwo, tvTitle);
    }
    // getResourceName turns the id left by the failed step into its package:type/entry name, so
    // the message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
