/*
 * Inflates the fragment_l_memo_landing layout and holds typed references to its root and five of
 * its descendant views, so callers read fields instead of searching the tree. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order. It either
 * returns a binding whose fields are all set or throws a NullPointerException naming the first id
 * it could not find. The constructor is private and only bind calls it, so every instance reflects
 * one complete view tree.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.memolockton.R;
import com.renrotix.lockton.modules.memolockton.utils.LTopicPagerView;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLMemoLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbImageBackground;

  /**
   * This is the same object as the root returned by getRoot; it is taken by cast, not by id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvPoints;

  @NonNull
  public final LTopicPagerView vpTopic;

  private FragmentLMemoLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull MProgressBarLayout pb,
      @NonNull ProgressBar pbImageBackground, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvPoints, @NonNull LTopicPagerView vpTopic) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.pb = pb;
    this.pbImageBackground = pbImageBackground;
    this.rlContainer = rlContainer;
    this.tvPoints = tvPoints;
    this.vpTopic = vpTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLMemoLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLMemoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching it, so the parent can supply
    // layout parameters while the call still returns the layout's own root, which bind needs.
    // Attaching happens separately below. When attachToParent is true, parent is dereferenced, so
    // a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.fragment_l_memo_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLMemoLandingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImageBackground;
      ProgressBar pbImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (pbImageBackground == null) {
        break missingId;
      }

      // There is no lookup and no update of id here because the container is the root itself. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvPoints;
      MTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.vpTopic;
      LTopicPagerView vpTopic = ViewBindings.findChildViewById(rootView, id);
      if (vpTopic == null) {
        break missingId;
      }

      return new FragmentLMemoLandingBinding((RelativeLayout) rootView, ivBackground, pb,
          pbImageBackground, rlContainer, tvPoints, vpTopic);
    }
    // getResourceName gives the full package:type/entry name. For example, if ivBackground and pb
    // are found but pbImageBackground is not, the message ends in id/pbImageBackground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
