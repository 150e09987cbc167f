/*
 * Wraps the fragment_m_medical_hours layout, whose NestedScrollView root has one required
 * LinearLayout child. inflate builds the tree and passes the root to bind. bind finds that child
 * by ID, or throws naming it if it is absent.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.doctors.R;

public final class FragmentMMedicalHoursBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lyContent;

  /**
   * The constructor is private, so an instance exists only after bind has found lyContent.
   */
  private FragmentMMedicalHoursBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lyContent) {
    this.rootView = rootView;
    this.lyContent = lyContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMedicalHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMedicalHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. Attaching happens afterwards,
    // only when asked for, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_medical_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMedicalHoursBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always means lyContent was absent, so the error below
    // names that ID.
    missingId: {
      id = R.id.lyContent;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a NestedScrollView.
      // lyContent must be a descendant of that root, not the root itself.
      return new FragmentMMedicalHoursBinding((NestedScrollView) rootView, lyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
