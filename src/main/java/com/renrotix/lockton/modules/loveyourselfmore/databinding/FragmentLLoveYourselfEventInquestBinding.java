/*
 * Binds the event questionnaire fragment layout to typed fields for its button, question
 * container, indicator, progress layout, question-number text and container. Either inflate method
 * ends in bind, which looks up five children by id in a fixed order. bind uses the root itself as
 * the container and returns the binding, or throws for the first missing id.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.lockton.shared.common.component.utils.LIndicatorView;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLLoveYourselfEventInquestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btOk;

  @NonNull
  public final LinearLayout lyContainerQuestion;

  @NonNull
  public final LIndicatorView lyIndicator;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvNumberQuestion;

  /**
   * Called only from bind once every child is found.
   */
  private FragmentLLoveYourselfEventInquestBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btOk, @NonNull LinearLayout lyContainerQuestion,
      @NonNull LIndicatorView lyIndicator, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull MTextView tvNumberQuestion) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.lyContainerQuestion = lyContainerQuestion;
    this.lyIndicator = lyIndicator;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvNumberQuestion = tvNumberQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLLoveYourselfEventInquestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLLoveYourselfEventInquestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout's root; when attachToParent is true the
    // root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_l_love_yourself_event_inquest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLLoveYourselfEventInquestBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null, so a tree missing btOk reports btOk
      // whatever else is absent.
      id = R.id.btOk;
      MButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.lyContainerQuestion;
      LinearLayout lyContainerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lyContainerQuestion == null) {
        break missingId;
      }

      id = R.id.lyIndicator;
      LIndicatorView lyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lyIndicator == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root is the container, so it is cast instead of searched for; this step leaves id
      // unchanged and can only fail by ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvNumberQuestion;
      MTextView tvNumberQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberQuestion == null) {
        break missingId;
      }

      // Both rootView and rlContainer receive the same RelativeLayout.
      return new FragmentLLoveYourselfEventInquestBinding((RelativeLayout) rootView, btOk,
          lyContainerQuestion, lyIndicator, pb, rlContainer, tvNumberQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
