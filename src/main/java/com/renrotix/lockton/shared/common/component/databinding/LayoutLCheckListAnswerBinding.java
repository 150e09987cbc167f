/*
 * Gives typed access to the check-list answer layout: a LinearLayout container for checks, a
 * description RecyclerView, and point and title MTextViews, all under a ConstraintLayout root. The
 * inflate overloads read the layout and pass its root to bind. bind resolves the four children by
 * id in order. Only when all four are present does it build the binding; otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.shared.common.component.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLCheckListAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyContainerCheck;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final MTextView tvPoint;

  @NonNull
  public final MTextView tvTitle;

  private LayoutLCheckListAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyContainerCheck, @NonNull RecyclerView rvDescription,
      @NonNull MTextView tvPoint, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.lyContainerCheck = lyContainerCheck;
    this.rvDescription = rvDescription;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLCheckListAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLCheckListAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here. Passing it would make the inflater return
    // the parent, and bind would then be called on the wrong view.
    View root = inflater.inflate(R.layout.layout_l_check_list_answer, parent, false);
    // This path needs a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLCheckListAnswerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the missing one can be named in the error.
    int id;
    missingId: {
      // Each lookup searches below rootView. The first one that returns null ends the block with
      // id left at that view, and the later lookups are skipped.
      id = R.id.lyContainerCheck;
      LinearLayout lyContainerCheck = ViewBindings.findChildViewById(rootView, id);
      if (lyContainerCheck == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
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

      // The cast demands a ConstraintLayout root, or ClassCastException is thrown after every
      // lookup has already succeeded.
      return new LayoutLCheckListAnswerBinding((ConstraintLayout) rootView, lyContainerCheck,
          rvDescription, tvPoint, tvTitle);
    }
    // The id is turned into its resource name, so a missing tvPoint shows up as package:id/tvPoint
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
