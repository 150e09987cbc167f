/*
 * Gives typed access to the activity_m_medical_rest_list layout: its ConstraintLayout root and the
 * nav_host_fragment container it hosts. inflate creates the views and always delegates to bind.
 * bind checks for the single required child and, only when it is present, builds the binding;
 * otherwise it reports the missing id. Both fields are therefore set exactly once, in the private
 * constructor.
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

public final class ActivityMMedicalRestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMMedicalRestListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMMedicalRestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMMedicalRestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is always the new root rather than
    // the parent. Attachment happens only through addView, which requires a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.activity_m_medical_rest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMMedicalRestListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      // The lookup is by id only; a view with this id but a type other than FragmentContainerView
      // would fail at this assignment instead of reaching the null check.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityMMedicalRestListBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
