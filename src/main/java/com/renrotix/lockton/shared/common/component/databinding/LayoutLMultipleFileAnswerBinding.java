/*
 * Wraps the views of the layout_l_multiple_file_answer layout in one object so callers reach them
 * as typed fields. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id under that root. It either returns a binding holding all five
 * or throws, naming the first id it could not find. Fields are final and set once in the private
 * constructor, so a binding keeps the same views for its whole life.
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

public final class LayoutLMultipleFileAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyContainerFiles;

  @NonNull
  public final RadioGroup rGroup;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final MTextView tvPoint;

  @NonNull
  public final MTextView tvTitle;

  private LayoutLMultipleFileAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyContainerFiles, @NonNull RadioGroup rGroup,
      @NonNull RecyclerView rvDescription, @NonNull MTextView tvPoint,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.lyContainerFiles = lyContainerFiles;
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
  public static LayoutLMultipleFileAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams built from a parent, and the new view is
    // left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLMultipleFileAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build the root's LayoutParams; attachToRoot is false here, so
    // attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.layout_l_multiple_file_answer, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLMultipleFileAnswerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lyContainerFiles;
      LinearLayout lyContainerFiles = ViewBindings.findChildViewById(rootView, id);
      if (lyContainerFiles == null) {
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

      return new LayoutLMultipleFileAnswerBinding((ConstraintLayout) rootView, lyContainerFiles,
          rGroup, rvDescription, tvPoint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
