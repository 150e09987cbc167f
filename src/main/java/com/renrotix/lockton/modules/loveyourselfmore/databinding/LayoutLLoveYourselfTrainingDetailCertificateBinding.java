/*
 * Holds typed, final references to the views of layout
 * R.layout.layout_l_love_yourself_training_detail_certificate, whose top view is a
 * ConstraintLayout holding a card, a LinearLayout, a progress bar, four MTextView fields and an
 * MWebView. Both inflate overloads build the view tree from that resource and pass its top view to
 * bind. bind looks up each required child by ID in field order and calls the private constructor
 * only once all eight are found. A binding is therefore tied to one view tree for its whole life,
 * and getRoot returns the top view that bind received.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mcore.ui.widget.MWebView;

public final class LayoutLLoveYourselfTrainingDetailCertificateBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its static type is ConstraintLayout because
   * bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvFile;

  @NonNull
  public final LinearLayout lyState;

  @NonNull
  public final ProgressBar pbWv;

  @NonNull
  public final MTextView state;

  @NonNull
  public final MTextView tvDownload;

  @NonNull
  public final MTextView tvText2;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final MWebView wvCertificate;

  private LayoutLLoveYourselfTrainingDetailCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvFile, @NonNull LinearLayout lyState, @NonNull ProgressBar pbWv,
      @NonNull MTextView state, @NonNull MTextView tvDownload, @NonNull MTextView tvText2,
      @NonNull MTextView tvTitle, @NonNull MWebView wvCertificate) {
    this.rootView = rootView;
    this.cvFile = cvFile;
    this.lyState = lyState;
    this.pbWv = pbWv;
    this.state = state;
    this.tvDownload = tvDownload;
    this.tvText2 = tvText2;
    this.tvTitle = tvTitle;
    this.wvCertificate = wvCertificate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view instead of
    // parent, which is what bind must receive; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_l_love_yourself_training_detail_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLLoveYourselfTrainingDetailCertificateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every search so that, when a search returns null and breaks out, it
    // still holds the absent ID; e.g. if cvFile and lyState are found but pbWv is not, the
    // exception names pbWv and the remaining five views are never looked up.
    missingId: {
      id = R.id.cvFile;
      MaterialCardView cvFile = ViewBindings.findChildViewById(rootView, id);
      if (cvFile == null) {
        break missingId;
      }

      id = R.id.lyState;
      LinearLayout lyState = ViewBindings.findChildViewById(rootView, id);
      if (lyState == null) {
        break missingId;
      }

      id = R.id.pbWv;
      ProgressBar pbWv = ViewBindings.findChildViewById(rootView, id);
      if (pbWv == null) {
        break missingId;
      }

      id = R.id.state;
      MTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      MTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvText2;
      MTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvCertificate;
      MWebView wvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (wvCertificate == null) {
        break missingId;
      }

      return new LayoutLLoveYourselfTrainingDetailCertificateBinding((ConstraintLayout) rootView,
          cvFile, lyState, pbWv, state, tvDownload, tvText2, tvTitle, wvCertificate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
