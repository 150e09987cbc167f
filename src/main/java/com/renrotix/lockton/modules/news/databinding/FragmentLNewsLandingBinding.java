/*
 * Binds the news landing fragment, a constraint-layout root that doubles as clContainer and holds
 * a progress layout, a category tab strip and a recycler list. bind resolves pb, rvNew and
 * tlCategories by id in that order. A layout missing any of them causes a NullPointerException
 * carrying the resource name of the first absent id.
 */
package com.renrotix.lockton.modules.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renrotix.lockton.modules.news.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentLNewsLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root; the layout's top-level view carries this id, so it needs no
   * separate lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvNew;

  @NonNull
  public final TabLayout tlCategories;

  private FragmentLNewsLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvNew, @NonNull TabLayout tlCategories) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvNew = rvNew;
    this.tlCategories = tlCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLNewsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLNewsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment stays explicit. parent still supplies layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_l_news_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLNewsLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, never with the missing-id message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvNew;
      RecyclerView rvNew = ViewBindings.findChildViewById(rootView, id);
      if (rvNew == null) {
        break missingId;
      }

      id = R.id.tlCategories;
      TabLayout tlCategories = ViewBindings.findChildViewById(rootView, id);
      if (tlCategories == null) {
        break missingId;
      }

      return new FragmentLNewsLandingBinding((ConstraintLayout) rootView, clContainer, pb, rvNew,
          tlCategories);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, id holds
    // rvNew when pb was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
