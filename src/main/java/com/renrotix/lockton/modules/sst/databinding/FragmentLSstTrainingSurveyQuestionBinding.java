/*
 * Holds typed references to the children of a survey-question screen with a RelativeLayout root: a
 * send button, the LinearLayout that holds the questions, two text views and the views named pb
 * and view3. The inflate overloads inflate the layout and pass its root to bind, which resolves
 * each child by id and either returns an instance with all fields non-null or throws, naming the
 * first id it did not find.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * FragmentLSstTrainingSurveyQuestion.
 *
 */
public final class FragmentLSstTrainingSurveyQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; rlContainer holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btSend;

  @NonNull
  public final LinearLayout lyContainerQuestion;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Never looked up by id: bind casts the root, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvIndication;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after a null check on each child.
   */
  private FragmentLSstTrainingSurveyQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btSend, @NonNull LinearLayout lyContainerQuestion,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvIndication, @NonNull MTextView tvTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.lyContainerQuestion = lyContainerQuestion;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvIndication = tvIndication;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach; the caller then adds getRoot() to a container.
   */
  @NonNull
  public static FragmentLSstTrainingSurveyQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentLSstTrainingSurveyQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself; attaching to parent happens in
    // the next step.
    View root = inflater.inflate(R.layout.fragment_l_sst_training_survey_question, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing child throws after the root has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every id below, otherwise this throws.
   */
  @NonNull
  public static FragmentLSstTrainingSurveyQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it names the first view that was not found; the
    // lookup order fixes which id is reported when several are missing.
    missingId: {
      id = R.id.btSend;
      MButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.lyContainerQuestion;
      // Returns null when no view below rootView has this id, which ends the block.
      LinearLayout lyContainerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lyContainerQuestion == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Cast after btSend, lyContainerQuestion and pb are found; a root of another type then gives
      // ClassCastException, not the missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvIndication;
      MTextView tvIndication = ViewBindings.findChildViewById(rootView, id);
      if (tvIndication == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block.
      return new FragmentLSstTrainingSurveyQuestionBinding((RelativeLayout) rootView, btSend,
          lyContainerQuestion, pb, rlContainer, tvIndication, tvTitle, view3);
    }
    // getResourceName gives the "package:type/entry" form, so a missing view3 shows up with a name
    // ending in id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
