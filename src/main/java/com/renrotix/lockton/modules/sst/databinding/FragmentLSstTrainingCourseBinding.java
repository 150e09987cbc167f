/*
 * Binds the training course layout, whose root is a RelativeLayout, to thirteen typed, final view
 * fields: text views, a start button, a header image with its own progress bar, a progress layout
 * and a plain view. inflate creates the layout and passes its root to bind. bind resolves twelve
 * children by id in a fixed order, treats the root itself as rlContainer, and only then builds the
 * object. If any lookup returns null, bind throws an exception naming that id, and no binding is
 * produced.
 */
package com.renrotix.lockton.modules.sst.databinding;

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

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLSstTrainingCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MButton btStart;

  @NonNull
  public final ImageView ivImgHeader;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbImgHeader;

  /**
   * Holds the root view, not a child, so it always equals what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvIndication;

  @NonNull
  public final MTextView tvState;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to create an instance. Each reference is stored as given and,
   * being final, is never reassigned.
   */
  private FragmentLSstTrainingCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView2, @NonNull MTextView MTextView3, @NonNull MButton btStart,
      @NonNull ImageView ivImgHeader, @NonNull MProgressBarLayout pb,
      @NonNull ProgressBar pbImgHeader, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvDate, @NonNull MTextView tvDescription, @NonNull MTextView tvIndication,
      @NonNull MTextView tvState, @NonNull MTextView tvTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.btStart = btStart;
    this.ivImgHeader = ivImgHeader;
    this.pb = pb;
    this.pbImgHeader = pbImgHeader;
    this.rlContainer = rlContainer;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvIndication = tvIndication;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLSstTrainingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstTrainingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce matching layout params; attaching is
    // done by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_l_sst_training_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that is already inflated, such as an item view or one from inflate. It must
   * contain every id listed below, and the root must be a RelativeLayout.
   */
  @NonNull
  public static FragmentLSstTrainingCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If MTextView2 and MTextView3 are found but btStart is missing, id equals R.id.btStart when
    // the block is left, and the nine lookups after it are skipped.
    missingId: {
      id = R.id.MTextView2;
      MTextView MTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView3 == null) {
        break missingId;
      }

      id = R.id.btStart;
      MButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.ivImgHeader;
      // findChildViewById is generic, so a view with this id but of another type fails here with
      // ClassCastException rather than taking the missing-view path.
      ImageView ivImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivImgHeader == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImgHeader;
      ProgressBar pbImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (pbImgHeader == null) {
        break missingId;
      }

      // Comes after six lookups, so a missing earlier id is reported before a wrong root type is
      // ever detected.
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

      id = R.id.tvIndication;
      MTextView tvIndication = ViewBindings.findChildViewById(rootView, id);
      if (tvIndication == null) {
        break missingId;
      }

      id = R.id.tvState;
      MTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new FragmentLSstTrainingCourseBinding((RelativeLayout) rootView, MTextView2, MTextView3,
          btStart, ivImgHeader, pb, pbImgHeader, rlContainer, tvDate, tvDescription, tvIndication,
          tvState, tvTitle, view3);
    }
    // getResourceName turns the numeric id into its full package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
