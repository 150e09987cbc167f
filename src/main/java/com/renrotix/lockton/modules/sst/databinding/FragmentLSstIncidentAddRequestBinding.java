/*
 * Binds the fragment_l_sst_incident_add_request layout to typed fields: a form on a RelativeLayout
 * root with title, location and description fields, two spinners, date and hour text views, a
 * documents list, and add-file and send buttons. The inflate overloads inflate the layout and hand
 * the root to bind, the only caller of the private constructor. bind resolves nineteen child ids
 * in a fixed order, plus the root as rlContainer, and stops at the first missing id, throwing with
 * its resource name. All fields are final, so each keeps the view it was bound to.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLSstIncidentAddRequestBinding implements ViewBinding {
  /**
   * Same object as rlContainer; kept private and handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btAddFile;

  @NonNull
  public final MButton btSend;

  @NonNull
  public final MEditText etDescription;

  @NonNull
  public final MEditText etLocation;

  @NonNull
  public final MEditText etTitle;

  /**
   * The binding only locates this layout and adds no children to it.
   */
  @NonNull
  public final LinearLayout lyDocumentsList;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Both spinners are bound without adapters; bind only checks that views with these ids exist.
   */
  @NonNull
  public final Spinner spSeverity;

  @NonNull
  public final Spinner spTypeRequest;

  @NonNull
  public final MTextView tvAttachTitle;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvDateTitle;

  @NonNull
  public final MTextView tvDescriptionTitle;

  @NonNull
  public final MTextView tvHour;

  @NonNull
  public final MTextView tvHourTitle;

  @NonNull
  public final MTextView tvLocationTitle;

  /**
   * tvTitle and tvTitleHeader are separate ids, so each is looked up and checked on its own.
   */
  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final MTextView tvTitleHeader;

  @NonNull
  public final MTextView tvTypeRequestTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentLSstIncidentAddRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btAddFile, @NonNull MButton btSend, @NonNull MEditText etDescription,
      @NonNull MEditText etLocation, @NonNull MEditText etTitle,
      @NonNull LinearLayout lyDocumentsList, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull Spinner spSeverity,
      @NonNull Spinner spTypeRequest, @NonNull MTextView tvAttachTitle, @NonNull MTextView tvDate,
      @NonNull MTextView tvDateTitle, @NonNull MTextView tvDescriptionTitle,
      @NonNull MTextView tvHour, @NonNull MTextView tvHourTitle,
      @NonNull MTextView tvLocationTitle, @NonNull MTextView tvTitle,
      @NonNull MTextView tvTitleHeader, @NonNull MTextView tvTypeRequestTitle) {
    this.rootView = rootView;
    this.btAddFile = btAddFile;
    this.btSend = btSend;
    this.etDescription = etDescription;
    this.etLocation = etLocation;
    this.etTitle = etTitle;
    this.lyDocumentsList = lyDocumentsList;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.spSeverity = spSeverity;
    this.spTypeRequest = spTypeRequest;
    this.tvAttachTitle = tvAttachTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvHour = tvHour;
    this.tvHourTitle = tvHourTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTitle = tvTitle;
    this.tvTitleHeader = tvTitleHeader;
    this.tvTypeRequestTitle = tvTypeRequestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLSstIncidentAddRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLSstIncidentAddRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_l_sst_incident_add_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLSstIncidentAddRequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // id is set before every lookup, so a break leaves it on the failing view. For example, a
    // layout without spTypeRequest stops after spSeverity, discards the eight views already found
    // by id and reports spTypeRequest.
    missingId: {
      id = R.id.btAddFile;
      // The lookup returns null when no descendant has the id, and the assignment casts to
      // MButton, so a view of the wrong class with this id throws ClassCastException rather than
      // breaking out.
      MButton btAddFile = ViewBindings.findChildViewById(rootView, id);
      if (btAddFile == null) {
        break missingId;
      }

      id = R.id.btSend;
      MButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etDescription;
      MEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etLocation;
      MEditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etTitle;
      MEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.lyDocumentsList;
      LinearLayout lyDocumentsList = ViewBindings.findChildViewById(rootView, id);
      if (lyDocumentsList == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a root that is not a RelativeLayout throws
      // here, after the first seven lookups have passed.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.spSeverity;
      Spinner spSeverity = ViewBindings.findChildViewById(rootView, id);
      if (spSeverity == null) {
        break missingId;
      }

      id = R.id.spTypeRequest;
      Spinner spTypeRequest = ViewBindings.findChildViewById(rootView, id);
      if (spTypeRequest == null) {
        break missingId;
      }

      id = R.id.tvAttachTitle;
      MTextView tvAttachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      MTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      MTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvHour;
      MTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvHourTitle;
      MTextView tvHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      MTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      MTextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.tvTypeRequestTitle;
      MTextView tvTypeRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRequestTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, which is what makes the @NonNull fields hold.
      return new FragmentLSstIncidentAddRequestBinding((RelativeLayout) rootView, btAddFile, btSend,
          etDescription, etLocation, etTitle, lyDocumentsList, pb, rlContainer, spSeverity,
          spTypeRequest, tvAttachTitle, tvDate, tvDateTitle, tvDescriptionTitle, tvHour,
          tvHourTitle, tvLocationTitle, tvTitle, tvTitleHeader, tvTypeRequestTitle);
    }
    // Turns the numeric id into its package:type/name resource name for the message; later ids are
    // never checked, so only the first missing one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
