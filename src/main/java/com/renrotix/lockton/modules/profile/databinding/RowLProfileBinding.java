package com.renrotix.lockton.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.profile.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * It's only just the binding class
 */
public final class RowLProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MTextView tvTitle;

    @NonNull
    public final MTextView tvValue;

    private RowLProfileBinding(@NonNull LinearLayout rootView, @NonNull MTextView tvTitle,
        @NonNull MTextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowLProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Method to create the binding class
     *
     * @param inflater LayoutInflater used to inflate the layout
     * @param parent ViewGroup
     * @param attachToParent boolean value
     * @return The binding class
     */
    @NonNull
    public static RowLProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout params; the
        // view is added below only on request, so bind always receives this layout's own root.
        View root = inflater.inflate(R.layout.row_l_profile, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Method to bind the layout to their view
     *
     * @param rootView View of the layout
     * @return The Default binding to this layout
     */
    @NonNull
    public static RowLProfileBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view not found; tvTitle is
        // checked first, so it is reported when both are missing.
        missingId: {
            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValue;
            MTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new RowLProfileBinding((LinearLayout) rootView, tvTitle, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
