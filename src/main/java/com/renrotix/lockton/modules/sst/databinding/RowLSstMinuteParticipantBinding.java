/*
 * Binds a card-rooted row to five required children: the text views MTextView1, MTextView2, tvDni
 * and tvName, and the image view ivCheck. The inflate overloads create the row, optionally add it
 * to a parent, then pass it to bind. bind searches each id in turn and builds the immutable holder
 * only when every child is present. Any absent child ends the search and raises a
 * NullPointerException naming that child's resource.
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

public final class RowLSstMinuteParticipantBinding implements ViewBinding {

    /**
     * The MaterialCardView return type spares callers a cast when they need card-specific methods.
     */
    @Override public MaterialCardView getRoot() { return rootView; }

    private final MaterialCardView rootView;

    @NonNull public final MTextView MTextView1;

    @NonNull public final MTextView MTextView2;

    @NonNull public final ImageView ivCheck;

    @NonNull public final MTextView tvDni;

    @NonNull public final MTextView tvName;

    /**
     * Only bind calls this constructor, so all five fields are non-null once an instance exists.
     */
    private RowLSstMinuteParticipantBinding(
        @NonNull final MaterialCardView rootView,
        @NonNull final MTextView MTextView1,
        @NonNull final MTextView MTextView2,
        @NonNull final ImageView ivCheck,
        @NonNull final MTextView tvDni,
        @NonNull final MTextView tvName
    ) {
        this.rootView  = rootView;
        this.MTextView1  = MTextView1;
        this.MTextView2  = MTextView2;
        this.ivCheck  = ivCheck;
        this.tvDni  = tvDni;
        this.tvName  = tvName;
    }

    @NonNull
    public static RowLSstMinuteParticipantBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLSstMinuteParticipantBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, final boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take layout parameters
        // from it; the explicit addView then attaches only when asked.
        final View view = inflater.inflate(R.layout.row_l_sst_minute_participant, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RowLSstMinuteParticipantBinding bind(@NonNull final View view) {

        int id;
        // On a break, id still holds the last id tried. If ivCheck is missing after MTextView1 and
        // MTextView2 were found, the message names ivCheck, and tvDni and tvName are never
        // searched.
        missingId:
        {
            id = R.id.MTextView1;
            final MTextView MTextView1 = ViewBindings.findChildViewById(view, id);
            if (MTextView1 == null) {
                break missingId;
            }

            id = R.id.MTextView2;
            final MTextView MTextView2 = ViewBindings.findChildViewById(view, id);
            if (MTextView2 == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            final ImageView ivCheck = ViewBindings.findChildViewById(view, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tvDni;
            final MTextView tvDni = ViewBindings.findChildViewById(view, id);
            if (tvDni == null) {
                break missingId;
            }

            id = R.id.tvName;
            final MTextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            return new RowLSstMinuteParticipantBinding((MaterialCardView) view, MTextView1,
                    MTextView2, ivCheck, tvDni, tvName);
        }
        // The resource name lookup turns the integer id into readable text for the message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
