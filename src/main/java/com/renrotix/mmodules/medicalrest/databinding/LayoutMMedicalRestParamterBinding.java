/*
 * Holds direct references to the views of the parameter layout: a LinearLayout root that contains
 * the lyAttached LinearLayout and the tvCategory MTextView. Both inflate overloads load the layout
 * and pass its root to bind, which is the only path that calls the private constructor, so every
 * instance has all three views resolved.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMMedicalRestParamterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyAttached;

  @NonNull
  public final MTextView tvCategory;

  private LayoutMMedicalRestParamterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyAttached, @NonNull MTextView tvCategory) {
    this.rootView = rootView;
    this.lyAttached = lyAttached;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMMedicalRestParamterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout parameters to the
   * root. Attaching is done afterwards with addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static LayoutMMedicalRestParamterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_m_medical_rest_paramter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks lyAttached before tvCategory among the children of rootView and returns a binding only
   * when both are found. rootView itself must be a LinearLayout for the cast to succeed.
   */
  @NonNull
  public static LayoutMMedicalRestParamterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lyAttached;
      LinearLayout lyAttached = ViewBindings.findChildViewById(rootView, id);
      if (lyAttached == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      MTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new LayoutMMedicalRestParamterBinding((LinearLayout) rootView, lyAttached,
          tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
