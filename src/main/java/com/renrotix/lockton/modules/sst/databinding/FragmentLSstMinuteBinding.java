/*
 * Inflates or binds the fragment_l_sst_minute layout and exposes three views, each non-null once
 * bind returns: its progress overlay, the root RelativeLayout as rlContainer, and a RecyclerView.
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

public final class FragmentLSstMinuteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvParameter;

  private FragmentLSstMinuteBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentLSstMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other layouts: parent only supplies LayoutParams, and attachToParent set
    // to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_l_sst_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up pb, then casts the root, then looks up rvParameter. A missing view throws
   * NullPointerException naming that view, and a root that is not a RelativeLayout throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentLSstMinuteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root itself serves as rlContainer, so this field and getRoot return one object.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvParameter;
      RecyclerView rvParameter = ViewBindings.findChildViewById(rootView, id);
      if (rvParameter == null) {
        break missingId;
      }

      // id is not read on this path; it matters only for the throw below.
      return new FragmentLSstMinuteBinding((RelativeLayout) rootView, pb, rlContainer, rvParameter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
