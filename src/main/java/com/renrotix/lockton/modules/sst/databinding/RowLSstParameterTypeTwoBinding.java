/*
 * Binds a ConstraintLayout-rooted row to its one required text view tvDescription. The inflate
 * overloads create and optionally attach the view, then call bind. bind checks tvDescription
 * before constructing the holder and throws if it is absent.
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

public final class RowLSstParameterTypeTwoBinding implements ViewBinding {

    @Override public ConstraintLayout getRoot() { return rootView; }

    private final ConstraintLayout rootView;

    @NonNull public final MTextView tvDescription;

    /**
     * Private constructor, reached only from bind after the null check.
     */
    private RowLSstParameterTypeTwoBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final MTextView     tvDescription
    ) {
        this.rootView      = rootView;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static RowLSstParameterTypeTwoBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passing no parent leaves the new row detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLSstParameterTypeTwoBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so attaching is left to the addView call below, keeping a single
        // place where the row is added.
        final View view = inflater.inflate(R.layout.row_l_sst_parameter_type_two, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RowLSstParameterTypeTwoBinding bind(@NonNull final View view) {
        // The id is kept in a local so the failure branch can turn it into a resource name for the
        // message.
        int id = R.id.tvDescription;
        final MTextView tvDescription = ViewBindings.findChildViewById(view, id);
        if (tvDescription == null) {
            final String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
        return new RowLSstParameterTypeTwoBinding((ConstraintLayout) view, tvDescription);
    }
}
