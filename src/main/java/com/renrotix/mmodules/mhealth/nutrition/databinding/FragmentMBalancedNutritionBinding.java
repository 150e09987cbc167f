/*
 * Binds the views of the fragment_m_balanced_nutrition layout, whose root is a NestedScrollView,
 * to typed fields. Inflating passes the new root to bind, which looks up four children by id and
 * builds the instance through the private constructor. The first child not found ends binding with
 * an exception naming its id.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMBalancedNutritionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Refers to the same NestedScrollView as the private root, not to a child, since bind fills both
   * from the root view.
   */
  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final RecyclerView rvAdjunct;

  private FragmentMBalancedNutritionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivImg, @NonNull NestedScrollView nsContainer,
      @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbImg, @NonNull RecyclerView rvAdjunct) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.nsContainer = nsContainer;
    this.pb = pb;
    this.pbImg = pbImg;
    this.rvAdjunct = rvAdjunct;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMBalancedNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMBalancedNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and handled by the addView below. The parent
    // only supplies layout parameters unless the flag is true, and a true flag then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_balanced_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMBalancedNutritionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is cast here, after the ivImg lookup, so a missing ivImg is reported before a
      // root of the wrong type would throw ClassCastException.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.rvAdjunct;
      RecyclerView rvAdjunct = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjunct == null) {
        break missingId;
      }

      return new FragmentMBalancedNutritionBinding((NestedScrollView) rootView, ivImg, nsContainer,
          pb, pbImg, rvAdjunct);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, it is rvAdjunct when the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
