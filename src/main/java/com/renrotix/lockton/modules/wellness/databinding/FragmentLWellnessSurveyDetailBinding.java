/*
 * Provides typed references into the survey detail fragment layout: an OK button, a LinearLayout
 * for question content, a progress layout, a category text view, and the RelativeLayout root,
 * which is also handed out as rlContainer. Both inflate overloads inflate detached, attach only on
 * request and call bind. bind resolves btOk, lyContainerQuestion, pb and tvCategory in that order,
 * then either returns a complete binding or throws NullPointerException with the name of the first
 * id not found.
 */
package com.renrotix.lockton.modules.wellness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.wellness.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLWellnessSurveyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btOk;

  @NonNull
  public final LinearLayout lyContainerQuestion;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvCategory;

  private FragmentLWellnessSurveyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btOk, @NonNull LinearLayout lyContainerQuestion,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvCategory) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.lyContainerQuestion = lyContainerQuestion;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLWellnessSurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLWellnessSurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent is required, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_l_wellness_survey_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLWellnessSurveyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching so the throw after the block can report which view
    // failed; for example, a layout lacking only tvCategory passes three checks and the message
    // names tvCategory.
    missingId: {
      id = R.id.btOk;
      MButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.lyContainerQuestion;
      LinearLayout lyContainerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lyContainerQuestion == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root doubles as rlContainer, so it is cast instead of searched; a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvCategory;
      MTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new FragmentLWellnessSurveyDetailBinding((RelativeLayout) rootView, btOk,
          lyContainerQuestion, pb, rlContainer, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
