/*
 * Gives typed access to the views of the response-survey dialog layout. Both inflate methods build
 * the view tree and end in bind, which looks up nine child views by id in a fixed order and passes
 * them with the root to the private constructor. A caller thus gets either a binding with every
 * field set or an exception, and the final fields tie each binding to the one tree it was built
 * from.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogLResponseSurveyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton btCancel;

  @NonNull
  public final MButton btOk;

  @NonNull
  public final MaterialCardView cvPopup;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvPoint;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private DialogLResponseSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MButton btCancel, @NonNull MButton btOk, @NonNull MaterialCardView cvPopup,
      @NonNull ImageView ivImg, @NonNull ProgressBar pbImg, @NonNull MTextView tvContent,
      @NonNull MTextView tvDescription, @NonNull MTextView tvPoint, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.cvPopup = cvPopup;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLResponseSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLResponseSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_l_response_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLResponseSurveyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The order of lookups decides what is reported: if btCancel exists but btOk does not, id
      // holds R.id.btOk, even when later views are missing too.
      id = R.id.btCancel;
      MButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btOk;
      MButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.cvPopup;
      MaterialCardView cvPopup = ViewBindings.findChildViewById(rootView, id);
      if (cvPopup == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      MTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not the
      // missing-view error.
      return new DialogLResponseSurveyBinding((ConstraintLayout) rootView, btCancel, btOk, cvPopup,
          ivImg, pbImg, tvContent, tvDescription, tvPoint, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
