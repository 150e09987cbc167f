/*
 * Binds the fragment_m_providers layout, a CoordinatorLayout root that holds an included container
 * layout and a MapView. bind resolves the container first and wraps it in a nested
 * LayoutMProvidersBinding, then finds the map. The holder therefore exposes the included layout's
 * views through the container field, alongside the root, its own reference and the map view.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.renrotix.mmodules.mhealth.providers.R;

public final class FragmentMProvidersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView. bind assigns it by casting the root, because the child
   * search only looks beneath the root.
   */
  @NonNull
  public final CoordinatorLayout colContainer;

  /**
   * A nested binding rather than a raw view, built by LayoutMProvidersBinding.bind from the child
   * with id container.
   */
  @NonNull
  public final LayoutMProvidersBinding container;

  @NonNull
  public final MapView mapView;

  private FragmentMProvidersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout colContainer, @NonNull LayoutMProvidersBinding container,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.colContainer = colContainer;
    this.container = container;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMProvidersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    CoordinatorLayout colContainer = (CoordinatorLayout) rootView;
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The nested bind runs before mapView is looked up, so a fault inside the included layout is
      // reported first. Any exception it throws passes straight out, because nothing here catches
      // it.
      LayoutMProvidersBinding binding_container = LayoutMProvidersBinding.bind(container);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // rootView is cast a second time. Both casts yield the same object that colContainer already
      // holds.
      return new FragmentMProvidersBinding((CoordinatorLayout) rootView, colContainer,
          binding_container, mapView);
    }
    // id names whichever of container or mapView was not found; getResourceName turns it into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
