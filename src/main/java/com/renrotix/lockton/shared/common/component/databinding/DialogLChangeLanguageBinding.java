/*
 * Holds typed references to the change-language dialog's close icon, list, title and container, so
 * callers don't have to look each view up again. Both inflate overloads read the layout and pass
 * its root to bind. bind finds each required child by id and builds the instance, or throws
 * NullPointerException naming the first child it could not find. The root must be a
 * RelativeLayout, and rlContainer is that same root object, not a separate child.
 */
package com.renrotix.lockton.shared.common.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.shared.common.component.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogLChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final MTextView tvTitle;

  private DialogLChangeLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvLanguage,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlContainer = rlContainer;
    this.rvLanguage = rvLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step so that inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_l_change_language, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLChangeLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // There is no lookup here because the container is the root itself, so it can never be
      // missing. A root of any other type fails this cast with ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLChangeLanguageBinding((RelativeLayout) rootView, ivClose, rlContainer,
          rvLanguage, tvTitle);
    }
    // getResourceName turns the last id tried into a name of the form package:id/tvTitle for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
