/*
 * Binds the activity_m_medical_rest_sub_fun layout, whose root is a ConstraintLayout holding the
 * nav_host_fragment container. inflate produces the tree, optionally adds it to a parent, and
 * hands it to bind. bind returns a binding only when the container is found, and otherwise throws
 * with the id's resource name. Callers that already have the inflated tree can skip inflate and
 * call bind directly.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.medicalrest.R;

public final class ActivityMMedicalRestSubFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMMedicalRestSubFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMMedicalRestSubFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMMedicalRestSubFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, which keeps the return value the root in both
    // cases. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_m_medical_rest_sub_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMMedicalRestSubFunBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The id is assigned before the search so the report after the block names the view that was
      // being looked for.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMMedicalRestSubFunBinding((ConstraintLayout) rootView, navHostFragment);
    }
    // Only a failed lookup leaves the labelled block without returning, so reaching this line
    // always means nav_host_fragment was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
