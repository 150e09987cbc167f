/*
 * Holds typed references to the four views of the layout_l_question layout, whose root is a
 * NestedScrollView. inflate builds the tree and passes its root to bind. bind resolves MTextView2,
 * btNext, container and layoutContainer in that order and builds the binding only if all four
 * exist. A missing view stops the lookup at once and becomes a NullPointerException carrying its
 * resource name.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.shared.common.component.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLQuestionBinding implements ViewBinding {
  /**
   * getRoot returns this typed as NestedScrollView, so callers can use its scrolling methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MButton btNext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout layoutContainer;

  private LayoutLQuestionBinding(@NonNull NestedScrollView rootView, @NonNull MTextView MTextView2,
      @NonNull MButton btNext, @NonNull ConstraintLayout container,
      @NonNull LinearLayout layoutContainer) {
    this.rootView = rootView;
    this.MTextView2 = MTextView2;
    this.btNext = btNext;
    this.container = container;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take LayoutParams suited to
    // that parent; the optional addView below then attaches it once.
    View root = inflater.inflate(R.layout.layout_l_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.MTextView2;
      // Lookups run in this fixed order. If both MTextView2 and layoutContainer are absent, the
      // exception names MTextView2, because the block exits at the first failure.
      MTextView MTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.btNext;
      MButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView, even after
      // every child lookup succeeded.
      return new LayoutLQuestionBinding((NestedScrollView) rootView, MTextView2, btNext, container,
          layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
