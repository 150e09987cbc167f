/*
 * Binds twelve views of layout R.layout.layout_l_love_yourself_training_detail_evaluation (an
 * MButton, a LinearLayout and ten MTextView fields) under a NestedScrollView top view. inflate
 * builds the tree from the resource, and bind resolves each child by ID in the order the fields
 * are declared. bind stops at the first ID it cannot find and throws with that ID's resource name.
 * Only when all twelve are present does the private constructor run, so every public field of a
 * returned binding is non-null and stays bound to the same tree.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLLoveYourselfTrainingDetailEvaluationBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the supplied view to it; a layout whose top view
   * is another class makes bind throw ClassCastException after every child has been found.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MButton btInit;

  @NonNull
  public final LinearLayout lyDataEvaluatiN;

  @NonNull
  public final MTextView tvDateEnd;

  @NonNull
  public final MTextView tvDateInit;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvNumberTry;

  @NonNull
  public final MTextView tvNumberqQuestion;

  @NonNull
  public final MTextView tvText1;

  @NonNull
  public final MTextView tvText2;

  @NonNull
  public final MTextView tvText3;

  @NonNull
  public final MTextView tvText4;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores its
   * arguments without checking them.
   */
  private LayoutLLoveYourselfTrainingDetailEvaluationBinding(@NonNull NestedScrollView rootView,
      @NonNull MButton btInit, @NonNull LinearLayout lyDataEvaluatiN, @NonNull MTextView tvDateEnd,
      @NonNull MTextView tvDateInit, @NonNull MTextView tvDescription,
      @NonNull MTextView tvNumberTry, @NonNull MTextView tvNumberqQuestion,
      @NonNull MTextView tvText1, @NonNull MTextView tvText2, @NonNull MTextView tvText3,
      @NonNull MTextView tvText4, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btInit = btInit;
    this.lyDataEvaluatiN = lyDataEvaluatiN;
    this.tvDateEnd = tvDateEnd;
    this.tvDateInit = tvDateInit;
    this.tvDescription = tvDescription;
    this.tvNumberTry = tvNumberTry;
    this.tvNumberqQuestion = tvNumberqQuestion;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailEvaluationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailEvaluationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned View is the layout's top view rather than
    // parent, which matters since bind casts it to NestedScrollView.
    View root = inflater.inflate(R.layout.layout_l_love_yourself_training_detail_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id still set to the ID just searched; e.g.
    // with btInit and lyDataEvaluatiN found but tvDateEnd absent, id equals R.id.tvDateEnd and the
    // message names it, while tvDateInit onward are not searched.
    missingId: {
      id = R.id.btInit;
      MButton btInit = ViewBindings.findChildViewById(rootView, id);
      if (btInit == null) {
        break missingId;
      }

      // The ID looked up is R.id.lyDataEvaluatión, while the field that receives the view is
      // lyDataEvaluatiN, so the name differs between layout and Java code.
      id = R.id.lyDataEvaluatión;
      LinearLayout lyDataEvaluatiN = ViewBindings.findChildViewById(rootView, id);
      if (lyDataEvaluatiN == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      MTextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDateInit;
      MTextView tvDateInit = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInit == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNumberTry;
      MTextView tvNumberTry = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTry == null) {
        break missingId;
      }

      id = R.id.tvNumberqQuestion;
      MTextView tvNumberqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberqQuestion == null) {
        break missingId;
      }

      id = R.id.tvText1;
      MTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      MTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      MTextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      MTextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLLoveYourselfTrainingDetailEvaluationBinding((NestedScrollView) rootView,
          btInit, lyDataEvaluatiN, tvDateEnd, tvDateInit, tvDescription, tvNumberTry,
          tvNumberqQuestion, tvText1, tvText2, tvText3, tvText4, tvTitle);
    }
    // getResourceName yields the ID's full resource name for the message; it throws
    // Resources.NotFoundException instead if the ID is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
