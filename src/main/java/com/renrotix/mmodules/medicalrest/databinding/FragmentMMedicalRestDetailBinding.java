/*
 * Holds typed references to the views of the fragment_m_medical_rest_detail layout, whose root is
 * a NestedScrollView. The inflate overloads build the tree and pass it to bind, and bind can also
 * be called on a tree built elsewhere. bind checks 33 children one by one in alphabetical field
 * order and throws a NullPointerException naming the first id it cannot find. The root itself is
 * not searched for: it is cast and stored twice, as the private root and as nsContainer. A
 * returned binding therefore has every field non-null, and nsContainer and getRoot() refer to the
 * same object.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMMedicalRestDetailBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the same NestedScrollView that nsContainer holds, because
   * bind passes rootView for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group, which only references other views. Changing its visibility also
   * applies the change to each view the layout lists in it, so those views can be shown or hidden
   * together.
   */
  @NonNull
  public final Group groupReason;

  /**
   * The root view itself rather than a child, since bind sets it by casting rootView. Scrolling it
   * or changing its visibility affects the whole layout.
   */
  @NonNull
  public final NestedScrollView nsContainer;

  /**
   * The progress component from the shared UI library. It is found by the same id, R.id.pb, that
   * the other bindings in this package use for their own layouts.
   */
  @NonNull
  public final MProgressBarLayout pb;

  /**
   * The list of documents. The binding only holds the reference; the adapter and layout manager
   * must be set by whoever uses it.
   */
  @NonNull
  public final RecyclerView rvDocument;

  /**
   * Most text fields come in pairs of a value view and a matching ...Title view. Each pair is
   * looked up separately in bind, so a missing title fails binding just as a missing value does.
   */
  @NonNull
  public final MTextView tvDataContactTitle;

  @NonNull
  public final MTextView tvDateEnd;

  @NonNull
  public final MTextView tvDateEndTitle;

  @NonNull
  public final MTextView tvDateStart;

  @NonNull
  public final MTextView tvDateStartTitle;

  @NonNull
  public final MTextView tvDays;

  @NonNull
  public final MTextView tvDaysTitle;

  @NonNull
  public final MTextView tvDiagnosis;

  @NonNull
  public final MTextView tvDiagnosisTitle;

  @NonNull
  public final MTextView tvDoctor;

  @NonNull
  public final MTextView tvDoctorTitle;

  @NonNull
  public final MTextView tvDocumentTitle;

  @NonNull
  public final MTextView tvEmail;

  @NonNull
  public final MTextView tvEmailTitle;

  @NonNull
  public final MTextView tvPhone;

  @NonNull
  public final MTextView tvPhoneTitle;

  @NonNull
  public final MTextView tvReason;

  @NonNull
  public final MTextView tvReasonTitle;

  @NonNull
  public final MTextView tvSupplier;

  @NonNull
  public final MTextView tvSupplierTitle;

  /**
   * view1 to view9 are plain Views, so nothing beyond View methods is available on them without a
   * cast. bind still requires each one to exist.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * The parameters run in the same order as the field declarations and the lookups in bind.
   * Reordering one list without the others would assign views to the wrong fields, and some of
   * these share a type, such as the MTextView fields.
   */
  private FragmentMMedicalRestDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupReason, @NonNull NestedScrollView nsContainer,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvDocument,
      @NonNull MTextView tvDataContactTitle, @NonNull MTextView tvDateEnd,
      @NonNull MTextView tvDateEndTitle, @NonNull MTextView tvDateStart,
      @NonNull MTextView tvDateStartTitle, @NonNull MTextView tvDays,
      @NonNull MTextView tvDaysTitle, @NonNull MTextView tvDiagnosis,
      @NonNull MTextView tvDiagnosisTitle, @NonNull MTextView tvDoctor,
      @NonNull MTextView tvDoctorTitle, @NonNull MTextView tvDocumentTitle,
      @NonNull MTextView tvEmail, @NonNull MTextView tvEmailTitle, @NonNull MTextView tvPhone,
      @NonNull MTextView tvPhoneTitle, @NonNull MTextView tvReason,
      @NonNull MTextView tvReasonTitle, @NonNull MTextView tvSupplier,
      @NonNull MTextView tvSupplierTitle, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.groupReason = groupReason;
    this.nsContainer = nsContainer;
    this.pb = pb;
    this.rvDocument = rvDocument;
    this.tvDataContactTitle = tvDataContactTitle;
    this.tvDateEnd = tvDateEnd;
    this.tvDateEndTitle = tvDateEndTitle;
    this.tvDateStart = tvDateStart;
    this.tvDateStartTitle = tvDateStartTitle;
    this.tvDays = tvDays;
    this.tvDaysTitle = tvDaysTitle;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisTitle = tvDiagnosisTitle;
    this.tvDoctor = tvDoctor;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvDocumentTitle = tvDocumentTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvSupplier = tvSupplier;
    this.tvSupplierTitle = tvSupplierTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMedicalRestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMedicalRestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent is passed only so
    // LayoutInflater can give the root layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_m_medical_rest_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMedicalRestDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching. A break out of this block therefore
    // leaves id set to the first missing view in lookup order, and the code after the block uses
    // it to name that view.
    missingId: {
      id = R.id.groupReason;
      // ViewBindings.findChildViewById searches the root's children and not the root itself. That
      // is why the root is handled by a cast just below and never looked up by id.
      Group groupReason = ViewBindings.findChildViewById(rootView, id);
      if (groupReason == null) {
        break missingId;
      }

      // Taken from rootView with no lookup and no null check. If the root is not a
      // NestedScrollView, this throws a ClassCastException before any later child is checked.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      // Lookups after the cast go on in alphabetical order of field name. If both pb and
      // rvDocument were missing, only R.id.pb would be reported.
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvDocument;
      RecyclerView rvDocument = ViewBindings.findChildViewById(rootView, id);
      if (rvDocument == null) {
        break missingId;
      }

      id = R.id.tvDataContactTitle;
      MTextView tvDataContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataContactTitle == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      MTextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDateEndTitle;
      MTextView tvDateEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEndTitle == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      MTextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvDateStartTitle;
      MTextView tvDateStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStartTitle == null) {
        break missingId;
      }

      id = R.id.tvDays;
      MTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDaysTitle;
      MTextView tvDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTitle == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      MTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisTitle;
      MTextView tvDiagnosisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisTitle == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      MTextView tvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tvDoctorTitle;
      MTextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tvDocumentTitle;
      MTextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      MTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      MTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvReason;
      MTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      MTextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      MTextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tvSupplierTitle;
      MTextView tvSupplierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierTitle == null) {
        break missingId;
      }

      // The divider-like views view1 to view9 are checked in numeric order. For example, if view3
      // and view7 were both missing, the exception would name only view3.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The root appears twice in the call, cast again
      // for the root parameter and already cast as nsContainer.
      return new FragmentMMedicalRestDetailBinding((NestedScrollView) rootView, groupReason,
          nsContainer, pb, rvDocument, tvDataContactTitle, tvDateEnd, tvDateEndTitle, tvDateStart,
          tvDateStartTitle, tvDays, tvDaysTitle, tvDiagnosis, tvDiagnosisTitle, tvDoctor,
          tvDoctorTitle, tvDocumentTitle, tvEmail, tvEmailTitle, tvPhone, tvPhoneTitle, tvReason,
          tvReasonTitle, tvSupplier, tvSupplierTitle, view1, view2, view3, view4, view5, view6,
          view7, view8, view9);
    }
    // getResourceName turns the numeric id left by the last assignment into its full resource
    // name, so the message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
