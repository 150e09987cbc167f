/*
 * Holds typed references to the two child views of the fragment_m_medical_rest_sub_fun layout, a
 * progress component and a RecyclerView under a ConstraintLayout root. The inflate overloads build
 * the tree and hand it to bind. bind requires both children and throws a NullPointerException
 * naming the first one missing, so a returned binding never holds null fields.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMMedicalRestSubFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvSubFunctionality;

  /**
   * Private, so the only way to get an instance is through bind, after both children have been
   * checked.
   */
  private FragmentMMedicalRestSubFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvSubFunctionality) {
    this.rootView = rootView;
    this.pb = pb;
    this.rvSubFunctionality = rvSubFunctionality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMedicalRestSubFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMedicalRestSubFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it. Attaching is done separately, and when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_m_medical_rest_sub_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMedicalRestSubFunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // pb is checked before rvSubFunctionality. If both are missing, only R.id.pb appears in the
      // exception.
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvSubFunctionality;
      RecyclerView rvSubFunctionality = ViewBindings.findChildViewById(rootView, id);
      if (rvSubFunctionality == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. A different root type throws a
      // ClassCastException instead of the missing-view error.
      return new FragmentMMedicalRestSubFunBinding((ConstraintLayout) rootView, pb,
          rvSubFunctionality);
    }
    // Reached only through a break, with id holding the child that was not found. Its resource
    // name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
