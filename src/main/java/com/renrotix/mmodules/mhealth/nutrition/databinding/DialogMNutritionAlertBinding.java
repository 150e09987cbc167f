/*
 * Inflates dialog_m_nutrition_alert and looks up its cancel button, OK button and message text by
 * id, holding them as non-null fields. Both inflate overloads end in bind, which checks the three
 * ids in order and throws as soon as one is missing. The root view is cast to ConstraintLayout.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Holds the views of the dialog_m_nutrition_alert layout.
 */
public final class DialogMNutritionAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton btCancel;

  @NonNull
  public final MButton btOk;

  @NonNull
  public final MTextView tvMessage;

  /**
   * Private; bind calls it only after all three views are found.
   */
  private DialogMNutritionAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MButton btCancel, @NonNull MButton btOk, @NonNull MTextView tvMessage) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMNutritionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ parameters from XML are not applied, which suits a view
    // handed straight to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMNutritionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind gets the root either way;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_m_nutrition_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMNutritionAlertBinding bind(@NonNull View rootView) {
    // Tracks the id under check so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.btCancel;
      MButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btOk;
      MButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new DialogMNutritionAlertBinding((ConstraintLayout) rootView, btCancel, btOk,
          tvMessage);
    }
    // Resolves the id to its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
