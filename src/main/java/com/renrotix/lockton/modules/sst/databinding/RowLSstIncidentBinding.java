/*
 * Binds one incident row whose root is a MaterialCardView, holding four text views for date,
 * incident, state and title. inflate hands the inflated root to bind, which resolves each child by
 * id and either returns an instance with all four set or throws, naming the first missing id.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Layout de cada item de incidente.
 *
 */
public final class RowLSstIncidentBinding implements ViewBinding {
  /**
   * Root card of the row, returned by getRoot().
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvIncident;

  @NonNull
  public final MTextView tvState;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private RowLSstIncidentBinding(@NonNull MaterialCardView rootView, @NonNull MTextView tvDate,
      @NonNull MTextView tvIncident, @NonNull MTextView tvState, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvIncident = tvIncident;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row gets no container-specific layout params and is not attached.
   */
  @NonNull
  public static RowLSstIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLSstIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root; any attaching is done separately
    // below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_l_sst_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView that contains all four ids, or this throws.
   */
  @NonNull
  public static RowLSstIncidentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order tvDate, tvIncident, tvState, tvTitle, so with tvState and tvTitle
    // both absent the error names tvState.
    missingId: {
      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIncident;
      MTextView tvIncident = ViewBindings.findChildViewById(rootView, id);
      if (tvIncident == null) {
        break missingId;
      }

      id = R.id.tvState;
      MTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is only reached after all lookups succeed; a root of another type then gives
      // ClassCastException.
      return new RowLSstIncidentBinding((MaterialCardView) rootView, tvDate, tvIncident, tvState,
          tvTitle);
    }
    // Gives the full "package:type/entry" name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
