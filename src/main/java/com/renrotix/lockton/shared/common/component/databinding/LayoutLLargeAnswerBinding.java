/*
 * Wraps the large-answer layout, giving typed access to a MEditText input, a description
 * RecyclerView, and point and title MTextViews under a ConstraintLayout root. The inflate
 * overloads read the layout and pass its root to bind. bind looks up the four children by id, one
 * after another. It returns a populated binding only if all four exist; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.shared.common.component.R;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLLargeAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MEditText etRequest;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final MTextView tvPoint;

  @NonNull
  public final MTextView tvTitle;

  private LayoutLLargeAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MEditText etRequest, @NonNull RecyclerView rvDescription,
      @NonNull MTextView tvPoint, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.etRequest = etRequest;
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
  public static LayoutLLargeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLLargeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The explicit addView below keeps the returned
    // view as the layout root, so bind receives the right view.
    View root = inflater.inflate(R.layout.layout_l_large_answer, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLLargeAnswerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the missing one can be named in the error.
    int id;
    missingId: {
      // etRequest is looked up first. If it is missing, the error names it even when other
      // children are missing too.
      id = R.id.etRequest;
      MEditText etRequest = ViewBindings.findChildViewById(rootView, id);
      if (etRequest == null) {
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

      // A root other than ConstraintLayout throws ClassCastException here, after all lookups have
      // passed.
      return new LayoutLLargeAnswerBinding((ConstraintLayout) rootView, etRequest, rvDescription,
          tvPoint, tvTitle);
    }
    // id holds the last id tried, which getResourceName renders as package:id/etRequest or
    // similar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
