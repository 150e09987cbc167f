/*
 * Binds the provider schedule card. inflate builds R.layout.m_row_provider_schedule under an
 * optional parent. bind finds imageView, textViewAddress, textViewPrice and textViewTitle beneath
 * the CardView root, then calls the private constructor. Any absent id aborts with a
 * NullPointerException carrying its resource name, so a returned binding never holds a null field.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowProviderScheduleBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to CardView; getRoot returns this view, the top of the
   * inflated tree.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MTextView textViewAddress;

  @NonNull
  public final MTextView textViewPrice;

  @NonNull
  public final MTextView textViewTitle;

  private MRowProviderScheduleBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull MTextView textViewAddress, @NonNull MTextView textViewPrice,
      @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewAddress = textViewAddress;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowProviderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowProviderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_row_provider_schedule, parent, false);
    // Attaching here rather than through the inflater keeps root as the inflated view, because
    // LayoutInflater returns the parent when it attaches itself. On this path parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowProviderScheduleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      MTextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast of rootView can still throw if the
      // root is not a CardView.
      return new MRowProviderScheduleBinding((CardView) rootView, imageView, textViewAddress,
          textViewPrice, textViewTitle);
    }
    // Reports the first missing id in check order; for example, textViewAddress is named if both
    // it and textViewPrice are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
