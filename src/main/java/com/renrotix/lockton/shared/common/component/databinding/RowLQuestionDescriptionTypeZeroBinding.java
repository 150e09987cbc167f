/*
 * Wraps the row_l_question_description_type_zero layout, giving typed access to its
 * ConstraintLayout root and its single MTextView title. Both inflate overloads build the view tree
 * and pass it to bind. bind can also wrap a tree inflated elsewhere. It looks up the title by id
 * and returns a binding, or throws if the title is absent.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.shared.common.component.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLQuestionDescriptionTypeZeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView tvTitle;

  private RowLQuestionDescriptionTypeZeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLQuestionDescriptionTypeZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLQuestionDescriptionTypeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout parameters from it, while attaching stays false
    // so that addView below adds the view only when asked.
    View root = inflater.inflate(R.layout.row_l_question_description_type_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLQuestionDescriptionTypeZeroBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the throw, with
    // id still set to the missing view's id.
    missingId: {
      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new RowLQuestionDescriptionTypeZeroBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
