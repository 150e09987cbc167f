/*
 * Binds the welcome-to-training dialog layout to six typed view fields. Inflation, whether into a
 * parent or not, always hands the root to bind. bind resolves each required child by id, stops at
 * the first one missing and reports it, and otherwise builds the binding through the private
 * constructor.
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
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogLWelcomeToTrainingBinding implements ViewBinding {
  /**
   * The layout's root; the only view not looked up by id, since bind receives it directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvPopup;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvButton;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Reached only from bind, so no argument can be null here.
   */
  private DialogLWelcomeToTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvPopup, @NonNull ImageView ivImg, @NonNull ProgressBar pbImg,
      @NonNull MTextView tvButton, @NonNull MTextView tvDescription, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.cvPopup = cvPopup;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLWelcomeToTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLWelcomeToTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately lets bind run on the layout root
    // in both cases, since inflate with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_l_welcome_to_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLWelcomeToTrainingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Six lookups follow in this order; for a tree lacking both tvButton and tvTitle, only
      // tvButton's id is reported because it is checked first.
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

      id = R.id.tvButton;
      MTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child has been found; the cast requires the root element to be a ConstraintLayout.
      return new DialogLWelcomeToTrainingBinding((ConstraintLayout) rootView, cvPopup, ivImg, pbImg,
          tvButton, tvDescription, tvTitle);
    }
    // Runs only after a break, so id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
