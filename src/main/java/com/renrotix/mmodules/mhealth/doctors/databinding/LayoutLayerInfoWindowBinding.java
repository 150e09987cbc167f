/*
 * Wraps the layout_layer_info_window layout, whose root is a Mapbox BubbleLayout holding two
 * required text views. inflate builds the tree and passes the root to bind. bind finds both
 * children by ID, then builds the binding, or throws naming the first child it could not find.
 * getRoot returns the BubbleLayout itself.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.annotations.BubbleLayout;
import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLayerInfoWindowBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final MTextView infoWindowDescription;

  @NonNull
  public final MTextView infoWindowTitle;

  /**
   * The constructor is private, so both text view fields are always set from successful lookups in
   * bind.
   */
  private LayoutLayerInfoWindowBinding(@NonNull BubbleLayout rootView,
      @NonNull MTextView infoWindowDescription, @NonNull MTextView infoWindowTitle) {
    this.rootView = rootView;
    this.infoWindowDescription = infoWindowDescription;
    this.infoWindowTitle = infoWindowTitle;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only added to parent when attachToParent is true.
    // Passing a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.layout_layer_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayerInfoWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The layout IDs info_window_description and info_window_title map to the camelCase fields.
    // Renaming an ID in the layout changes which R.id constant bind must use.
    missingId: {
      // The description is looked up before the title. If both are absent, the exception names
      // only the description's ID.
      id = R.id.info_window_description;
      MTextView infoWindowDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowDescription == null) {
        break missingId;
      }

      id = R.id.info_window_title;
      MTextView infoWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a BubbleLayout, so
      // this binding can only wrap a tree whose root has that type.
      return new LayoutLayerInfoWindowBinding((BubbleLayout) rootView, infoWindowDescription,
          infoWindowTitle);
    }
    // The failing ID left in id is turned into its resource name, so the message reads like an
    // entry ending in id/info_window_title rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
