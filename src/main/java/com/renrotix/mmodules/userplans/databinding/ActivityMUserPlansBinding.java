/*
 * View binding for the user plans screen. inflate reads the layout without attaching it and adds
 * it to the parent only on request. bind looks up the one required RecyclerView and casts the root
 * to LinearLayout. A missing rvUserPlans ends in a NullPointerException naming its resource.
 */
package com.renrotix.mmodules.userplans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.userplans.R;

/**
 * Typed handles to the views of activity_m_user_plans.
 */
public final class ActivityMUserPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUserPlans;

  private ActivityMUserPlansBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUserPlans) {
    this.rootView = rootView;
    this.rvUserPlans = rvUserPlans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMUserPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMUserPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent only supplies layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_m_user_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMUserPlansBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the error path below can name the missing view.
    int id;
    missingId: {
      id = R.id.rvUserPlans;
      RecyclerView rvUserPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvUserPlans == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new ActivityMUserPlansBinding((LinearLayout) rootView, rvUserPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
