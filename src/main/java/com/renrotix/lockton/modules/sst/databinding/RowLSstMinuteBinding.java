/*
 * Keeps typed references to a card-rooted row and its four required children: the text views
 * MTextView1, tvDateRegister and tvTitle, and the image view ivIcon. Either inflate overload
 * builds the view and ends in bind, and bind can also take a view created elsewhere. bind searches
 * the ids in the order MTextView1, ivIcon, tvDateRegister, tvTitle. It returns a binding only if
 * all exist and otherwise throws.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLSstMinuteBinding implements ViewBinding {

    /**
     * Returns the root typed as MaterialCardView, matching the cast in bind.
     */
    @Override public MaterialCardView getRoot() { return rootView; }

    private final MaterialCardView rootView;

    @NonNull public final MTextView MTextView1;

    @NonNull public final ImageView ivIcon;

    @NonNull public final MTextView tvDateRegister;

    @NonNull public final MTextView tvTitle;

    /**
     * Private constructor, so instances come only from bind, after all four views are checked
     * non-null.
     */
    private RowLSstMinuteBinding(
        @NonNull final MaterialCardView rootView,
        @NonNull final MTextView MTextView1,
        @NonNull final ImageView ivIcon,
        @NonNull final MTextView tvDateRegister,
        @NonNull final MTextView tvTitle
    ) {
        this.rootView  = rootView;
        this.MTextView1  = MTextView1;
        this.ivIcon  = ivIcon;
        this.tvDateRegister  = tvDateRegister;
        this.tvTitle  = tvTitle;
    }

    @NonNull
    public static RowLSstMinuteBinding inflate(@NonNull final LayoutInflater inflater) {
        // Creates the row detached, with no parent to give its root layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLSstMinuteBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, final boolean attachToParent) {
        final View view = inflater.inflate(R.layout.row_l_sst_minute, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RowLSstMinuteBinding bind(@NonNull final View view) {

        int id;
        // Setting id before each search lets the shared error path below report which view failed.
        missingId:
        {
            id = R.id.MTextView1;
            final MTextView MTextView1 = ViewBindings.findChildViewById(view, id);
            if (MTextView1 == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            final ImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvDateRegister;
            final MTextView tvDateRegister = ViewBindings.findChildViewById(view, id);
            if (tvDateRegister == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            final MTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView makes this cast throw ClassCastException.
            return new RowLSstMinuteBinding((MaterialCardView) view, MTextView1, ivIcon,
                    tvDateRegister, tvTitle);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
