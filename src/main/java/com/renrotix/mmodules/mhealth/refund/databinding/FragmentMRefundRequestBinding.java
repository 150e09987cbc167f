/*
 * Binds the refund request layout, a ConstraintLayout root that also serves as clContainer, with
 * three required children found by id. It follows the same flow as the other bindings: inflate
 * creates the tree and passes its root to bind. bind checks pb, rvRequest and tlTitles in that
 * order and throws with the name of the first id that is absent.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMRefundRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final TabLayout tlTitles;

  private FragmentMRefundRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvRequest, @NonNull TabLayout tlTitles) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvRequest = rvRequest;
    this.tlTitles = tlTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMRefundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, and
    // attaching, when asked, is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_m_refund_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMRefundRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The cast comes before any id is set. Each break follows an assignment to id, which keeps
      // id definitely assigned when it is read after the block.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvRequest;
      RecyclerView rvRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvRequest == null) {
        break missingId;
      }

      id = R.id.tlTitles;
      TabLayout tlTitles = ViewBindings.findChildViewById(rootView, id);
      if (tlTitles == null) {
        break missingId;
      }

      // Reached only when pb, rvRequest and tlTitles were all found.
      return new FragmentMRefundRequestBinding((ConstraintLayout) rootView, clContainer, pb,
          rvRequest, tlTitles);
    }
    // If, for example, only tlTitles is missing, pb and rvRequest resolve, id ends as
    // R.id.tlTitles, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
