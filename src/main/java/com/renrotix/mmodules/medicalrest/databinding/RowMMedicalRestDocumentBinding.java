/*
 * Gives typed access to the document row layout, a ConstraintLayout root holding a ProgressBar, an
 * MTextView and an MWebView. The inflate overloads build the view tree from
 * R.layout.row_m_medical_rest_document and delegate to bind, which performs the child lookups and
 * constructs the binding through the private constructor.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mcore.ui.widget.MWebView;

public final class RowMMedicalRestDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbWv;

  @NonNull
  public final MTextView tvNameFile;

  @NonNull
  public final MWebView wvFile;

  private RowMMedicalRestDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbWv, @NonNull MTextView tvNameFile, @NonNull MWebView wvFile) {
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
  public static RowMMedicalRestDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMMedicalRestDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here without attaching lets the inflater create layout parameters from it.
    // The root is only added to parent by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.row_m_medical_rest_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMMedicalRestDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // pbWv, tvNameFile and wvFile are searched for below rootView one at a time. A missing wvFile,
    // for example, is only reported after the first two lookups succeed, with id left at
    // R.id.wvFile.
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
      MWebView wvFile = ViewBindings.findChildViewById(rootView, id);
      if (wvFile == null) {
        break missingId;
      }

      return new RowMMedicalRestDocumentBinding((ConstraintLayout) rootView, pbWv, tvNameFile,
          wvFile);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
