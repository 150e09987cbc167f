/*
 * Exposes the news detail views: a scroll-view root with a progress layout, a like label and a web
 * view. bind resolves the three children in the order pb, tvLike, wvDetail. It either returns a
 * complete binding or throws naming the first id it could not find.
 */
package com.renrotix.lockton.modules.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.news.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mcore.ui.widget.MWebView;

public final class FragmentLNewDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MTextView tvLike;

  /**
   * The binding only holds this web view reference, so loading content and releasing the view
   * remain the caller's job.
   */
  @NonNull
  public final MWebView wvDetail;

  private FragmentLNewDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MProgressBarLayout pb, @NonNull MTextView tvLike, @NonNull MWebView wvDetail) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvLike = tvLike;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached but with parent's layout parameters. addView below attaches it,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_l_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLNewDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw after the block can report the exact view id that
    // came back null.
    int id;
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvLike;
      MTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.wvDetail;
      MWebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      // The NestedScrollView cast comes last, so a root of another type passes the lookups and
      // then fails with ClassCastException.
      return new FragmentLNewDetailBinding((NestedScrollView) rootView, pb, tvLike, wvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
