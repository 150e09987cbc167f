/*
 * Holds typed references to the views of the layout_m_medical_rest_attached layout, whose root is
 * a ConstraintLayout. It has title and description text, a LinearLayout with an attachment label,
 * and an image view for deleting. The inflate overloads create the tree, optionally add it to a
 * parent, and hand it to bind. bind looks up five children in alphabetical order and throws a
 * NullPointerException naming the first one missing, so every field of a returned binding is set.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMMedicalRestAttachedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only exposes this image. Any click handling for deleting has to be set up by the
   * code that uses it.
   */
  @NonNull
  public final ImageView ivDeleteAttached;

  /**
   * A LinearLayout found as a child, separate from the root. tvAttached is looked up from the root
   * as well, not from inside this layout, so it is found wherever it sits in the tree.
   */
  @NonNull
  public final LinearLayout lyAttached;

  @NonNull
  public final MTextView tvAttached;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  /**
   * The parameters follow the same order as the lookups in bind. Three of them share the MTextView
   * type, so a swap would compile but wire the wrong views.
   */
  private LayoutMMedicalRestAttachedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteAttached, @NonNull LinearLayout lyAttached,
      @NonNull MTextView tvAttached, @NonNull MTextView tvDescription, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivDeleteAttached = ivDeleteAttached;
    this.lyAttached = lyAttached;
    this.tvAttached = tvAttached;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMMedicalRestAttachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMMedicalRestAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes the layout params, and attachment
    // happens below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_m_medical_rest_attached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMMedicalRestAttachedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its id first, so after a break id names the view that was not found.
      // For example, if only tvTitle is missing, the message names R.id.tvTitle.
      id = R.id.ivDeleteAttached;
      ImageView ivDeleteAttached = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAttached == null) {
        break missingId;
      }

      id = R.id.lyAttached;
      LinearLayout lyAttached = ViewBindings.findChildViewById(rootView, id);
      if (lyAttached == null) {
        break missingId;
      }

      id = R.id.tvAttached;
      MTextView tvAttached = ViewBindings.findChildViewById(rootView, id);
      if (tvAttached == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root is cast to ConstraintLayout,
      // which fails with a ClassCastException for any other root type.
      return new LayoutMMedicalRestAttachedBinding((ConstraintLayout) rootView, ivDeleteAttached,
          lyAttached, tvAttached, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
