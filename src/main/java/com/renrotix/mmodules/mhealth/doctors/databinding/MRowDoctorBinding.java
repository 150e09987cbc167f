/*
 * Binds the doctor row layout to typed view references. inflate builds the tree from
 * R.layout.m_row_doctor and hands its root to bind. bind looks up the eight required children by
 * id and only then calls the private constructor. Since construction goes only through bind, every
 * public field of a returned binding is non-null. A layout that lacks any of the ids fails inside
 * bind with a NullPointerException naming the resource, rather than later when the view is first
 * used.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowDoctorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot. bind casts the incoming view
   * to MaterialCardView only after all lookups succeed, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final MTextView textViewPlace;

  @NonNull
  public final MTextView textViewRanking;

  @NonNull
  public final MTextView textViewSpecialty;

  @NonNull
  public final MTextView textViewTitle;

  /**
   * Private, so instances come only from bind, after each lookup has returned a view.
   */
  private MRowDoctorBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull ImageView imageViewLike,
      @NonNull MTextView textViewPlace, @NonNull MTextView textViewRanking,
      @NonNull MTextView textViewSpecialty, @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageViewLike = imageViewLike;
    this.textViewPlace = textViewPlace;
    this.textViewRanking = textViewRanking;
    this.textViewSpecialty = textViewSpecialty;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the row gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops the inflater
    // from attaching. Attaching is done explicitly below, so the inflated root itself is what gets
    // bound in either case.
    View root = inflater.inflate(R.layout.m_row_doctor, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowDoctorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.clBackground;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewLike;
      ImageView imageViewLike = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = R.id.textViewPlace;
      MTextView textViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlace == null) {
        break missingId;
      }

      id = R.id.textViewRanking;
      MTextView textViewRanking = ViewBindings.findChildViewById(rootView, id);
      if (textViewRanking == null) {
        break missingId;
      }

      id = R.id.textViewSpecialty;
      MTextView textViewSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialty == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The order of the checks above decides which
      // id is reported when several are absent; for example, if both imageView and textViewTitle
      // are missing, imageView is reported.
      return new MRowDoctorBinding((MaterialCardView) rootView, clBackground, imageView, imageView3,
          imageViewLike, textViewPlace, textViewRanking, textViewSpecialty, textViewTitle);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into the readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
