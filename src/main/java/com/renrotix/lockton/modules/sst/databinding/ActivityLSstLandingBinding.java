/*
 * Resolves the views of activity_l_sst_landing: a progress overlay and a sub-functionality list
 * inside a RelativeLayout root. inflate creates the tree without attaching it, optionally adds it
 * to the parent, then calls bind. bind walks the required ids in order inside a labeled block and
 * leaves the block at the first miss to throw.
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

/**
 * Typed handles to each view with an id in activity_l_sst_landing. Each field is set once, in the constructor,
 * and is never null, because bind builds no instance while any one view is absent.
 */
public final class ActivityLSstLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvSubFunctionality;

  private ActivityLSstLandingBinding(@NonNull RelativeLayout rootView, @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvSubFunctionality) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvSubFunctionality = rvSubFunctionality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLSstLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLSstLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_l_sst_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is inflated unattached because inflating with attach true would return the parent,
    // and bind needs the layout's own root.
    return bind(root);
  }

  @NonNull
  public static ActivityLSstLandingBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the message names the missing view. For
    // example, a layout lacking rvSubFunctionality yields its resource name, since pb was found
    // first.
    int id;
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // rlContainer is the root itself, not a child, so it needs no lookup and cannot be missing.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvSubFunctionality;
      RecyclerView rvSubFunctionality = ViewBindings.findChildViewById(rootView, id);
      if (rvSubFunctionality == null) {
        break missingId;
      }

      return new ActivityLSstLandingBinding((RelativeLayout) rootView, pb, rlContainer, rvSubFunctionality);
    }
    // This line is reached only through a break; a successful walk returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
