/*
 * Gives typed access to the list-answer layout: a Spinner, a description RecyclerView, and answer,
 * point and title MTextViews, all under a ConstraintLayout root. The inflate overloads read the
 * layout and pass its root to bind. bind looks up the five children by id in declaration order. It
 * returns a fully populated binding, or throws a NullPointerException naming the first view it
 * could not find. Each field is final and assigned once in the private constructor.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.shared.common.component.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLListAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final Spinner spAnswer;

  @NonNull
  public final MTextView tvAnswer;

  @NonNull
  public final MTextView tvPoint;

  @NonNull
  public final MTextView tvTitle;

  private LayoutLListAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDescription, @NonNull Spinner spAnswer, @NonNull MTextView tvAnswer,
      @NonNull MTextView tvPoint, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.rvDescription = rvDescription;
    this.spAnswer = spAnswer;
    this.tvAnswer = tvAnswer;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLListAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form yields a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLListAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the inflater still returns the layout's root.
    // Attaching is done afterwards only on request.
    View root = inflater.inflate(R.layout.layout_l_list_answer, parent, false);
    // Requires a non-null parent here; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLListAnswerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the missing one can be named in the error.
    int id;
    missingId: {
      // rvDescription is checked first. If both it and spAnswer were missing, the exception would
      // name only rvDescription.
      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.spAnswer;
      Spinner spAnswer = ViewBindings.findChildViewById(rootView, id);
      if (spAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      MTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      MTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here, even though all five
      // lookups succeeded.
      return new LayoutLListAnswerBinding((ConstraintLayout) rootView, rvDescription, spAnswer,
          tvAnswer, tvPoint, tvTitle);
    }
    // The id of the failed lookup becomes a name such as package:id/spAnswer in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
