/*
 * Resolves a progress bar, a RecyclerView and an MTextView inside layout
 * R.layout.layout_l_love_yourself_training_detail_content, whose top view is a ConstraintLayout.
 * The inflate overloads turn the resource into views and delegate to bind, which finds the three
 * children by ID and throws naming the first absent one. Only a fully resolved set reaches the
 * private constructor.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLLoveYourselfTrainingDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbPercentage;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MTextView tvPercent;

  private LayoutLLoveYourselfTrainingDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbPercentage, @NonNull RecyclerView rvContent,
      @NonNull MTextView tvPercent) {
    this.rootView = rootView;
    this.pbPercentage = pbPercentage;
    this.rvContent = rvContent;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attachment, if asked for,
    // happens afterwards with addView, so root stays the layout's top view.
    View root = inflater.inflate(R.layout.layout_l_love_yourself_training_detail_content, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pbPercentage;
      ProgressBar pbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pbPercentage == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      MTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even though all
      // three children were found.
      return new LayoutLLoveYourselfTrainingDetailContentBinding((ConstraintLayout) rootView,
          pbPercentage, rvContent, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
