/*
 * Wraps a row inflated from row_l_sst_parameter_type_zero, a ConstraintLayout that holds an image
 * view and a progress bar, and exposes those two children as typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind is the only caller of the private
 * constructor, so every instance holds non-null references. bind looks for the children in a fixed
 * order and throws on the first one that is absent.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;

public final class RowLSstParameterTypeZeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageLoading;

  @NonNull
  public final ProgressBar pbImageLoading;

  private RowLSstParameterTypeZeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageLoading, @NonNull ProgressBar pbImageLoading) {
    this.rootView = rootView;
    this.ivImageLoading = ivImageLoading;
    this.pbImageLoading = pbImageLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLSstParameterTypeZeroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLSstParameterTypeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params and the inflater
    // returns the row itself; the manual addView afterwards needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_l_sst_parameter_type_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLSstParameterTypeZeroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImageLoading;
      ImageView ivImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLoading == null) {
        break missingId;
      }

      id = R.id.pbImageLoading;
      ProgressBar pbImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbImageLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, which
      // is a different failure from the missing-view error below.
      return new RowLSstParameterTypeZeroBinding((ConstraintLayout) rootView, ivImageLoading,
          pbImageLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
