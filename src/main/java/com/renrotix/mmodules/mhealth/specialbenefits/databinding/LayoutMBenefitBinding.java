/*
 * Binds layout_m_benefit, a HorizontalScrollView containing lyTitles, lyValues and a plain View
 * named view. The inflate overloads inflate the layout without attaching, add it to the parent
 * only when asked, and pass the root to bind. bind resolves the three children in order and
 * constructs the binding only if every one exists.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.specialbenefits.R;

public final class LayoutMBenefitBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout lyTitles;

  @NonNull
  public final LinearLayout lyValues;

  @NonNull
  public final View view;

  /**
   * Private so every instance passes through the lookups in bind.
   */
  private LayoutMBenefitBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout lyTitles, @NonNull LinearLayout lyValues, @NonNull View view) {
    this.rootView = rootView;
    this.lyTitles = lyTitles;
    this.lyValues = lyValues;
    this.view = view;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached, so the call returns the HorizontalScrollView root rather than the parent.
    View root = inflater.inflate(R.layout.layout_m_benefit, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMBenefitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    // Checked as lyTitles, lyValues, then view. The first one absent is the one reported, even if
    // later ones are also missing.
    missingId: {
      id = R.id.lyTitles;
      LinearLayout lyTitles = ViewBindings.findChildViewById(rootView, id);
      if (lyTitles == null) {
        break missingId;
      }

      id = R.id.lyValues;
      LinearLayout lyValues = ViewBindings.findChildViewById(rootView, id);
      if (lyValues == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so any view type carrying this ID passes.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a HorizontalScrollView.
      return new LayoutMBenefitBinding((HorizontalScrollView) rootView, lyTitles, lyValues, view);
    }
    // id holds the ID whose lookup returned null just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
