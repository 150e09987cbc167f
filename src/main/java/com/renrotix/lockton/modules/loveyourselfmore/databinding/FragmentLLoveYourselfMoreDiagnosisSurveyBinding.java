/*
 * Holds ready references to the views of the diagnosis survey screen, so callers reach its
 * buttons, indicator, question container and progress layout without repeated lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind resolves each required
 * child by id and stops at the first one it cannot find, throwing with that view's resource name.
 * getRoot and rlContainer return the same RelativeLayout, and every field is final once the
 * private constructor runs.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.lockton.shared.common.component.utils.LIndicatorView;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;

public final class FragmentLLoveYourselfMoreDiagnosisSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btBack;

  @NonNull
  public final MButton btNext;

  @NonNull
  public final LinearLayout lyButton;

  @NonNull
  public final LinearLayout lyContainerQuestion;

  @NonNull
  public final LIndicatorView lyIndicator;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  private FragmentLLoveYourselfMoreDiagnosisSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btBack, @NonNull MButton btNext, @NonNull LinearLayout lyButton,
      @NonNull LinearLayout lyContainerQuestion, @NonNull LIndicatorView lyIndicator,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btNext = btNext;
    this.lyButton = lyButton;
    this.lyContainerQuestion = lyContainerQuestion;
    this.lyIndicator = lyIndicator;
    this.pb = pb;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLLoveYourselfMoreDiagnosisSurveyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes take no effect until the caller attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLLoveYourselfMoreDiagnosisSurveyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the view is added
    // once, below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_l_love_yourself_more_diagnosis_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLLoveYourselfMoreDiagnosisSurveyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view. Lookups
    // run in field order: if both btNext and pb are absent, the message names btNext.
    missingId: {
      id = R.id.btBack;
      MButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btNext;
      MButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.lyButton;
      LinearLayout lyButton = ViewBindings.findChildViewById(rootView, id);
      if (lyButton == null) {
        break missingId;
      }

      id = R.id.lyContainerQuestion;
      LinearLayout lyContainerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lyContainerQuestion == null) {
        break missingId;
      }

      id = R.id.lyIndicator;
      LIndicatorView lyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lyIndicator == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // rlContainer is the root itself, cast rather than searched for, because findChildViewById
      // only looks below the root. A root that is not a RelativeLayout throws ClassCastException
      // here instead of reaching the missing-view path.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new FragmentLLoveYourselfMoreDiagnosisSurveyBinding((RelativeLayout) rootView, btBack,
          btNext, lyButton, lyContainerQuestion, lyIndicator, pb, rlContainer);
    }
    // Reached only through a break. The numeric id is converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
