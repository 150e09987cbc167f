/*
 * Binds the fragment_l_sst_emo_report layout to typed fields: a RelativeLayout root with a
 * progress layout and a PDF rendering view. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks pb and then vpPdf, throws naming the first one missing, and uses the
 * root itself as rlContainer.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.rajat.pdfviewer.PdfRendererView;

public final class FragmentLSstEmoReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The class comes from the pdfviewer library; bind requires a view of this class under the root
   * with the vpPdf id.
   */
  @NonNull
  public final PdfRendererView vpPdf;

  private FragmentLSstEmoReportBinding(@NonNull RelativeLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull PdfRendererView vpPdf) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.vpPdf = vpPdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLSstEmoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstEmoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_l_sst_emo_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is added by hand rather than by the inflater, so parent
    // must then be non-null.
    return bind(root);
  }

  @NonNull
  public static FragmentLSstEmoReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it is the same object returned by
      // getRoot.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.vpPdf;
      PdfRendererView vpPdf = ViewBindings.findChildViewById(rootView, id);
      if (vpPdf == null) {
        break missingId;
      }

      return new FragmentLSstEmoReportBinding((RelativeLayout) rootView, pb, rlContainer, vpPdf);
    }
    // The id left over from the failing lookup is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
