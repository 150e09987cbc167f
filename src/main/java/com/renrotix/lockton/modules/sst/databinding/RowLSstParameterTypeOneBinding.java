/*
 * Binds a ConstraintLayout-rooted row to its single required text view tvText. Both inflate
 * overloads end in bind, which throws if tvText is absent and otherwise returns the holder.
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

public final class RowLSstParameterTypeOneBinding implements ViewBinding {

    /**
     * The root is returned as a ConstraintLayout rather than a plain View.
     */
    @Override public ConstraintLayout getRoot() { return rootView; }

    private final ConstraintLayout rootView;

    @NonNull public final MTextView tvText;

    private RowLSstParameterTypeOneBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final MTextView     tvText
    ) {
        this.rootView = rootView;
        this.tvText   = tvText;
    }

    @NonNull
    public static RowLSstParameterTypeOneBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent, so the row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLSstParameterTypeOneBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, final boolean attachToParent) {
        // The parent only provides layout parameters here; attaching, when requested, is done by
        // the addView call below.
        final View view = inflater.inflate(R.layout.row_l_sst_parameter_type_one, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RowLSstParameterTypeOneBinding bind(@NonNull final View view) {
        // With one required view a single check is enough, and id is read again only to name it in
        // the exception.
        int id = R.id.tvText;
        final MTextView tvText = ViewBindings.findChildViewById(view, id);
        if (tvText == null) {
            final String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new RowLSstParameterTypeOneBinding((ConstraintLayout) view, tvText);
    }
}
