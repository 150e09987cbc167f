/*
 * Exposes the survey fragment layout through typed fields: a result button, a progress layout, a
 * RecyclerView, a description text view, and the RelativeLayout root, which appears both as
 * rootView and as rlContainer. Callers inflate through either overload, both of which end in bind,
 * or bind an existing view. bind checks four children in order and throws NullPointerException
 * naming the first missing one, so a returned instance has every field non-null.
 */
package com.renrotix.lockton.modules.wellness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.wellness.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLWellnessSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btResultGeneral;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvSurvey;

  @NonNull
  public final MTextView tvDescription;

  private FragmentLWellnessSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btResultGeneral, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvSurvey,
      @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.btResultGeneral = btResultGeneral;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvSurvey = rvSurvey;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLWellnessSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLWellnessSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached and attachment is done by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_l_wellness_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLWellnessSurveyBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order btResultGeneral, pb, rvSurvey, tvDescription; a break from any
    // check skips the rest and goes to the throw below with that check's id.
    missingId: {
      id = R.id.btResultGeneral;
      MButton btResultGeneral = ViewBindings.findChildViewById(rootView, id);
      if (btResultGeneral == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // No lookup is needed because rlContainer is the root itself; this cast throws
      // ClassCastException if the root is not a RelativeLayout, before rvSurvey is even searched.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvSurvey;
      RecyclerView rvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rvSurvey == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentLWellnessSurveyBinding((RelativeLayout) rootView, btResultGeneral, pb,
          rlContainer, rvSurvey, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
