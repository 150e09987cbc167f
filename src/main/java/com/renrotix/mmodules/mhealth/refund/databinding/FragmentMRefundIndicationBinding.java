/*
 * Gives typed access to the views of the refund indication layout, whose root is a
 * NestedScrollView. The inflate overloads create the view tree and pass its root to bind. bind
 * finds each required child by id and either builds the binding or throws, naming the first id it
 * did not find. The root doubles as nsContainer, so both fields refer to one object.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMRefundIndicationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MButton btNext;

  @NonNull
  public final ImageView ivImg;

  /**
   * Not found by id: bind casts the root view to this type, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final RecyclerView rvIndication;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvSubTitle;

  private FragmentMRefundIndicationBinding(@NonNull NestedScrollView rootView,
      @NonNull MButton btNext, @NonNull ImageView ivImg, @NonNull NestedScrollView nsContainer,
      @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbImg,
      @NonNull RecyclerView rvIndication, @NonNull MTextView tvDescription,
      @NonNull MTextView tvSubTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivImg = ivImg;
    this.nsContainer = nsContainer;
    this.pb = pb;
    this.pbImg = pbImg;
    this.rvIndication = rvIndication;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMRefundIndicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentMRefundIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which is
    // what bind needs, while a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_m_refund_indication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMRefundIndicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Children are checked in a fixed order. For example, if rvIndication is missing, btNext,
    // ivImg, pb and pbImg resolve first, then id becomes R.id.rvIndication and the break jumps to
    // the throw.
    missingId: {
      id = R.id.btNext;
      MButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // No id is set for the root cast, so a root of another type fails with ClassCastException,
      // not with the missing-view message.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.rvIndication;
      RecyclerView rvIndication = ViewBindings.findChildViewById(rootView, id);
      if (rvIndication == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so no constructor argument is null.
      return new FragmentMRefundIndicationBinding((NestedScrollView) rootView, btNext, ivImg,
          nsContainer, pb, pbImg, rvIndication, tvDescription, tvSubTitle);
    }
    // id holds the last id tried, which is the one that failed, and getResourceName makes it a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
