/*
 * Wraps layout R.layout.row_l_love_yourself_more_diagnosis_content, whose top view is a
 * MaterialCardView enclosing a ConstraintLayout, a progress bar and two MTextView fields. The
 * inflate overloads build the tree from that resource and hand its top view to bind. bind finds
 * the four children by ID, throws naming the first one absent, and otherwise creates the binding
 * around the card.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLLoveYourselfMoreDiagnosisContentBinding implements ViewBinding {
  /**
   * Declared as MaterialCardView because bind casts its argument to that class before
   * constructing.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar pbPercentage;

  @NonNull
  public final MTextView tvPercent;

  @NonNull
  public final MTextView tvTitle;

  private RowLLoveYourselfMoreDiagnosisContentBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ProgressBar pbPercentage,
      @NonNull MTextView tvPercent, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.pbPercentage = pbPercentage;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLLoveYourselfMoreDiagnosisContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLLoveYourselfMoreDiagnosisContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the card itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.row_l_love_yourself_more_diagnosis_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLLoveYourselfMoreDiagnosisContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID search looks among rootView's descendants, so container is the card's inner
    // ConstraintLayout, not the card; a null at any step exits with id at that view, e.g.
    // R.id.pbPercentage if only the progress bar is absent.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pbPercentage;
      ProgressBar pbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pbPercentage == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      MTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowLLoveYourselfMoreDiagnosisContentBinding((MaterialCardView) rootView, container,
          pbPercentage, tvPercent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
