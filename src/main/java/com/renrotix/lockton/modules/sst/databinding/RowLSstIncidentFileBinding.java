/*
 * Holds the root of an inflated row layout plus its required text view tvName, so callers fill the
 * row without searching the hierarchy again. Both inflate overloads create the view and hand it to
 * bind. bind is the only code that builds an instance, and it throws a NullPointerException for a
 * view that lacks tvName.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLSstIncidentFileBinding implements ViewBinding {

    @Override public ConstraintLayout getRoot() { return rootView; }

    private final ConstraintLayout rootView;

    @NonNull public final MTextView tvName;

    private RowLSstIncidentFileBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final MTextView tvName
    ) {
        this.rootView  = rootView;
        this.tvName    = tvName;
    }

    @NonNull
    public static RowLSstIncidentFileBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLSstIncidentFileBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, final boolean attachToParent) {
        // Attach is false here and done by the addView call below, so the parent only supplies
        // layout parameters and the view is added at most once.
        final View view = inflater.inflate(R.layout.row_l_sst_incident_file, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RowLSstIncidentFileBinding bind(@NonNull final View view) {

        int id;
        // id is set before each lookup, so after a break it names the view that was not found.
        missingId:
        {
            id = R.id.tvName;
            final MTextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new RowLSstIncidentFileBinding((ConstraintLayout)view, tvName);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
