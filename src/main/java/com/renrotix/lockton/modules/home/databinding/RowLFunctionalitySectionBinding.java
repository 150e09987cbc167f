/*
 * Inflates or wraps the row_l_functionality_section layout: a MaterialCardView root holding a
 * ConstraintLayout, an image, a progress bar and a title. inflate builds the view tree and passes
 * it to bind. bind looks up the four child ids in order and only builds an instance once all are
 * found; otherwise it throws naming the first missing one.
 */
package com.renrotix.lockton.modules.home.databinding;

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
import com.renrotix.lockton.modules.home.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLFunctionalitySectionBinding implements ViewBinding {
  /**
   * Found by its own id below the card root, so it is a separate view from the one getRoot
   * returns.
   */
  public final ConstraintLayout container;

  public final ImageView ivImg;

  public final ProgressBar pbImg;

  public final MTextView tvTitle;

  private final MaterialCardView rootView;

  private RowLFunctionalitySectionBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivImg, @NonNull ProgressBar pbImg,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLFunctionalitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLFunctionalitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching stays false so the card root is what
    // bind gets, and the manual addView below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_l_functionality_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLFunctionalitySectionBinding bind(@NonNull View rootView) {
    int id;
    // Order is container, ivImg, pbImg, tvTitle. For example, with container absent, id still
    // holds R.id.container when the break fires, and the other three are never searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the layout root to be a MaterialCardView, or the cast throws ClassCastException.
      return new RowLFunctionalitySectionBinding((MaterialCardView) rootView, container, ivImg,
          pbImg, tvTitle);
    }
    // Converts the int id to its resource name so the exception names the absent view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
