/*
 * Binds fragment_m_benefits, a ConstraintLayout holding frameLayout, recyclerview and
 * textViewTitle. Callers inflate through either overload, which routes to bind, or call bind
 * directly on a view they already have. bind checks each child in turn. It returns a binding whose
 * fields are all non-null, or throws NullPointerException naming the first ID it could not find.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.specialbenefits.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MTextView textViewTitle;

  /**
   * Private; instances come only from bind, which passes views it has already verified.
   */
  private FragmentMBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerview,
      @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerview = recyclerview;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is always this layout's root, never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_m_benefits, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMBenefitsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    // Children are checked as frameLayout, recyclerview, then textViewTitle. If both recyclerview
    // and textViewTitle are missing, only recyclerview is reported.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The result is assigned to a RecyclerView, so a view of another type under this ID throws
      // ClassCastException rather than breaking out.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentMBenefitsBinding((ConstraintLayout) rootView, frameLayout, recyclerview,
          textViewTitle);
    }
    // id was set just before the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
