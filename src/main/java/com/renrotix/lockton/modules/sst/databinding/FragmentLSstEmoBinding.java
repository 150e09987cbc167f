/*
 * Binds the views of fragment_l_sst_emo. inflate builds the layout and hands the root to bind,
 * which looks up the progress bar and the recycler and builds the binding only when both are
 * present. The root view is also rlContainer, so getRoot and rlContainer return the same
 * RelativeLayout. A missing child view ends in a NullPointerException that names its resource.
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
 * Typed handles to each view with an id in fragment_l_sst_emo. Each field is set once, in the constructor,
 * and is never null, because bind builds no instance while any one view is absent.
 */
public final class FragmentLSstEmoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvMedicalExam;

  private FragmentLSstEmoBinding(@NonNull RelativeLayout rootView, @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvMedicalExam) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvMedicalExam = rvMedicalExam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLSstEmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstEmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and attachToParent then adds it by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_l_sst_emo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLSstEmoBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the missing view:
    // R.id.rvMedicalExam when pb was found and the recycler was not.
    int id;
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root itself is rlContainer, taken by cast, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvMedicalExam;
      RecyclerView rvMedicalExam = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalExam == null) {
        break missingId;
      }

      return new FragmentLSstEmoBinding((RelativeLayout) rootView, pb, rlContainer, rvMedicalExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
