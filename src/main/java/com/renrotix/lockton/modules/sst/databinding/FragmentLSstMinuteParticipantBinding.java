/*
 * Binds the fragment_l_sst_minute_participant layout, whose root is a ConstraintLayout, to typed
 * fields for a search field, a progress layout and a RecyclerView. inflate creates the tree, and
 * bind checks that each of those three children exists before building the object.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MEditText;

public final class FragmentLSstMinuteParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind takes it by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MEditText etSearch;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvParticipant;

  private FragmentLSstMinuteParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MEditText etSearch,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvParticipant) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etSearch = etSearch;
    this.pb = pb;
    this.rvParticipant = rvParticipant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLSstMinuteParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the new root itself, and parent only supplies layout parameters.
   * addView runs only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentLSstMinuteParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_l_sst_minute_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLSstMinuteParticipantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // if all children are present.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // etSearch, pb and rvParticipant are checked in that order, and id records the current one
      // so the failure path can name it.
      id = R.id.etSearch;
      MEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvParticipant;
      RecyclerView rvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipant == null) {
        break missingId;
      }

      return new FragmentLSstMinuteParticipantBinding((ConstraintLayout) rootView, clContainer,
          etSearch, pb, rvParticipant);
    }
    // Only reached through a break; the message holds the resource name of the one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
