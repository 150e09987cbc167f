/*
 * Gives typed access to every view of the encounter detail screen: action buttons, image with its
 * own progress bar, text fields and the page progress layout. inflate builds the layout and always
 * ends in bind. bind checks fourteen children one by one and either returns a fully populated
 * binding or throws naming the first missing id. Every public field is final and non-null, so code
 * holding a binding never needs null checks on these views.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLLoveYourselfMoreEncounterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btMeeting;

  @NonNull
  public final MButton btQualify;

  @NonNull
  public final MButton btRegister;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvLocation;

  @NonNull
  public final MTextView tvModality;

  @NonNull
  public final MTextView tvRegistered;

  @NonNull
  public final MTextView tvTime;

  @NonNull
  public final MTextView tvTitle;

  private FragmentLLoveYourselfMoreEncounterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btMeeting, @NonNull MButton btQualify, @NonNull MButton btRegister,
      @NonNull ImageView ivImg, @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbImg,
      @NonNull RelativeLayout rlContainer, @NonNull MTextView tvDate,
      @NonNull MTextView tvDescription, @NonNull MTextView tvLocation,
      @NonNull MTextView tvModality, @NonNull MTextView tvRegistered, @NonNull MTextView tvTime,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btMeeting = btMeeting;
    this.btQualify = btQualify;
    this.btRegister = btRegister;
    this.ivImg = ivImg;
    this.pb = pb;
    this.pbImg = pbImg;
    this.rlContainer = rlContainer;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvModality = tvModality;
    this.tvRegistered = tvRegistered;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLLoveYourselfMoreEncounterDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root element are not resolved. This suits
    // callers that attach the view themselves, such as a fragment returning it from its view
    // creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLLoveYourselfMoreEncounterDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params while keeping the
    // single addView below as the only attach. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_l_love_yourself_more_encounter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLLoveYourselfMoreEncounterDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A labeled block replaces fourteen separate throw statements. Any null lookup breaks out with
    // id still holding the failed view's id, and the shared code after the block reports it.
    missingId: {
      id = R.id.btMeeting;
      MButton btMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btMeeting == null) {
        break missingId;
      }

      id = R.id.btQualify;
      MButton btQualify = ViewBindings.findChildViewById(rootView, id);
      if (btQualify == null) {
        break missingId;
      }

      id = R.id.btRegister;
      MButton btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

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

      // The root is cast in the middle of the sequence without setting id. A cast cannot produce
      // null, so it never takes the break; a wrong root type throws ClassCastException directly.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvModality;
      MTextView tvModality = ViewBindings.findChildViewById(rootView, id);
      if (tvModality == null) {
        break missingId;
      }

      id = R.id.tvRegistered;
      MTextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor. The same object therefore fills both
      // the private root field and the public rlContainer field.
      return new FragmentLLoveYourselfMoreEncounterDetailBinding((RelativeLayout) rootView, btMeeting,
          btQualify, btRegister, ivImg, pb, pbImg, rlContainer, tvDate, tvDescription, tvLocation,
          tvModality, tvRegistered, tvTime, tvTitle);
    }
    // Only runs when a lookup broke out. The message uses the resource name, which shows the
    // missing view more clearly than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
