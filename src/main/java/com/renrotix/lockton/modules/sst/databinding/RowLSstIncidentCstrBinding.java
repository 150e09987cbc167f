/*
 * Binds a row with a ConstraintLayout root that has a header image, its progress bar and the
 * RelativeLayout around them, three text views and a line view. Both inflate overloads pass the
 * inflated root to bind, which looks up all seven children by id in a fixed order. It returns an
 * instance with every field non-null, or throws naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * RowLSstIncidentCstr.
 *
 */
public final class RowLSstIncidentCstrBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImgHeader;

  @NonNull
  public final ProgressBar pbImgHeader;

  /**
   * Looked up by its own id like the other children, unlike a container that is the root itself.
   */
  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvSubTitle;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private; bind calls it only after each lookup has returned a view.
   */
  private RowLSstIncidentCstrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImgHeader, @NonNull ProgressBar pbImgHeader,
      @NonNull RelativeLayout rlImage, @NonNull MTextView tvDescription,
      @NonNull MTextView tvSubTitle, @NonNull MTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivImgHeader = ivImgHeader;
    this.pbImgHeader = pbImgHeader;
    this.rlImage = rlImage;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container and no parent-based
   * layout params are applied.
   */
  @NonNull
  public static RowLSstIncidentCstrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLSstIncidentCstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root, which bind needs, and leaves attaching
    // to the step below.
    View root = inflater.inflate(R.layout.row_l_sst_incident_cstr, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all seven ids; a missing child throws
   * NullPointerException, and a wrong root type throws ClassCastException.
   */
  @NonNull
  public static RowLSstIncidentCstrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; with
    // rlImage and vLine both absent the error names rlImage.
    missingId: {
      id = R.id.ivImgHeader;
      ImageView ivImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivImgHeader == null) {
        break missingId;
      }

      id = R.id.pbImgHeader;
      ProgressBar pbImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (pbImgHeader == null) {
        break missingId;
      }

      id = R.id.rlImage;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only once all children are found.
      return new RowLSstIncidentCstrBinding((ConstraintLayout) rootView, ivImgHeader, pbImgHeader,
          rlImage, tvDescription, tvSubTitle, tvTitle, vLine);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
