/*
 * Provides typed access to a card-rooted row holding an image view ivAvatar, a progress bar
 * pbAvatar, and the text views tvEmail, tvName and tvPhone. The inflate overloads create and
 * optionally attach the row before handing it to bind. bind may also be called directly on a view
 * inflated elsewhere. It looks up the five ids in declaration order and constructs the binding
 * only when all are present, so each public field is non-null.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLSstMinuteParticipantItemBinding implements ViewBinding {

    /**
     * Typed as MaterialCardView so callers avoid casting the root.
     */
    @Override public MaterialCardView getRoot() { return rootView; }

    private final MaterialCardView rootView;

    @NonNull public final ImageView ivAvatar;

    @NonNull public final ProgressBar pbAvatar;

    @NonNull public final MTextView tvEmail;

    @NonNull public final MTextView tvName;

    @NonNull public final MTextView tvPhone;

    /**
     * Private, because bind is the only caller and passes only non-null views.
     */
    private RowLSstMinuteParticipantItemBinding(
        @NonNull final MaterialCardView rootView,
        @NonNull final ImageView ivAvatar,
        @NonNull final ProgressBar pbAvatar,
        @NonNull final MTextView tvEmail,
        @NonNull final MTextView tvName,
        @NonNull final MTextView tvPhone
    ) {
        this.rootView  = rootView;
        this.ivAvatar  = ivAvatar;
        this.pbAvatar  = pbAvatar;
        this.tvEmail  = tvEmail;
        this.tvName  = tvName;
        this.tvPhone  = tvPhone;
    }

    @NonNull
    public static RowLSstMinuteParticipantItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLSstMinuteParticipantItemBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false so the parent only sets layout parameters; the addView call below is
        // the single point where the row joins the parent.
        final View view = inflater.inflate(R.layout.row_l_sst_minute_participant_item, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RowLSstMinuteParticipantItemBinding bind(@NonNull final View view) {

        int id;
        // A failed lookup leaves the labeled block with id set to that view. For a row lacking
        // pbAvatar, ivAvatar is found first and the message then names pbAvatar.
        missingId:
        {
            id = R.id.ivAvatar;
            final ImageView ivAvatar = ViewBindings.findChildViewById(view, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.pbAvatar;
            final ProgressBar pbAvatar = ViewBindings.findChildViewById(view, id);
            if (pbAvatar == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            final MTextView tvEmail = ViewBindings.findChildViewById(view, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvName;
            final MTextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            final MTextView tvPhone = ViewBindings.findChildViewById(view, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The root must be a MaterialCardView or this cast throws ClassCastException.
            return new RowLSstMinuteParticipantItemBinding((MaterialCardView) view, ivAvatar,
                    pbAvatar, tvEmail, tvName, tvPhone);
        }
        // The missing id is reported by resource name rather than as an integer.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
