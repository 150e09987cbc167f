/*
 * Binds the layout_m_provider_filter layout, a ScrollView root holding two spinners, a
 * RecyclerView, three text views, an apply button, a close image and four plain views. inflate
 * builds the tree and passes it to bind, which looks up the twelve children in a fixed order. It
 * stops at the first absent child and reports its resource name. Otherwise it builds a holder
 * whose final fields callers read directly.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMProviderFilterBinding implements ViewBinding {
  /**
   * getRoot returns this as a ScrollView, so callers need no cast to use scroll-specific methods.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MButton btApply;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewProvider;

  /**
   * Both spinners are AppCompatSpinner; this class attaches no adapter or selection listener to
   * either.
   */
  @NonNull
  public final AppCompatSpinner spinnerCoverage;

  @NonNull
  public final AppCompatSpinner spinnerLocationDepartment;

  /**
   * textViewProvider and tvCity are plain TextView while tvCoverage is MTextView. Each declared
   * type decides the cast applied to its lookup result.
   */
  @NonNull
  public final TextView textViewProvider;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final MTextView tvCoverage;

  /**
   * The four view fields are typed as plain View, so any widget carrying these ids satisfies the
   * check.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so every instance comes from bind with all twelve views already found. The argument
   * order in bind must match this parameter list.
   */
  private LayoutMProviderFilterBinding(@NonNull ScrollView rootView, @NonNull MButton btApply,
      @NonNull ImageView imageViewClose, @NonNull RecyclerView recyclerViewProvider,
      @NonNull AppCompatSpinner spinnerCoverage,
      @NonNull AppCompatSpinner spinnerLocationDepartment, @NonNull TextView textViewProvider,
      @NonNull TextView tvCity, @NonNull MTextView tvCoverage, @NonNull View view,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.imageViewClose = imageViewClose;
    this.recyclerViewProvider = recyclerViewProvider;
    this.spinnerCoverage = spinnerCoverage;
    this.spinnerLocationDepartment = spinnerLocationDepartment;
    this.textViewProvider = textViewProvider;
    this.tvCity = tvCity;
    this.tvCoverage = tvCoverage;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMProviderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMProviderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params during inflation. The addView below attaches the root,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_m_provider_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMProviderFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is overwritten before each lookup and left unchanged on a miss. For example, if view3 is
    // absent, the first ten lookups succeed, id stays at R.id.view3, and view4 is never searched.
    missingId: {
      id = R.id.btApply;
      MButton btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewProvider;
      RecyclerView recyclerViewProvider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProvider == null) {
        break missingId;
      }

      id = R.id.spinnerCoverage;
      // The generic lookup casts to AppCompatSpinner at this assignment, so a view with this id of
      // another class throws ClassCastException rather than the missing-view message.
      AppCompatSpinner spinnerCoverage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCoverage == null) {
        break missingId;
      }

      id = R.id.spinnerLocationDepartment;
      AppCompatSpinner spinnerLocationDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLocationDepartment == null) {
        break missingId;
      }

      id = R.id.textViewProvider;
      TextView textViewProvider = ViewBindings.findChildViewById(rootView, id);
      if (textViewProvider == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCoverage;
      MTextView tvCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Because view through view4 share the type
      // View, swapping them would compile and silently bind the wrong views.
      return new LayoutMProviderFilterBinding((ScrollView) rootView, btApply, imageViewClose,
          recyclerViewProvider, spinnerCoverage, spinnerLocationDepartment, textViewProvider,
          tvCity, tvCoverage, view, view2, view3, view4);
    }
    // Reached only through a break; the message carries the resource name of the first child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
