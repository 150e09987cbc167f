/*
 * Binds the layout_custom_calendar_bar tree, a ConstraintLayout root holding back and next
 * ImageViews and a title TextView, into one object with final fields for those three children.
 * inflate builds the view tree, attaches it to parent if asked, then delegates to bind. bind is
 * the only path to the private constructor and fails fast when any child id is absent. Because the
 * fields are final, a binding stays tied to the view tree it was built from.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.v4.mcore.ui.R;

public final class LayoutCustomCalendarBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ImageView mImageViewNext;

  @NonNull
  public final TextView mTextViewTitle;

  private LayoutCustomCalendarBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImageViewBack, @NonNull ImageView mImageViewNext,
      @NonNull TextView mTextViewTitle) {
    this.rootView = rootView;
    this.mImageViewBack = mImageViewBack;
    this.mImageViewNext = mImageViewNext;
    this.mTextViewTitle = mTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCalendarBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCalendarBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_calendar_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCalendarBarBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The labeled block gives every failed lookup one shared error path: break skips the return
    // and falls through to the throw. Lookups run back, next, then title, so if back is found but
    // next is missing, id is R.id.mImageViewNext when the break fires, and the message ends in
    // that id's full resource name in package:id/name form.
    missingId: {
      id = R.id.mImageViewBack;
      ImageView mImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (mImageViewBack == null) {
        break missingId;
      }

      id = R.id.mImageViewNext;
      ImageView mImageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (mImageViewNext == null) {
        break missingId;
      }

      id = R.id.mTextViewTitle;
      TextView mTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCustomCalendarBarBinding((ConstraintLayout) rootView, mImageViewBack,
          mImageViewNext, mTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
