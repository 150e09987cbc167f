/*
 * Gives typed access to the landing fragment layout: its root ConstraintLayout, exposed twice as
 * rootView and clContainer, plus a MProgressBarLayout and a RecyclerView. The inflate overloads
 * inflate the layout detached, optionally add it to a parent, and then delegate to bind. bind
 * looks up each required child and either builds the binding or throws NullPointerException naming
 * the first missing view.
 */
package com.renrotix.lockton.modules.wellness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.wellness.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentLWellnessLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvTerms;

  private FragmentLWellnessLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvTerms) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvTerms = rvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLWellnessLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLWellnessLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout parameters and attaching is done manually below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_l_wellness_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLWellnessLandingBinding bind(@NonNull View rootView) {
    // clContainer needs no lookup because it is the root view itself, so it and getRoot() return
    // the same object; the cast throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    // Lookups run in order pb then rvTerms; if both are missing, only pb is reported because the
    // first failure breaks out immediately.
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvTerms;
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      return new FragmentLWellnessLandingBinding((ConstraintLayout) rootView, clContainer, pb,
          rvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
