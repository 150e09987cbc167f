/*
 * Inflates or wraps the row_l_functionality_health layout, whose root is a MaterialCardView, and
 * holds its image, progress bar and title views. inflate builds the tree and hands it to bind.
 * bind resolves the three ids in order and either constructs the binding or throws with the name
 * of the first id it could not find.
 */
package com.renrotix.lockton.modules.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.home.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLFunctionalityHealthBinding implements ViewBinding {
  public final ImageView ivImg;

  public final ProgressBar pbImg;

  public final MTextView tvTitle;

  /**
   * The card root is kept private and returned unchanged by getRoot.
   */
  private final MaterialCardView rootView;

  private RowLFunctionalityHealthBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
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
  public static RowLFunctionalityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLFunctionalityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the card as the returned root, while the parent only
    // shapes its LayoutParams. Attaching happens just below when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_l_functionality_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLFunctionalityHealthBinding bind(@NonNull View rootView) {
    int id;
    // Checks ivImg, then pbImg, then tvTitle. id always holds the id under test, so a break hands
    // the missing one to the message code.
    missingId: {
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

      // The cast requires the layout root to be a MaterialCardView; otherwise ClassCastException
      // is thrown here.
      return new RowLFunctionalityHealthBinding((MaterialCardView) rootView, ivImg, pbImg,
          tvTitle);
    }
    // Reached only by a break; the message ends with the resource name of the missing id, such as
    // ":id/pbImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
