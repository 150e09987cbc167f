/*
 * Holds typed references to the search field, progress layout and list of
 * fragment_add_specialties. inflate builds the layout detached and passes it to bind. bind looks
 * for the three children in order and creates the binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first absent id by its resource name.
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
 * Search field and specialty list of fragment_add_specialties.
 */
public final class FragmentAddSpecialtiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAddSpecialtiesBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch, @NonNull MProgressBarLayout pb, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.pb = pb;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSpecialtiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root's layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSpecialtiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is applied by hand after inflating, which requires a non-null parent
    // whenever it is true.
    View root = inflater.inflate(R.layout.fragment_add_specialties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSpecialtiesBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block jumps to the error path below, and id tells which lookup
    // failed.
    missingId: {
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

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentAddSpecialtiesBinding((ConstraintLayout) rootView, etSearch, pb, recyclerView);
    }
    // Only reached after a break. For example, with etSearch present but pb missing, the message
    // names pb and recyclerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
