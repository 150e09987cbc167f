/*
 * Binds m_row_benefit_detail, a NestedScrollView holding an MBenefitLayout named container and two
 * MTextViews, textViewDesc and textViewTitle. Both inflate overloads inflate the layout
 * unattached, attach it on request, and hand the root to bind. bind resolves the three children in
 * order and builds the binding only when all are found; otherwise it throws with the first missing
 * ID.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.specialbenefits.R;
import com.renrotix.mmodules.mhealth.specialbenefits.utils.MBenefitLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowBenefitDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MBenefitLayout container;

  @NonNull
  public final MTextView textViewDesc;

  @NonNull
  public final MTextView textViewTitle;

  /**
   * Private; reached only from bind with views it has already null-checked.
   */
  private MRowBenefitDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MBenefitLayout container, @NonNull MTextView textViewDesc,
      @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root stays detached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the NestedScrollView root that
    // bind casts.
    View root = inflater.inflate(R.layout.m_row_benefit_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowBenefitDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.container;
      // Assigned to MBenefitLayout, so a view of another type under this ID throws
      // ClassCastException rather than being reported as missing.
      MBenefitLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      MTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      // Checked last, so if container is also absent, the error names container instead.
      id = R.id.textViewTitle;
      MTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a NestedScrollView.
      return new MRowBenefitDetailBinding((NestedScrollView) rootView, container, textViewDesc,
          textViewTitle);
    }
    // For example, if container and textViewDesc are found but textViewTitle is not, id equals
    // R.id.textViewTitle and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
