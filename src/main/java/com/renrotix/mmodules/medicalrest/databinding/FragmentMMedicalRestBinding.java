/*
 * Holds typed references to the views of the fragment_m_medical_rest layout, whose root is a
 * NestedScrollView. A caller gets an instance from one of the inflate methods, which build the
 * view tree and pass it to bind, or by calling bind on a tree inflated elsewhere. bind looks up
 * each required child by id in a fixed order and stops at the first id it cannot find, throwing a
 * NullPointerException that names it. A binding that is returned therefore has all seven child
 * fields set, and each field keeps pointing at the same view for the binding's whole life.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMMedicalRestBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot, while the child views are public
   * final fields assigned once in the constructor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MButton btNext;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final RecyclerView rvIndication;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvSubTitle;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before calling it.
   */
  private FragmentMMedicalRestBinding(@NonNull NestedScrollView rootView, @NonNull MButton btNext,
      @NonNull ImageView ivImg, @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbImg,
      @NonNull RecyclerView rvIndication, @NonNull MTextView tvDescription,
      @NonNull MTextView tvSubTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivImg = ivImg;
    this.pb = pb;
    this.pbImg = pbImg;
    this.rvIndication = rvIndication;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMedicalRestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMedicalRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so LayoutInflater can build layout params that suit it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_m_medical_rest, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMedicalRestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the id that was not
    // found. For example, if btNext is found but ivImg is not, id is R.id.ivImg and the exception
    // names that resource.
    missingId: {
      id = R.id.btNext;
      MButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.rvIndication;
      RecyclerView rvIndication = ViewBindings.findChildViewById(rootView, id);
      if (rvIndication == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentMMedicalRestBinding((NestedScrollView) rootView, btNext, ivImg, pb, pbImg,
          rvIndication, tvDescription, tvSubTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
