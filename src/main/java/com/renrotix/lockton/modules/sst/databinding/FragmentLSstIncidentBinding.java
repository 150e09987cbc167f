/*
 * Binds the fragment_l_sst_incident layout to typed fields: a RelativeLayout root with a progress
 * layout and a RecyclerView. inflate passes the inflated root to bind. bind looks up pb and then
 * rvParameter, throws with the name of the first missing id, and uses the root itself as
 * rlContainer.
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

public final class FragmentLSstIncidentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Bound without an adapter or layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView rvParameter;

  private FragmentLSstIncidentBinding(@NonNull RelativeLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvParameter) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvParameter = rvParameter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLSstIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_l_sst_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLSstIncidentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it is the same object getRoot returns.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvParameter;
      RecyclerView rvParameter = ViewBindings.findChildViewById(rootView, id);
      if (rvParameter == null) {
        break missingId;
      }

      return new FragmentLSstIncidentBinding((RelativeLayout) rootView, pb, rlContainer,
          rvParameter);
    }
    // After a break, id still holds the id that was not found, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
