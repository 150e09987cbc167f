/*
 * Inflates layout_l_topic_view_pager and binds its one required child, a ViewPager with id
 * vpaItems, under a ConstraintLayout root. Each inflate call passes the new root to bind. bind
 * either returns the binding or throws a NullPointerException with the resource name of the
 * missing id.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renrotix.lockton.modules.memolockton.R;

public final class LayoutLTopicViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpaItems;

  private LayoutLTopicViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager vpaItems) {
    this.rootView = rootView;
    this.vpaItems = vpaItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLTopicViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLTopicViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the layout root itself, which bind
    // casts. When attachToParent is true, parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.layout_l_topic_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLTopicViewPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.vpaItems;
      ViewPager vpaItems = ViewBindings.findChildViewById(rootView, id);
      if (vpaItems == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after vpaItems is found. A wrong root type
      // therefore surfaces here as ClassCastException.
      return new LayoutLTopicViewPagerBinding((ConstraintLayout) rootView, vpaItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
