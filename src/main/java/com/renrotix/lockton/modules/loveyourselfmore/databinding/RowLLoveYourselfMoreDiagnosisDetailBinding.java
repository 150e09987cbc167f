/*
 * Wraps the diagnosis detail card row and hands out typed references to its container and two text
 * views, so callers make no findViewById calls of their own. Both inflate overloads end in bind,
 * which looks up every child once and builds a holder whose fields are final. getRoot returns the
 * card so it can be placed in a list or parent. A layout that lacks any of the three ids fails
 * inside bind, not later when a field is used.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLLoveYourselfMoreDiagnosisDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MTextView tvCompleted;

  @NonNull
  public final MTextView tvTitle;

  private RowLLoveYourselfMoreDiagnosisDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull MTextView tvCompleted,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvCompleted = tvCompleted;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLLoveYourselfMoreDiagnosisDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLLoveYourselfMoreDiagnosisDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater size the root with
    // the parent's layout params without adding it. The add happens just below, and only when
    // requested, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_l_love_yourself_more_diagnosis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLLoveYourselfMoreDiagnosisDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      MTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView. Any other root type throws
      // ClassCastException here, even when all children were found.
      return new RowLLoveYourselfMoreDiagnosisDetailBinding((MaterialCardView) rootView, container,
          tvCompleted, tvTitle);
    }
    // Example: if container is found but tvCompleted is not, id still holds R.id.tvCompleted. The
    // message then ends with its full resource name, in the package:id/tvCompleted form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
