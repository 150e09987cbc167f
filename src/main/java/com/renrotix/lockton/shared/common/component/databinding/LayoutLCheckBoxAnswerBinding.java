/*
 * Binds a layout whose only view is a CheckBox at the root, so there are no children to look up
 * and bind just wraps the root. Both inflate overloads end in bind, and getRoot returns that same
 * CheckBox.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.lockton.shared.common.component.R;

public final class LayoutLCheckBoxAnswerBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private LayoutLCheckBoxAnswerBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLCheckBoxAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLCheckBoxAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching happens below, so the value handed to
    // bind is the CheckBox itself.
    View root = inflater.inflate(R.layout.layout_l_check_box_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLCheckBoxAnswerBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check. A null root fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException.
    return new LayoutLCheckBoxAnswerBinding((CheckBox) rootView);
  }
}
