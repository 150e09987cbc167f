/*
 * Binds the layout_custom_calendar_bar_format tree, a ConstraintLayout root with back and next
 * ImageViews plus separate month and year MTextView titles, into an object whose final fields
 * point at those four children. Either inflate overload produces the tree and routes it through
 * bind, which can also be called on a view inflated elsewhere. bind looks each child up in a fixed
 * order and throws a NullPointerException for the first one that is absent, so a returned binding
 * always has all four fields set.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.v4.mcore.ui.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutCustomCalendarBarFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ImageView mImageViewNext;

  @NonNull
  public final MTextView tvTitleMonth;

  @NonNull
  public final MTextView tvTitleYear;

  private LayoutCustomCalendarBarFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImageViewBack, @NonNull ImageView mImageViewNext,
      @NonNull MTextView tvTitleMonth, @NonNull MTextView tvTitleYear) {
    this.rootView = rootView;
    this.mImageViewBack = mImageViewBack;
    this.mImageViewNext = mImageViewNext;
    this.tvTitleMonth = tvTitleMonth;
    this.tvTitleYear = tvTitleYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCalendarBarFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCalendarBarFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is decided separately below, so the
    // returned root is bound the same way whether or not it joins parent.
    View root = inflater.inflate(R.layout.layout_custom_calendar_bar_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCalendarBarFormatBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.mImageViewBack;
      ImageView mImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (mImageViewBack == null) {
        break missingId;
      }

      id = R.id.mImageViewNext;
      ImageView mImageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (mImageViewNext == null) {
        break missingId;
      }

      id = R.id.tvTitleMonth;
      // The lookup result is assigned to an MTextView, so a view with this id but of another type
      // fails at the assignment with ClassCastException rather than returning null.
      MTextView tvTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonth == null) {
        break missingId;
      }

      id = R.id.tvTitleYear;
      MTextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYear == null) {
        break missingId;
      }

      return new LayoutCustomCalendarBarFormatBinding((ConstraintLayout) rootView, mImageViewBack,
          mImageViewNext, tvTitleMonth, tvTitleYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
