/*
 * Wraps a card-rooted row layout so callers reach its title and advance text views through typed
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind resolves each child once and fails fast, naming the id, when the layout lacks one.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.memolockton.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLMemoSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Points to the same card object as the root, because the layout's top-level view carries this
   * id.
   */
  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final MTextView tvAdvance;

  @NonNull
  public final MTextView tvTitle;

  private RowLMemoSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvItem, @NonNull MTextView tvAdvance,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.tvAdvance = tvAdvance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLMemoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLMemoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_l_memo_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLMemoSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the item card, so a root of any other type fails with a
      // ClassCastException before any lookup runs.
      MaterialCardView cvItem = (MaterialCardView) rootView;

      id = R.id.tvAdvance;
      MTextView tvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowLMemoSectionBinding((MaterialCardView) rootView, cvItem, tvAdvance, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
