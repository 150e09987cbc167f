/*
 * Inflates the fragment_l_sst_incident_detail layout, or takes a root that is already inflated,
 * and returns one object holding typed references to its views: a progress overlay, a
 * RecyclerView, eighteen MTextView labels and a plain View. Both inflate overloads end in bind,
 * and bind is the one place where views are looked up. A caller with its own inflated view can
 * call bind directly. bind either returns an instance with every field set or throws, so every
 * public field is non-null for the life of the object.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * The class is final and its constructor is private, so instances come only from bind, and holding
 * one means every required view was found.
 */
public final class FragmentLSstIncidentDetailBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is the same view that bind received as its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Not found by an id search: bind casts the root itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final MTextView tvDateIncidence;

  @NonNull
  public final MTextView tvDateIncidenceTitle;

  @NonNull
  public final MTextView tvDateRegister;

  @NonNull
  public final MTextView tvDateRegisterTitle;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvDescriptionTitle;

  @NonNull
  public final MTextView tvFilesTitle;

  @NonNull
  public final MTextView tvHour;

  @NonNull
  public final MTextView tvHourTitle;

  @NonNull
  public final MTextView tvLocation;

  @NonNull
  public final MTextView tvLocationTitle;

  @NonNull
  public final MTextView tvState;

  @NonNull
  public final MTextView tvStateTitle;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final MTextView tvTitle2;

  @NonNull
  public final MTextView tvTitleHeader;

  @NonNull
  public final MTextView tvTypeSeverity;

  @NonNull
  public final MTextView tvTypeSeverityTitle;

  @NonNull
  public final View view1;

  /**
   * Only stores the references; all checking happens in bind before this runs.
   */
  private FragmentLSstIncidentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvFile, @NonNull MTextView tvDateIncidence,
      @NonNull MTextView tvDateIncidenceTitle, @NonNull MTextView tvDateRegister,
      @NonNull MTextView tvDateRegisterTitle, @NonNull MTextView tvDescription,
      @NonNull MTextView tvDescriptionTitle, @NonNull MTextView tvFilesTitle,
      @NonNull MTextView tvHour, @NonNull MTextView tvHourTitle, @NonNull MTextView tvLocation,
      @NonNull MTextView tvLocationTitle, @NonNull MTextView tvState,
      @NonNull MTextView tvStateTitle, @NonNull MTextView tvTitle, @NonNull MTextView tvTitle2,
      @NonNull MTextView tvTitleHeader, @NonNull MTextView tvTypeSeverity,
      @NonNull MTextView tvTypeSeverityTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvFile = rvFile;
    this.tvDateIncidence = tvDateIncidence;
    this.tvDateIncidenceTitle = tvDateIncidenceTitle;
    this.tvDateRegister = tvDateRegister;
    this.tvDateRegisterTitle = tvDateRegisterTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvFilesTitle = tvFilesTitle;
    this.tvHour = tvHour;
    this.tvHourTitle = tvHourTitle;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitleHeader = tvTitleHeader;
    this.tvTypeSeverity = tvTypeSeverity;
    this.tvTypeSeverityTitle = tvTypeSeverityTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached; the caller places the view later.
   */
  @NonNull
  public static FragmentLSstIncidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams that suit it, and attach
    // is always false. That keeps the returned view the layout's own root rather than the parent,
    // so bind always receives the right view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_l_sst_incident_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view of rootView by id in a fixed order and throws on the first one
   * that is absent. rootView must be a RelativeLayout, or the casts below fail with
   * ClassCastException.
   */
  @NonNull
  public static FragmentLSstIncidentDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: a break skips the constructor call and falls through to the error path, with
    // id still holding the resource id that was being searched.
    missingId: {
      // Assigning id before each lookup is what lets the error message name the right view. If the
      // assignment came after the null check, the previous id would be reported instead.
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // This field is the root itself, taken by a cast rather than a search. A root that is not a
      // RelativeLayout throws ClassCastException here, after pb has been found and before any
      // later lookup runs.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvFile;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.tvDateIncidence;
      MTextView tvDateIncidence = ViewBindings.findChildViewById(rootView, id);
      if (tvDateIncidence == null) {
        break missingId;
      }

      id = R.id.tvDateIncidenceTitle;
      MTextView tvDateIncidenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateIncidenceTitle == null) {
        break missingId;
      }

      id = R.id.tvDateRegister;
      MTextView tvDateRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRegister == null) {
        break missingId;
      }

      id = R.id.tvDateRegisterTitle;
      MTextView tvDateRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      MTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvFilesTitle;
      MTextView tvFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilesTitle == null) {
        break missingId;
      }

      id = R.id.tvHour;
      MTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvHourTitle;
      MTextView tvHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      MTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      MTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateTitle;
      MTextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      MTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      MTextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.tvTypeSeverity;
      MTextView tvTypeSeverity = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSeverity == null) {
        break missingId;
      }

      id = R.id.tvTypeSeverityTitle;
      MTextView tvTypeSeverityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSeverityTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView parameter, so rootView and rlContainer hold one object.
      return new FragmentLSstIncidentDetailBinding((RelativeLayout) rootView, pb, rlContainer,
          rvFile, tvDateIncidence, tvDateIncidenceTitle, tvDateRegister, tvDateRegisterTitle,
          tvDescription, tvDescriptionTitle, tvFilesTitle, tvHour, tvHourTitle, tvLocation,
          tvLocationTitle, tvState, tvStateTitle, tvTitle, tvTitle2, tvTitleHeader, tvTypeSeverity,
          tvTypeSeverityTitle, view1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tvHour is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, and no partly bound instance ever
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
