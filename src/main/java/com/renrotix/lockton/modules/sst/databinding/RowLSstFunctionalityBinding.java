/*
 * Binds one functionality row whose root is a MaterialCardView, holding an inner ConstraintLayout,
 * an image view, a progress bar and a title text view. inflate passes the inflated root to bind,
 * which resolves each child by id and either returns a populated instance or throws naming the
 * first missing id.
 */
package com.renrotix.lockton.modules.sst.databinding;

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
import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Layout de cada funcionalidad.
 *
 */
public final class RowLSstFunctionalityBinding implements ViewBinding {
  /**
   * Root card of the row; cvItem refers to the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Not found by id: bind casts the root, so this always equals getRoot().
   */
  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Called only from bind once every child is known to be non-null.
   */
  private RowLSstFunctionalityBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView cvItem,
      @NonNull ImageView ivImg, @NonNull ProgressBar pbImg, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.cvItem = cvItem;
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
  public static RowLSstFunctionalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLSstFunctionalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's root; attaching, if asked for, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_l_sst_functionality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView that contains the ids container, ivImg, pbImg and tvTitle.
   */
  @NonNull
  public static RowLSstFunctionalityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before searching, so the exception names the first view missing in
    // this order.
    missingId: {
      id = R.id.container;
      // Null when no view below rootView carries this id.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast comes after the container lookup: a wrong root type gives ClassCastException only
      // if container was found, otherwise the missing-view error.
      MaterialCardView cvItem = (MaterialCardView) rootView;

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

      // The root is passed twice, as rootView and as cvItem.
      return new RowLSstFunctionalityBinding((MaterialCardView) rootView, container, cvItem, ivImg,
          pbImg, tvTitle);
    }
    // Resolves the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
