/*
 * Binds the row layout whose MaterialCardView root contains an ImageView, two MTextViews and a
 * plain View, exposing each as a final field. Callers inflate with one of the two factory methods
 * or call bind on an existing root. bind either resolves all four children or throws, so a
 * returned binding never holds a null view.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMMedicalRestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View view;

  private RowMMedicalRestBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
      @NonNull MTextView tvDate, @NonNull MTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMMedicalRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the new root is added at the end of parent's child list. With a null
   * parent and attachToParent true, addView throws a NullPointerException.
   */
  @NonNull
  public static RowMMedicalRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_m_medical_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ivImg, tvDate, tvTitle and view in that order and stops at the first one that is
   * absent. For example, if tvDate is missing, id still holds R.id.tvDate at the break, the
   * message names that resource, and tvTitle and view are never searched.
   */
  @NonNull
  public static RowMMedicalRestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RowMMedicalRestBinding((MaterialCardView) rootView, ivImg, tvDate, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
