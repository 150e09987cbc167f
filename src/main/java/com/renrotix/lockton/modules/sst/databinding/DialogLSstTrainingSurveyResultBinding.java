/*
 * Binds a result dialog: a confirm button and three text views named tvCorrect, tvInCorrect and
 * tvMessage under a ConstraintLayout root. Callers get an instance from either inflate overload or
 * by passing an existing root to bind. If any of the four children is absent, bind aborts with a
 * NullPointerException naming it.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Typed handles to each view with an id in dialog_l_sst_training_survey_result. Each field is set once, in the constructor,
 * and is never null, because bind builds no instance while any one view is absent.
 */
public final class DialogLSstTrainingSurveyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton btOk;

  @NonNull
  public final MTextView tvCorrect;

  @NonNull
  public final MTextView tvInCorrect;

  @NonNull
  public final MTextView tvMessage;

  private DialogLSstTrainingSurveyResultBinding(@NonNull ConstraintLayout rootView, @NonNull MButton btOk, @NonNull MTextView tvCorrect, @NonNull MTextView tvInCorrect, @NonNull MTextView tvMessage) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvCorrect = tvCorrect;
    this.tvInCorrect = tvInCorrect;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLSstTrainingSurveyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null parent, so the root's own layout attributes get no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLSstTrainingSurveyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_l_sst_training_survey_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLSstTrainingSurveyResultBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, a layout with btOk and tvCorrect but no
    // tvInCorrect breaks out with id set to tvInCorrect, and tvMessage is never searched.
    int id;
    missingId: {
      id = R.id.btOk;
      MButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      MTextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvInCorrect;
      MTextView tvInCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvInCorrect == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // four children were found.
      return new DialogLSstTrainingSurveyResultBinding((ConstraintLayout) rootView, btOk, tvCorrect, tvInCorrect, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
