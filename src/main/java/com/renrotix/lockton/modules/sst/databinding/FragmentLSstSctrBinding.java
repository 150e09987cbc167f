/*
 * Gives typed access to the close button, progress layout and LSstIncidentSCTRPagerView of the
 * fragment_l_sst_sctr layout. bind fetches the button, progress layout and pager by id in that
 * order, uses the RelativeLayout root as rlContainer, and throws naming the first absent id.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.lockton.modules.sst.utils.LSstIncidentSCTRPagerView;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;

public final class FragmentLSstSctrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btClose;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Typed as LSstIncidentSCTRPagerView, so the view under R.id.vpPager must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LSstIncidentSCTRPagerView vpPager;

  private FragmentLSstSctrBinding(@NonNull RelativeLayout rootView, @NonNull MButton btClose,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull LSstIncidentSCTRPagerView vpPager) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLSstSctrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView separately means the root is attached only
   * when asked, and only once.
   */
  @NonNull
  public static FragmentLSstSctrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_l_sst_sctr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLSstSctrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btClose;
      MButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id, so it always equals the view getRoot returns.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.vpPager;
      LSstIncidentSCTRPagerView vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The first constructor argument and rlContainer are both the same root view.
      return new FragmentLSstSctrBinding((RelativeLayout) rootView, btClose, pb, rlContainer,
          vpPager);
    }
    // Builds the message from the id left by the last lookup, the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
