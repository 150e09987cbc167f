/*
 * Binds the fragment_l_sst_training layout, a RelativeLayout root holding a progress layout and a
 * RecyclerView, to typed fields. inflate creates the tree, and bind confirms both children by id
 * and reuses the root as rlContainer. The private constructor then keeps all of them.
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

public final class FragmentLSstTrainingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvTraining;

  private FragmentLSstTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvTraining) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvTraining = rvTraining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and takes no layout params from a
   * container.
   */
  @NonNull
  public static FragmentLSstTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_l_sst_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up pb and then rvTraining, and whichever is absent first stops the block with id set to
   * it. A layout lacking both therefore reports only pb.
   */
  @NonNull
  public static FragmentLSstTrainingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root doubles as rlContainer; bind expects it to be a RelativeLayout, and the cast
      // throws otherwise.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvTraining;
      RecyclerView rvTraining = ViewBindings.findChildViewById(rootView, id);
      if (rvTraining == null) {
        break missingId;
      }

      return new FragmentLSstTrainingBinding((RelativeLayout) rootView, pb, rlContainer,
          rvTraining);
    }
    // A NullPointerException is thrown rather than null returned, so callers never get a
    // half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
