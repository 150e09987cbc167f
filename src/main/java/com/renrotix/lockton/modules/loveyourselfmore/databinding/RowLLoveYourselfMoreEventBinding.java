/*
 * Binds the event card row: it inflates the layout or accepts a view that is already inflated,
 * then resolves four text views by id into final fields. Both inflate overloads end in bind, so
 * the same checks run whether the row was just created or an existing view is being bound. The
 * lookups run in field order and stop at the first id that has no view, so the error names only
 * that one.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLLoveYourselfMoreEventBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MTextView tvHour;

  @NonNull
  public final MTextView tvModality;

  @NonNull
  public final MTextView tvRegistered;

  @NonNull
  public final MTextView tvTitle;

  private RowLLoveYourselfMoreEventBinding(@NonNull MaterialCardView rootView,
      @NonNull MTextView tvHour, @NonNull MTextView tvModality, @NonNull MTextView tvRegistered,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvModality = tvModality;
    this.tvRegistered = tvRegistered;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLLoveYourselfMoreEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root are not turned into layout params.
    // This form suits callers that set params themselves or add the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLLoveYourselfMoreEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_l_love_yourself_more_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLLoveYourselfMoreEventBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break the variable names the view
      // that failed. For example, a missing tvRegistered leaves id at R.id.tvRegistered, and the
      // tvTitle check never runs.
      id = R.id.tvHour;
      MTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvModality;
      MTextView tvModality = ViewBindings.findChildViewById(rootView, id);
      if (tvModality == null) {
        break missingId;
      }

      id = R.id.tvRegistered;
      MTextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, which is what lets the @NonNull fields
      // hold.
      return new RowLLoveYourselfMoreEventBinding((MaterialCardView) rootView, tvHour, tvModality,
          tvRegistered, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
