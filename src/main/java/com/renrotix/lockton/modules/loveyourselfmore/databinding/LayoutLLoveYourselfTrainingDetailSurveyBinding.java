/*
 * Binds five views of layout R.layout.layout_l_love_yourself_training_detail_survey under a
 * ConstraintLayout top view: an MButton, a ConstraintLayout Group, a LinearLayout and two
 * MTextView fields. inflate builds the tree from that resource and passes its top view to bind.
 * bind resolves each child by ID and throws naming the first absent one, so the private
 * constructor only ever receives non-null views.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLLoveYourselfTrainingDetailSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton btOk;

  /**
   * A Group is itself a View in the hierarchy, which is why bind finds it with the same ID lookup
   * as the other children.
   */
  @NonNull
  public final Group gpInquest;

  @NonNull
  public final LinearLayout lyContainerQuestion;

  @NonNull
  public final MTextView tvDescriptionInquest;

  @NonNull
  public final MTextView tvTitle;

  private LayoutLLoveYourselfTrainingDetailSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MButton btOk, @NonNull Group gpInquest, @NonNull LinearLayout lyContainerQuestion,
      @NonNull MTextView tvDescriptionInquest, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.gpInquest = gpInquest;
    this.lyContainerQuestion = lyContainerQuestion;
    this.tvDescriptionInquest = tvDescriptionInquest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailSurveyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the top view gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailSurveyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_l_love_yourself_training_detail_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first null lookup with id left at that view's ID; e.g. if btOk and gpInquest
    // are found but lyContainerQuestion is not, the message names lyContainerQuestion and the last
    // two views are not looked up.
    missingId: {
      id = R.id.btOk;
      MButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.gpInquest;
      Group gpInquest = ViewBindings.findChildViewById(rootView, id);
      if (gpInquest == null) {
        break missingId;
      }

      id = R.id.lyContainerQuestion;
      LinearLayout lyContainerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lyContainerQuestion == null) {
        break missingId;
      }

      id = R.id.tvDescriptionInquest;
      MTextView tvDescriptionInquest = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionInquest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five children are found, so a wrong
      // top-view class surfaces as ClassCastException rather than as the missing-view message.
      return new LayoutLLoveYourselfTrainingDetailSurveyBinding((ConstraintLayout) rootView, btOk,
          gpInquest, lyContainerQuestion, tvDescriptionInquest, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
