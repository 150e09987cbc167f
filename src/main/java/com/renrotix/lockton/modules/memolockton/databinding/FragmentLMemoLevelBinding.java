/*
 * Inflates the fragment_l_memo_level layout and exposes its root plus eight descendant views as
 * final public fields. Both inflate overloads end in bind. bind resolves each required view by id
 * in declaration order and throws a NullPointerException naming the first absent id, so a returned
 * binding never holds a null field. The root is cast to RelativeLayout twice, once for rlContainer
 * and once for the private field behind getRoot, so both refer to the same view.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.memolockton.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLMemoLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is named exactly like its widget type. Java resolves the name by context, so in
   * expressions it means this field and in declarations it still means the class.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * This is the root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final MTextView tvPoints;

  @NonNull
  public final MTextView tvTitle;

  /**
   * It is declared as a plain View, so a widget of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private FragmentLMemoLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView, @NonNull FrameLayout frameLayout, @NonNull ImageView ivHeader,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvLevel, @NonNull MTextView tvPoints, @NonNull MTextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.frameLayout = frameLayout;
    this.ivHeader = ivHeader;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvLevel = rvLevel;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLMemoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLMemoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout root that
    // bind expects, while the parent still supplies layout parameters. With attachToParent true,
    // parent is used directly and must then be non-null.
    View root = inflater.inflate(R.layout.fragment_l_memo_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLMemoLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // This step takes the container from the root by cast, so id keeps the previous lookup's
      // value. That is harmless because no break can happen before the next lookup overwrites it.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvLevel;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      MTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentLMemoLevelBinding((RelativeLayout) rootView, MTextView, frameLayout,
          ivHeader, pb, rlContainer, rvLevel, tvPoints, tvTitle, view1);
    }
    // Only the first missing view is reported. If all six lookups before tvTitle succeed and
    // tvTitle is absent, id holds R.id.tvTitle and the message ends in its package:id/tvTitle
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
