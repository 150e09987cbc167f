/*
 * Binds the views of the fragment_m_nutritional_diagnosis layout, whose root is a
 * NestedScrollView, to typed fields. These include a button, two text inputs, two ConstraintLayout
 * Group helpers, a radio group with two radio buttons, a list, a tab strip and several text views.
 * Inflating passes the new root to bind, which looks up twenty children one by one. It stops at
 * the first one missing and throws a NullPointerException with that view's resource name. Only
 * when every lookup succeeds does the private constructor store them, so each public field of a
 * returned instance is non-null.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMNutritionalDiagnosisBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MButton btCalculate;

  /**
   * etHeight and etWeight are MEditText inputs; bind does not read or validate their contents.
   */
  @NonNull
  public final MEditText etHeight;

  @NonNull
  public final MEditText etWeight;

  /**
   * Group is a ConstraintLayout helper found by id like any other child. bind only requires it to
   * exist and does not touch the views it refers to.
   */
  @NonNull
  public final Group groupCalculate;

  @NonNull
  public final Group groupHistoric;

  @NonNull
  public final ImageView ivActualState;

  /**
   * Holds the root itself rather than a child, so it and getRoot return one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * rbFeminine and rbMale are looked up from the root independently. bind requires them to exist
   * but does not check that they sit inside this RadioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFeminine;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RecyclerView rvHistoric;

  @NonNull
  public final TabLayout tlTitles;

  @NonNull
  public final MTextView tvActualState;

  @NonNull
  public final MTextView tvActualStateTitle;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvDateTitle;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvGenderTitle;

  @NonNull
  public final MTextView tvHeightTitle;

  @NonNull
  public final MTextView tvWeightTitle;

  /**
   * Only stores references; all checks happen in bind, which is its sole caller.
   */
  private FragmentMNutritionalDiagnosisBinding(@NonNull NestedScrollView rootView,
      @NonNull MButton btCalculate, @NonNull MEditText etHeight, @NonNull MEditText etWeight,
      @NonNull Group groupCalculate, @NonNull Group groupHistoric, @NonNull ImageView ivActualState,
      @NonNull NestedScrollView nsContainer, @NonNull MProgressBarLayout pb,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbFeminine, @NonNull RadioButton rbMale,
      @NonNull RecyclerView rvHistoric, @NonNull TabLayout tlTitles,
      @NonNull MTextView tvActualState, @NonNull MTextView tvActualStateTitle,
      @NonNull MTextView tvDate, @NonNull MTextView tvDateTitle, @NonNull MTextView tvDescription,
      @NonNull MTextView tvGenderTitle, @NonNull MTextView tvHeightTitle,
      @NonNull MTextView tvWeightTitle) {
    this.rootView = rootView;
    this.btCalculate = btCalculate;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.groupCalculate = groupCalculate;
    this.groupHistoric = groupHistoric;
    this.ivActualState = ivActualState;
    this.nsContainer = nsContainer;
    this.pb = pb;
    this.radioGroup = radioGroup;
    this.rbFeminine = rbFeminine;
    this.rbMale = rbMale;
    this.rvHistoric = rvHistoric;
    this.tlTitles = tlTitles;
    this.tvActualState = tvActualState;
    this.tvActualStateTitle = tvActualStateTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDescription = tvDescription;
    this.tvGenderTitle = tvGenderTitle;
    this.tvHeightTitle = tvHeightTitle;
    this.tvWeightTitle = tvWeightTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMNutritionalDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMNutritionalDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attaching is left to the addView
    // below. That call runs only for a true attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_nutritional_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMNutritionalDiagnosisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order, and id is reassigned before each one, so after a break it
      // names the first absent view. For example, a layout missing both etWeight and tvDate
      // reports etWeight.
      id = R.id.btCalculate;
      MButton btCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btCalculate == null) {
        break missingId;
      }

      id = R.id.etHeight;
      MEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWeight;
      MEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.groupCalculate;
      // The view found under this id must be a Group, otherwise the assignment throws
      // ClassCastException.
      Group groupCalculate = ViewBindings.findChildViewById(rootView, id);
      if (groupCalculate == null) {
        break missingId;
      }

      id = R.id.groupHistoric;
      Group groupHistoric = ViewBindings.findChildViewById(rootView, id);
      if (groupHistoric == null) {
        break missingId;
      }

      id = R.id.ivActualState;
      ImageView ivActualState = ViewBindings.findChildViewById(rootView, id);
      if (ivActualState == null) {
        break missingId;
      }

      // The cast comes after six lookups, so any of btCalculate through ivActualState that is
      // missing is reported before a wrong root type would throw ClassCastException.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbFeminine;
      RadioButton rbFeminine = ViewBindings.findChildViewById(rootView, id);
      if (rbFeminine == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rvHistoric;
      RecyclerView rvHistoric = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoric == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library; it is bound like the other views and
      // gets no tabs here.
      id = R.id.tlTitles;
      TabLayout tlTitles = ViewBindings.findChildViewById(rootView, id);
      if (tlTitles == null) {
        break missingId;
      }

      id = R.id.tvActualState;
      MTextView tvActualState = ViewBindings.findChildViewById(rootView, id);
      if (tvActualState == null) {
        break missingId;
      }

      id = R.id.tvActualStateTitle;
      MTextView tvActualStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActualStateTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      MTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      MTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tvHeightTitle;
      MTextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tvWeightTitle;
      MTextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the root field. This cast cannot fail, since the
      // earlier cast already succeeded.
      return new FragmentMNutritionalDiagnosisBinding((NestedScrollView) rootView, btCalculate,
          etHeight, etWeight, groupCalculate, groupHistoric, ivActualState, nsContainer, pb,
          radioGroup, rbFeminine, rbMale, rvHistoric, tlTitles, tvActualState, tvActualStateTitle,
          tvDate, tvDateTitle, tvDescription, tvGenderTitle, tvHeightTitle, tvWeightTitle);
    }
    // Reached only through a break, so id is always one whose lookup returned null, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
