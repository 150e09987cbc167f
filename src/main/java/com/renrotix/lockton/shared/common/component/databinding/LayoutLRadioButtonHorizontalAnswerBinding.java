/*
 * Binds the layout_l_radio_button_horizontal_answer layout, whose root is a single RadioButton.
 * bind has nothing to look up, so it only casts the root and fills both fields with that same
 * object. As a result, rbAnswerHorizontal and getRoot return one view.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.lockton.shared.common.component.R;

public final class LayoutLRadioButtonHorizontalAnswerBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbAnswerHorizontal;

  private LayoutLRadioButtonHorizontalAnswerBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbAnswerHorizontal) {
    this.rootView = rootView;
    this.rbAnswerHorizontal = rbAnswerHorizontal;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLRadioButtonHorizontalAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLRadioButtonHorizontalAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_l_radio_button_horizontal_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLRadioButtonHorizontalAnswerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this test turns a null argument into
    // a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton fails here with ClassCastException.
    RadioButton rbAnswerHorizontal = (RadioButton) rootView;

    return new LayoutLRadioButtonHorizontalAnswerBinding((RadioButton) rootView, rbAnswerHorizontal);
  }
}
