/*
 * Holds typed references to the views of fragment_add_providers. inflate creates the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all five are found. The first id that is not found stops the lookup and is
 * reported by its resource name in a NullPointerException.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.mmodules.mhealth.doctors.R;

/**
 * Search field, selected centres and paged results of fragment_add_providers.
 */
public final class FragmentAddProvidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSelected;

  private FragmentAddProvidersBinding(@NonNull ConstraintLayout rootView, @NonNull View clContainer, @NonNull EditText etSearch, @NonNull MProgressBarLayout pb, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvSelected) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etSearch = etSearch;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.rvSelected = rvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with attaching done by hand only when asked. In that case parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_add_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProvidersBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each break missingId skips the constructor call and goes to the error
    // path, with id still holding the view that was not found.
    missingId: {
      id = R.id.clContainer;
      View clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentAddProvidersBinding((ConstraintLayout) rootView, clContainer, etSearch, pb, recyclerView, rvSelected);
    }
    // Reached only through a break, so id names the first missing view. For example, it is
    // rvSelected when the other four views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
