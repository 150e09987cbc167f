/*
 * Holds typed references to the progress layout, RecyclerView and header text of the
 * fragment_l_sst_my_incident layout. inflate builds that tree from the resource, and bind resolves
 * each child by id, throwing if one is missing, before the private constructor stores them.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLSstMyIncidentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Not a separate child: it is the RelativeLayout root, the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvIncident;

  @NonNull
  public final MTextView tvTitleHeader;

  private FragmentLSstMyIncidentBinding(@NonNull RelativeLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvIncident, @NonNull MTextView tvTitleHeader) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvIncident = rvIncident;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLSstMyIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params only, then adds the root to parent when
   * attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static FragmentLSstMyIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_l_sst_my_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLSstMyIncidentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Cast after pb is found and before rvIncident is checked, so a missing pb is reported ahead
      // of a wrong root type.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvIncident;
      RecyclerView rvIncident = ViewBindings.findChildViewById(rootView, id);
      if (rvIncident == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      MTextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      return new FragmentLSstMyIncidentBinding((RelativeLayout) rootView, pb, rlContainer,
          rvIncident, tvTitleHeader);
    }
    // id still holds the failed lookup. If pb and rvIncident are found but tvTitleHeader is not,
    // id equals R.id.tvTitleHeader here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
