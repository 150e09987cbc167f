/*
 * Binds the functionality card row, whose layout has a container, an image, a progress bar and a
 * name label. inflate creates the view tree and hands it to bind; bind can also be called on its
 * own for a view built elsewhere. The returned object only holds references and keeps no other
 * state. Calling bind again on the same root therefore looks up those same child views again.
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

public final class RowLLoveYourselfMoreFunctionalityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvName;

  private RowLLoveYourselfMoreFunctionalityBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivImg, @NonNull ProgressBar pbImg,
      @NonNull MTextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLLoveYourselfMoreFunctionalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLLoveYourselfMoreFunctionalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout named here must define every id checked in bind. It is resolved from the
    // resources of the inflater's context.
    View root = inflater.inflate(R.layout.row_l_love_yourself_more_functionality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLLoveYourselfMoreFunctionalityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.container;
      // The generic findChildViewById result is assigned straight to the declared type. A view
      // with this id but of another class therefore fails with ClassCastException instead of being
      // reported as missing.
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

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowLLoveYourselfMoreFunctionalityBinding((MaterialCardView) rootView, container,
          ivImg, pbImg, tvName);
    }
    // If id is unknown to rootView's resources, getResourceName throws Resources.NotFoundException
    // instead of this message being built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
