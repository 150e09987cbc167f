/*
 * Wraps a row inflated from row_l_sst_training whose root is a MaterialCardView containing seven
 * MTextViews, and exposes each one as a public final field. inflate builds the tree and delegates
 * to bind. bind is the only caller of the private constructor, so an instance exists only once
 * every text view has been found beneath the card. bind checks the seven ids in declaration order
 * and stops at the first one that is missing.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLSstTrainingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This field has the same name as its type. Inside the class, the bare name MTextView in an
   * expression refers to the field, while in declaration position it still names the type.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView1;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvPercentage;

  @NonNull
  public final MTextView tvState;

  @NonNull
  public final MTextView tvTheme;

  @NonNull
  public final MTextView tvTitle;

  private RowLSstTrainingBinding(@NonNull MaterialCardView rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView1, @NonNull MTextView tvDate,
      @NonNull MTextView tvPercentage, @NonNull MTextView tvState, @NonNull MTextView tvTheme,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView1 = MTextView1;
    this.tvDate = tvDate;
    this.tvPercentage = tvPercentage;
    this.tvState = tvState;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLSstTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLSstTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the card itself even when a parent is given;
    // the parent then only supplies layout params. The manual addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_l_sst_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLSstTrainingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.MTextView1;
      MTextView MTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      MTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvState;
      MTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      MTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowLSstTrainingBinding((MaterialCardView) rootView, MTextView, MTextView1, tvDate,
          tvPercentage, tvState, tvTheme, tvTitle);
    }
    // getResourceName turns the stored int into the full package:type/entry name, so the message
    // names the first of the seven ids that failed; for example, tvPercentage if the first three
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
