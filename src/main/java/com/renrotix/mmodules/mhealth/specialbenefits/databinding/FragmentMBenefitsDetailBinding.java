/*
 * Binds fragment_m_benefits_detail, whose root is a NestedScrollView wrapping a single required
 * RecyclerView. The inflate overloads inflate the layout unattached, add it to the parent when
 * asked, and call bind. bind builds the binding only if the RecyclerView is found.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.specialbenefits.R;

public final class FragmentMBenefitsDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private; bind is the only path to an instance.
   */
  private FragmentMBenefitsDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMBenefitsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root returns detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMBenefitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the NestedScrollView root that
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_m_benefits_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMBenefitsDetailBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out and reports it by ID.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // A root of any type other than NestedScrollView fails this cast with ClassCastException.
      return new FragmentMBenefitsDetailBinding((NestedScrollView) rootView, recyclerview);
    }
    // With one lookup, the only ID this can name is recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
