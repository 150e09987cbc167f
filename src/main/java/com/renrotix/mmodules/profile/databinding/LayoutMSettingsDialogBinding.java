/*
 * Binds the settings dialog layout to typed view fields. inflate reads layout_m_settings_dialog
 * without attaching it, adds it to the parent only on request, and hands the root to bind. bind
 * looks up each required child by id and builds the binding. The root is itself the clDialog
 * ConstraintLayout, so rootView and clDialog hold the same object.
 */
package com.renrotix.mmodules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.profile.R;

/**
 * It's only just the binding class
 */
public final class LayoutMSettingsDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDialog;

    @NonNull
    public final LinearLayout lyDialog;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvUserPlans;

    private LayoutMSettingsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDialog,
        @NonNull LinearLayout lyDialog, @NonNull TextView tvLogout, @NonNull TextView tvUserPlans) {
        this.rootView = rootView;
        this.clDialog = clDialog;
        this.lyDialog = lyDialog;
        this.tvLogout = tvLogout;
        this.tvUserPlans = tvUserPlans;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false keeps inflate from attaching, so the parent only supplies layout params.
        // Attaching happens next, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_m_settings_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * clDialog is the root view itself, taken by cast.
     */
    @NonNull
    public static LayoutMSettingsDialogBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            ConstraintLayout clDialog = (ConstraintLayout) rootView;

            id = R.id.lyDialog;
            // findChildViewById searches the root's descendants. A null result for any of the
            // three ids leaves the block at once.
            LinearLayout lyDialog = ViewBindings.findChildViewById(rootView, id);
            if (lyDialog == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvUserPlans;
            TextView tvUserPlans = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPlans == null) {
                break missingId;
            }

            return new LayoutMSettingsDialogBinding((ConstraintLayout) rootView, clDialog, lyDialog, tvLogout, tvUserPlans);
        }
        // Reached only through a break. Lookups run in the order lyDialog, tvLogout, tvUserPlans,
        // so the first missing view is reported by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
