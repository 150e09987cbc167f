/*
 * Binds the course detail layout to six typed, final fields: a finish button, a full-screen image,
 * a progress layout, a PdfRendererView, a web view, and the RelativeLayout root. inflate creates
 * the layout and forwards the root to bind. bind looks up five children by id in order, reuses the
 * root as rlContainer, and calls the private constructor only when every lookup has succeeded.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MWebView;
import com.rajat.pdfviewer.PdfRendererView;

public final class FragmentLSstTrainingCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btFinish;

  @NonNull
  public final ImageView ivFillScreen;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * References the root itself, the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final PdfRendererView vpPdf;

  @NonNull
  public final MWebView wvVideo;

  private FragmentLSstTrainingCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btFinish, @NonNull ImageView ivFillScreen, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull PdfRendererView vpPdf,
      @NonNull MWebView wvVideo) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.ivFillScreen = ivFillScreen;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.vpPdf = vpPdf;
    this.wvVideo = wvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLSstTrainingCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstTrainingCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater can still take layout params from parent.
    // This means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_l_sst_training_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLSstTrainingCourseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btFinish, ivFillScreen and pb exist but vpPdf is absent, id is R.id.vpPdf at the break,
    // the message names vpPdf, and wvVideo is never looked up.
    missingId: {
      id = R.id.btFinish;
      MButton btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.ivFillScreen;
      ImageView ivFillScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFillScreen == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.vpPdf;
      // The result is assigned as a PdfRendererView, so a view under this id of another class
      // throws ClassCastException here.
      PdfRendererView vpPdf = ViewBindings.findChildViewById(rootView, id);
      if (vpPdf == null) {
        break missingId;
      }

      id = R.id.wvVideo;
      MWebView wvVideo = ViewBindings.findChildViewById(rootView, id);
      if (wvVideo == null) {
        break missingId;
      }

      return new FragmentLSstTrainingCourseDetailBinding((RelativeLayout) rootView, btFinish,
          ivFillScreen, pb, rlContainer, vpPdf, wvVideo);
    }
    // Only reached through a break, so id always holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
