/*
 * Binds the fragment_m_provider_detail layout, a RelativeLayout root with fifteen required
 * children. inflate builds the tree and delegates to bind, which resolves the children one at a
 * time in a fixed order and stops at the first one that is absent. The resulting holder sets each
 * public field once in the private constructor, and they are all final. A different view tree
 * therefore needs a new binding rather than reassigned fields.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMProviderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView addressTextView;

  @NonNull
  public final MButton btWeb;

  /**
   * Typed as plain View, so any widget with this id passes the lookup, and callers get no
   * widget-specific methods from it. specialtiesView below works the same way.
   */
  @NonNull
  public final View coverageView;

  @NonNull
  public final RelativeLayout lyCoverage;

  @NonNull
  public final RelativeLayout lySpecialities;

  /**
   * An MProgressBarLayout, separate from the plain ProgressBar pbImg; both must be present for
   * bind to succeed.
   */
  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final ImageView providerImageView;

  @NonNull
  public final MTextView rateTextView;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View specialtiesView;

  @NonNull
  public final MTextView titleTextView;

  @NonNull
  public final MTextView tvCoverageTab;

  @NonNull
  public final MTextView tvPhone;

  @NonNull
  public final MTextView tvSpecialtiesTab;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameter order here must match the argument list passed in bind.
   */
  private FragmentMProviderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView addressTextView, @NonNull MButton btWeb, @NonNull View coverageView,
      @NonNull RelativeLayout lyCoverage, @NonNull RelativeLayout lySpecialities,
      @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbImg,
      @NonNull ImageView providerImageView, @NonNull MTextView rateTextView,
      @NonNull RecyclerView recyclerView, @NonNull View specialtiesView,
      @NonNull MTextView titleTextView, @NonNull MTextView tvCoverageTab,
      @NonNull MTextView tvPhone, @NonNull MTextView tvSpecialtiesTab) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.btWeb = btWeb;
    this.coverageView = coverageView;
    this.lyCoverage = lyCoverage;
    this.lySpecialities = lySpecialities;
    this.pb = pb;
    this.pbImg = pbImg;
    this.providerImageView = providerImageView;
    this.rateTextView = rateTextView;
    this.recyclerView = recyclerView;
    this.specialtiesView = specialtiesView;
    this.titleTextView = titleTextView;
    this.tvCoverageTab = tvCoverageTab;
    this.tvPhone = tvPhone;
    this.tvSpecialtiesTab = tvSpecialtiesTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below attaches the root
    // when asked, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_m_provider_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMProviderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The id variable is updated before each lookup, so after a break it names the child that was
    // not found. Later lookups are skipped.
    missingId: {
      id = R.id.addressTextView;
      MTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.btWeb;
      MButton btWeb = ViewBindings.findChildViewById(rootView, id);
      if (btWeb == null) {
        break missingId;
      }

      id = R.id.coverageView;
      View coverageView = ViewBindings.findChildViewById(rootView, id);
      if (coverageView == null) {
        break missingId;
      }

      id = R.id.lyCoverage;
      RelativeLayout lyCoverage = ViewBindings.findChildViewById(rootView, id);
      if (lyCoverage == null) {
        break missingId;
      }

      id = R.id.lySpecialities;
      RelativeLayout lySpecialities = ViewBindings.findChildViewById(rootView, id);
      if (lySpecialities == null) {
        break missingId;
      }

      // The lookup is generic, so the declared variable type inserts a cast. If a view with id pb
      // exists but is not an MProgressBarLayout, a ClassCastException is thrown instead of the
      // missing-view message.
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

      id = R.id.providerImageView;
      ImageView providerImageView = ViewBindings.findChildViewById(rootView, id);
      if (providerImageView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      MTextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.specialtiesView;
      View specialtiesView = ViewBindings.findChildViewById(rootView, id);
      if (specialtiesView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvCoverageTab;
      MTextView tvCoverageTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageTab == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSpecialtiesTab;
      MTextView tvSpecialtiesTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialtiesTab == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two MTextView arguments, such
      // as tvCoverageTab and tvSpecialtiesTab, would still compile but bind the wrong views.
      return new FragmentMProviderDetailBinding((RelativeLayout) rootView, addressTextView, btWeb,
          coverageView, lyCoverage, lySpecialities, pb, pbImg, providerImageView, rateTextView,
          recyclerView, specialtiesView, titleTextView, tvCoverageTab, tvPhone, tvSpecialtiesTab);
    }
    // Reached only through a break. For example, a layout missing only tvPhone passes the first
    // thirteen checks, leaves id at R.id.tvPhone and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
