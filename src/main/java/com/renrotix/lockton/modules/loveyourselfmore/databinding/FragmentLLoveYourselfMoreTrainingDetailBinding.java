/*
 * Binds the training detail screen, whose body is built from five included sub-layouts
 * (certificate, content, evaluation, result, survey) alongside a tab strip, name and title texts,
 * a constraint container and the progress layout. Inflation always routes through bind. For each
 * include, bind finds the included root as a plain View and passes it to that layout's own bind,
 * keeping only the nested binding. The first missing id, top-level or include root, ends bind with
 * an exception naming it.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLLoveYourselfMoreTrainingDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Unlike the sibling screens, no container field
   * refers back to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LayoutLLoveYourselfTrainingDetailCertificateBinding includeCertificate;

  @NonNull
  public final LayoutLLoveYourselfTrainingDetailContentBinding includeContent;

  @NonNull
  public final LayoutLLoveYourselfTrainingDetailEvaluationBinding includeEvaluation;

  @NonNull
  public final LayoutLLoveYourselfTrainingDetailResultBinding includeResult;

  @NonNull
  public final LayoutLLoveYourselfTrainingDetailSurveyBinding includeSurvey;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final TabLayout tlSection;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvTitle;

  private FragmentLLoveYourselfMoreTrainingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer,
      @NonNull LayoutLLoveYourselfTrainingDetailCertificateBinding includeCertificate,
      @NonNull LayoutLLoveYourselfTrainingDetailContentBinding includeContent,
      @NonNull LayoutLLoveYourselfTrainingDetailEvaluationBinding includeEvaluation,
      @NonNull LayoutLLoveYourselfTrainingDetailResultBinding includeResult,
      @NonNull LayoutLLoveYourselfTrainingDetailSurveyBinding includeSurvey,
      @NonNull MProgressBarLayout pb, @NonNull TabLayout tlSection, @NonNull MTextView tvName,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.includeCertificate = includeCertificate;
    this.includeContent = includeContent;
    this.includeEvaluation = includeEvaluation;
    this.includeResult = includeResult;
    this.includeSurvey = includeSurvey;
    this.pb = pb;
    this.tlSection = tlSection;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLLoveYourselfMoreTrainingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied. This suits callers that
    // attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLLoveYourselfMoreTrainingDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only uses parent for layout params; the single attach
    // happens at addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_l_love_yourself_more_training_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLLoveYourselfMoreTrainingDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. For includes, id
    // names the include tag's id, not any view inside the included layout.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.includeCertificate;
      // Only the include's root is checked here. Its inner views are resolved by the nested bind
      // on the next line.
      View includeCertificate = ViewBindings.findChildViewById(rootView, id);
      if (includeCertificate == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates
      // straight out, before includeContent, pb or the other later views are checked.
      LayoutLLoveYourselfTrainingDetailCertificateBinding binding_includeCertificate = LayoutLLoveYourselfTrainingDetailCertificateBinding.bind(includeCertificate);

      id = R.id.includeContent;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      LayoutLLoveYourselfTrainingDetailContentBinding binding_includeContent = LayoutLLoveYourselfTrainingDetailContentBinding.bind(includeContent);

      id = R.id.includeEvaluation;
      View includeEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (includeEvaluation == null) {
        break missingId;
      }
      LayoutLLoveYourselfTrainingDetailEvaluationBinding binding_includeEvaluation = LayoutLLoveYourselfTrainingDetailEvaluationBinding.bind(includeEvaluation);

      id = R.id.includeResult;
      View includeResult = ViewBindings.findChildViewById(rootView, id);
      if (includeResult == null) {
        break missingId;
      }
      LayoutLLoveYourselfTrainingDetailResultBinding binding_includeResult = LayoutLLoveYourselfTrainingDetailResultBinding.bind(includeResult);

      id = R.id.includeSurvey;
      View includeSurvey = ViewBindings.findChildViewById(rootView, id);
      if (includeSurvey == null) {
        break missingId;
      }
      // By this point all five includes are wrapped. The raw View locals are not stored, only the
      // bindings built from them.
      LayoutLLoveYourselfTrainingDetailSurveyBinding binding_includeSurvey = LayoutLLoveYourselfTrainingDetailSurveyBinding.bind(includeSurvey);

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tlSection;
      TabLayout tlSection = ViewBindings.findChildViewById(rootView, id);
      if (tlSection == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here. A root of another type passes every lookup
      // and then throws ClassCastException at construction.
      return new FragmentLLoveYourselfMoreTrainingDetailBinding((RelativeLayout) rootView, clContainer,
          binding_includeCertificate, binding_includeContent, binding_includeEvaluation,
          binding_includeResult, binding_includeSurvey, pb, tlSection, tvName, tvTitle);
    }
    // Reached only after a break. The message carries the full resource name of the first id that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
