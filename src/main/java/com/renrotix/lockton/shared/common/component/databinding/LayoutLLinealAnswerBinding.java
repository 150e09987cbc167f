/*
 * Binds the lineal-answer layout, which holds a RadioGroup, a LinearLayout for text content, a
 * description RecyclerView, and point and title MTextViews under a ConstraintLayout root. Both
 * inflate overloads read the layout and pass its root to bind. bind resolves the five children by
 * id in order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing view. The public fields are final, so each binding
 * stays tied to one inflated layout.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.shared.common.component.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLLinealAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyContentText;

  @NonNull
  public final RadioGroup rGroup;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final MTextView tvPoint;

  @NonNull
  public final MTextView tvTitle;

  private LayoutLLinealAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyContentText, @NonNull RadioGroup rGroup,
      @NonNull RecyclerView rvDescription, @NonNull MTextView tvPoint, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.lyContentText = lyContentText;
    this.rGroup = rGroup;
    this.rvDescription = rvDescription;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLLinealAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLLinealAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time makes the inflater return this layout's root rather than the
    // parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_l_lineal_answer, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLLinealAnswerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the missing one can be named in the error.
    int id;
    missingId: {
      // Lookups search only below rootView. The first null leaves the block, so only one missing
      // view is ever reported per call.
      id = R.id.lyContentText;
      LinearLayout lyContentText = ViewBindings.findChildViewById(rootView, id);
      if (lyContentText == null) {
        break missingId;
      }

      id = R.id.rGroup;
      RadioGroup rGroup = ViewBindings.findChildViewById(rootView, id);
      if (rGroup == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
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

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException once
      // all five children have been found.
      return new LayoutLLinealAnswerBinding((ConstraintLayout) rootView, lyContentText, rGroup,
          rvDescription, tvPoint, tvTitle);
    }
    // getResourceName converts the id left by the failed lookup into a readable name such as
    // package:id/rGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
