/*
 * Binds m_row_benefit, a CardView with the children imageView2 and textView. Either inflate
 * overload ends in bind, which looks up both children by ID. bind returns a binding with both set,
 * or throws naming the first missing one.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.specialbenefits.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowBenefitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MTextView textView;

  /**
   * Private; instances come only from bind after both lookups succeed.
   */
  private MRowBenefitBinding(@NonNull CardView rootView, @NonNull ImageView imageView2,
      @NonNull MTextView textView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the card is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the CardView root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.m_row_benefit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowBenefitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    // imageView2 is checked before textView, so if both are missing only imageView2 is named.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      MTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a CardView, or the cast throws ClassCastException.
      return new MRowBenefitBinding((CardView) rootView, imageView2, textView);
    }
    // id is the ID of the failed lookup, either imageView2 or textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
