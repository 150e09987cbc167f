/*
 * Wraps a ConstraintLayout-rooted row and its two required children, the image view ivDelete and
 * the text view tvAffiliate, for callers that populate or react to the row. inflate creates the
 * view, attaches it only on request, and delegates to bind. bind finds ivDelete, then tvAffiliate,
 * and throws if either is absent.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLSstMinuteParticipantDeleteBinding implements ViewBinding {

    /**
     * Returns the root as a ConstraintLayout, the same object bind received.
     */
    @Override public ConstraintLayout getRoot() { return rootView; }

    private final ConstraintLayout rootView;

    @NonNull public final ImageView ivDelete;

    @NonNull public final MTextView tvAffiliate;

    private RowLSstMinuteParticipantDeleteBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ImageView ivDelete,
        @NonNull final MTextView tvAffiliate
    ) {
        this.rootView    = rootView;
        this.ivDelete    = ivDelete;
        this.tvAffiliate = tvAffiliate;
    }

    @NonNull
    public static RowLSstMinuteParticipantDeleteBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent and no attach, the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLSstMinuteParticipantDeleteBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, final boolean attachToParent) {
        final View view = inflater.inflate(R.layout.row_l_sst_minute_participant_delete, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RowLSstMinuteParticipantDeleteBinding bind(@NonNull final View view) {

        int id;
        // Each failed lookup breaks out of this block with id already pointing at the missing
        // view, so the error path after the block reports it by name.
        missingId:
        {
            id = R.id.ivDelete;
            final ImageView ivDelete = ViewBindings.findChildViewById(view, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tvAffiliate;
            final MTextView tvAffiliate = ViewBindings.findChildViewById(view, id);
            if (tvAffiliate == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new RowLSstMinuteParticipantDeleteBinding((ConstraintLayout)view, ivDelete, tvAffiliate);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
