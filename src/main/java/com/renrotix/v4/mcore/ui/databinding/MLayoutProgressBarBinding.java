/*
 * Binds m_layout_progress_bar, whose root is a ConstraintLayout, to an object exposing that root
 * both through getRoot and as lyProgressBar. bind performs no id lookups, so it cannot fail for a
 * missing child; it only rejects a null view and casts the root.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v4.mcore.ui.R;

public final class MLayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lyProgressBar;

  private MLayoutProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lyProgressBar) {
    this.rootView = rootView;
    this.lyProgressBar = lyProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MLayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MLayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MLayoutProgressBarBinding bind(@NonNull View rootView) {
    // This explicit check throws with the message rootView when a null gets past the @NonNull
    // annotation, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lyProgressBar is the root itself, so both fields end up holding the same object.
    ConstraintLayout lyProgressBar = (ConstraintLayout) rootView;

    return new MLayoutProgressBarBinding((ConstraintLayout) rootView, lyProgressBar);
  }
}
