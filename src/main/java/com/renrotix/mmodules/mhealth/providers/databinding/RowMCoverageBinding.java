/*
 * Holds typed references to the three text views of a coverage row, rooted at a ConstraintLayout.
 * The inflate overloads build the row layout and pass its root to bind. bind looks up each child
 * in turn and either returns a holder with all three set or throws a NullPointerException naming
 * the first missing id.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView coverageTextView;

  @NonNull
  public final MTextView deducibleTextView;

  @NonNull
  public final MTextView titleTextView;

  private RowMCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView coverageTextView, @NonNull MTextView deducibleTextView,
      @NonNull MTextView titleTextView) {
    this.rootView = rootView;
    this.coverageTextView = coverageTextView;
    this.deducibleTextView = deducibleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so attachment happens only after inflation and only when
    // asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_m_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMCoverageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing only the first one is
      // reported, checking coverageTextView before deducibleTextView before titleTextView.
      id = R.id.coverageTextView;
      MTextView coverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (coverageTextView == null) {
        break missingId;
      }

      id = R.id.deducibleTextView;
      MTextView deducibleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deducibleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after every child was found.
      return new RowMCoverageBinding((ConstraintLayout) rootView, coverageTextView,
          deducibleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
