package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renrotix.lockton.modules.sst.R;

/**
 * Typed handles to each view with an id in activity_l_sst_emo. Each field is set once, in the constructor,
 * and is never null, because bind builds no instance while any one view is absent.
 */
public final class ActivityLSstEmoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLSstEmoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLSstEmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLSstEmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_l_sst_emo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLSstEmoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityLSstEmoBinding((ConstraintLayout) rootView);
  }
}
