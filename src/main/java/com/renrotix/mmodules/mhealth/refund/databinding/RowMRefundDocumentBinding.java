/*
 * Wraps the row_m_refund_document layout, whose root is a ConstraintLayout, in an object with a
 * ProgressBar, an MTextView and an MWebView child. inflate creates the tree and passes its root to
 * bind. bind builds the instance only when all three children are present, so every field is
 * non-null once set in the private constructor.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mcore.ui.widget.MWebView;

public final class RowMRefundDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbWv;

  @NonNull
  public final MTextView tvNameFile;

  @NonNull
  public final MWebView wvFile;

  private RowMRefundDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbWv,
      @NonNull MTextView tvNameFile, @NonNull MWebView wvFile) {
    this.rootView = rootView;
    this.pbWv = pbWv;
    this.tvNameFile = tvNameFile;
    this.wvFile = wvFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMRefundDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMRefundDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the root's layout_ attributes against it, while
    // the view stays unattached until the explicit addView below.
    View root = inflater.inflate(R.layout.row_m_refund_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as pbWv, then tvNameFile, then wvFile. The first one missing ends the block, and
   * the thrown message names its id.
   */
  @NonNull
  public static RowMRefundDocumentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.pbWv;
      ProgressBar pbWv = ViewBindings.findChildViewById(rootView, id);
      if (pbWv == null) {
        break missingId;
      }

      id = R.id.tvNameFile;
      MTextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFile == null) {
        break missingId;
      }

      id = R.id.wvFile;
      // The MWebView type comes from the variable; a view with this id of another class throws
      // ClassCastException on assignment rather than reaching the missing-view message.
      MWebView wvFile = ViewBindings.findChildViewById(rootView, id);
      if (wvFile == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found.
      return new RowMRefundDocumentBinding((ConstraintLayout) rootView, pbWv, tvNameFile, wvFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
