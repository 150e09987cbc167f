/*
 * Holds typed references to the views of fragment_m_notification, found once by id when the layout
 * is inflated or bound. inflate builds the view tree and passes it to bind. bind looks up each
 * required child and throws with the name of the first id not found. A layout that lacks one of
 * these views therefore fails at bind time and not on a later access.
 */
package com.renrotix.mmodules.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.notifications.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

/**
 * Typed handles to the views of fragment_m_notification. clContainer is the root itself.
 */
public final class FragmentMNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuEnd;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private FragmentMNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivMenu,
      @NonNull ImageView ivMenuEnd, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvNotification, @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivMenu = ivMenu;
    this.ivMenuEnd = ivMenuEnd;
    this.pb = pb;
    this.rvNotification = rvNotification;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply; when asked, attaching
    // is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_m_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all six children were found.
    missingId: {
      // No lookup is needed here: the root is cast, and a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMenuEnd;
      ImageView ivMenuEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuEnd == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMNotificationBinding((ConstraintLayout) rootView, clContainer, ivMenu,
          ivMenuEnd, pb, rvNotification, tvEmpty, tvTitle);
    }
    // getResourceName gives the full package:type/entry name; for example, the message ends in
    // id/tvEmpty when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
