/*
 * Inflates the fragment_l_memo_question layout and keeps typed references to its root and thirteen
 * descendant views. They include two image/progress-bar pairs, a button, a RecyclerView and
 * several MTextViews. Both inflate overloads end in bind. bind searches for every required view by
 * id in a fixed order and stops at the first absent one, throwing a NullPointerException that
 * names it. Only bind calls the private constructor, so an instance exists only when all fourteen
 * fields are non-null.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.memolockton.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLMemoQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is bound from the view with id MTextView2, and its name is that id. MTextView3 below
   * follows the same pattern.
   */
  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MButton btContinue;

  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivCard2;

  @NonNull
  public final LinearLayout lyAnswer;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * This bar and pbImageCard2 are looked up separately, each under its own id, so the layout must
   * contain both. A missing one fails bind even if the other is present.
   */
  @NonNull
  public final ProgressBar pbImageCard1;

  @NonNull
  public final ProgressBar pbImageCard2;

  /**
   * This is the root view itself, reached without an id lookup, and the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final MTextView tvPoints;

  @NonNull
  public final MTextView tvQuestion;

  @NonNull
  public final MTextView tvValidateRespond;

  private FragmentLMemoQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView2, @NonNull MTextView MTextView3, @NonNull MButton btContinue,
      @NonNull ImageView ivCard1, @NonNull ImageView ivCard2, @NonNull LinearLayout lyAnswer,
      @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbImageCard1,
      @NonNull ProgressBar pbImageCard2, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvOption, @NonNull MTextView tvPoints, @NonNull MTextView tvQuestion,
      @NonNull MTextView tvValidateRespond) {
    this.rootView = rootView;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.btContinue = btContinue;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.lyAnswer = lyAnswer;
    this.pb = pb;
    this.pbImageCard1 = pbImageCard1;
    this.pbImageCard2 = pbImageCard2;
    this.rlContainer = rlContainer;
    this.rvOption = rvOption;
    this.tvPoints = tvPoints;
    this.tvQuestion = tvQuestion;
    this.tvValidateRespond = tvValidateRespond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLMemoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLMemoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching manually means the returned view is the layout root, not
    // the parent, which bind requires. It also lets the parent supply layout parameters. parent
    // must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_l_memo_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLMemoQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The thirteen lookups run in the order written. Once one returns null, control leaves the
    // block, so later views are never searched and only the first missing id is reported.
    missingId: {
      id = R.id.MTextView2;
      MTextView MTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView3 == null) {
        break missingId;
      }

      id = R.id.btContinue;
      MButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.ivCard1;
      ImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.ivCard2;
      ImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.lyAnswer;
      LinearLayout lyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lyAnswer == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImageCard1;
      ProgressBar pbImageCard1 = ViewBindings.findChildViewById(rootView, id);
      if (pbImageCard1 == null) {
        break missingId;
      }

      id = R.id.pbImageCard2;
      ProgressBar pbImageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (pbImageCard2 == null) {
        break missingId;
      }

      // This cast runs before the final construction. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException, not with the NullPointerException below.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      MTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvValidateRespond;
      MTextView tvValidateRespond = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateRespond == null) {
        break missingId;
      }

      // The second cast is on the same object already cast for rlContainer, so it cannot fail once
      // execution reaches this line.
      return new FragmentLMemoQuestionBinding((RelativeLayout) rootView, MTextView2, MTextView3,
          btContinue, ivCard1, ivCard2, lyAnswer, pb, pbImageCard1, pbImageCard2, rlContainer,
          rvOption, tvPoints, tvQuestion, tvValidateRespond);
    }
    // For example, if every view up to rvOption is found but tvPoints is missing, id holds
    // R.id.tvPoints. getResourceName then turns it into the full package:id/tvPoints name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
