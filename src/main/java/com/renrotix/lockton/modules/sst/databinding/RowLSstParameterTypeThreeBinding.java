/*
 * Holds a ConstraintLayout-rooted row and its single required button btButton, typed as MButton.
 * Either inflate overload inflates the layout and passes the view to bind, which verifies that
 * btButton exists before building the holder.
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
import com.renrotix.v4.mcore.ui.widget.MButton;

public final class RowLSstParameterTypeThreeBinding implements ViewBinding {

    /**
     * Narrows getRoot to ConstraintLayout for callers.
     */
    @Override public ConstraintLayout getRoot() { return rootView; }

    private final ConstraintLayout rootView;

    @NonNull public final MButton btButton;

    private RowLSstParameterTypeThreeBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final MButton       btButton
    ) {
        this.rootView  = rootView;
        this.btButton  = btButton;
    }

    @NonNull
    public static RowLSstParameterTypeThreeBinding inflate(@NonNull final LayoutInflater inflater) {
        // Called without a parent, the row is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLSstParameterTypeThreeBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, final boolean attachToParent) {
        // Not attaching here lets the addView call below do it only when attachToParent is true,
        // so the view is added at most once.
        final View view = inflater.inflate(R.layout.row_l_sst_parameter_type_three, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RowLSstParameterTypeThreeBinding bind(@NonNull final View view) {
        // If btButton is absent, its resource name, in the form package:id/btButton, goes into the
        // exception message.
        int id = R.id.btButton;
        final MButton btButton = ViewBindings.findChildViewById(view, id);
        if (btButton == null) {
            final String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException for a root that is not a ConstraintLayout.
        return new RowLSstParameterTypeThreeBinding((ConstraintLayout) view, btButton);
    }
}
