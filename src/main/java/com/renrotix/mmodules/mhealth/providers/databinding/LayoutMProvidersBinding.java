/*
 * Binds the views of the providers screen layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * resolves each child by id, casts the root to ConstraintLayout and builds a holder whose fields
 * are all final. bind can also be called directly on a view inflated elsewhere. A child that
 * cannot be found stops construction with a NullPointerException naming its resource id, so no
 * instance ever carries a null view.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMProvidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MEditText etSearch;

  @NonNull
  public final ImageView imageViewFilter;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MTextView tvClinicTitle;

  private LayoutMProvidersBinding(@NonNull ConstraintLayout rootView, @NonNull MEditText etSearch,
      @NonNull ImageView imageViewFilter, @NonNull ConstraintLayout layoutBottom,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView recyclerView,
      @NonNull MTextView tvClinicTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageViewFilter = imageViewFilter;
    this.layoutBottom = layoutBottom;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.tvClinicTitle = tvClinicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and passing parent only lets it build matching
    // layout params. Attachment is then done by hand, so a true attachToParent with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.layout_m_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMProvidersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.etSearch;
      MEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageViewFilter;
      ImageView imageViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilter == null) {
        break missingId;
      }

      // Not looked up: the root view is reused, so this cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView;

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

      id = R.id.tvClinicTitle;
      MTextView tvClinicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicTitle == null) {
        break missingId;
      }

      return new LayoutMProvidersBinding((ConstraintLayout) rootView, etSearch, imageViewFilter,
          layoutBottom, pb, recyclerView, tvClinicTitle);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null. For example, if etSearch exists but imageViewFilter does not, the
    // message names imageViewFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
