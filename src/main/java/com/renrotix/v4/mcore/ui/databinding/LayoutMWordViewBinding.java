/*
 * Binds layout_m_word_view, a LinearLayout root with one MTextView child, to an object holding
 * that child in tvWord. With a single child there is no labeled block: bind looks the id up once
 * and throws immediately if it is absent, otherwise it builds the binding through the private
 * constructor.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.v4.mcore.ui.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMWordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvWord;

  private LayoutMWordViewBinding(@NonNull LinearLayout rootView, @NonNull MTextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null; with it true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_m_word_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMWordViewBinding bind(@NonNull View rootView) {
    int id = R.id.tvWord;
    MTextView tvWord = ViewBindings.findChildViewById(rootView, id);
    if (tvWord == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new LayoutMWordViewBinding((LinearLayout) rootView, tvWord);
  }
}
