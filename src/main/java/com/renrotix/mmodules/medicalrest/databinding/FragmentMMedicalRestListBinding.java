/*
 * Holds typed references to the views of the fragment_m_medical_rest_list layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass it to bind, which casts the root
 * and then looks up three children in order. The first child it cannot find ends binding with a
 * NullPointerException naming that id. A returned binding has all four public fields set, and
 * clContainer is the same object that getRoot() returns.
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

import com.google.android.material.tabs.TabLayout;
import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMMedicalRestListBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the same object as clContainer, since bind passes rootView
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it by casting rootView, so changes made through it apply to
   * the whole layout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * A Material TabLayout. Its tabs and any link to the RecyclerView are set up by the code that
   * uses this binding.
   */
  @NonNull
  public final TabLayout tlTitles;

  private FragmentMMedicalRestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvRecord, @NonNull TabLayout tlTitles) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvRecord = rvRecord;
    this.tlTitles = tlTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMedicalRestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMedicalRestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Attaching happens through addView
    // below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_m_medical_rest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMedicalRestListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root's own id is never searched for. It is cast directly, so a root of another type
      // throws a ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tlTitles;
      TabLayout tlTitles = ViewBindings.findChildViewById(rootView, id);
      if (tlTitles == null) {
        break missingId;
      }

      // Reached only after pb, rvRecord and tlTitles were all found. The root is passed for both
      // the private root and clContainer.
      return new FragmentMMedicalRestListBinding((ConstraintLayout) rootView, clContainer, pb,
          rvRecord, tlTitles);
    }
    // id still holds the last id assigned before the break, which names the first missing child in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
