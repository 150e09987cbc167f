/*
 * Gives callers direct, typed access to six text views inside a card-rooted row layout, from
 * tvAvailable to tvTypeExamTitle. Both inflate overloads end in bind, and bind can also take a
 * view inflated elsewhere. bind looks up each child in a fixed order and constructs the binding
 * only when all six exist, so no public field is null after construction.
 */
package com.renrotix.lockton.modules.sst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.sst.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLSstMedicalExamBinding implements ViewBinding {

    /**
     * Narrows the return type to MaterialCardView, the type bind casts the root to.
     */
    @Override public MaterialCardView getRoot() { return rootView; }

    private final MaterialCardView rootView;

    @NonNull public final MTextView tvAvailable;

    @NonNull public final MTextView tvDate;

    @NonNull public final MTextView tvState;

    @NonNull public final MTextView tvTitle;

    @NonNull public final MTextView tvTypeExam;

    @NonNull public final MTextView tvTypeExamTitle;

    /**
     * Private, so the only way to get an instance is bind, which has already null-checked every
     * argument.
     */
    private RowLSstMedicalExamBinding(
        @NonNull final MaterialCardView rootView,
        @NonNull final MTextView tvAvailable,
        @NonNull final MTextView tvDate,
        @NonNull final MTextView tvState,
        @NonNull final MTextView tvTitle,
        @NonNull final MTextView tvTypeExam,
        @NonNull final MTextView tvTypeExamTitle
    ) {
        this.rootView  = rootView;
        this.tvAvailable  = tvAvailable;
        this.tvDate  = tvDate;
        this.tvState  = tvState;
        this.tvTitle  = tvTitle;
        this.tvTypeExam  = tvTypeExam;
        this.tvTypeExamTitle  = tvTypeExamTitle;
    }

    @NonNull
    public static RowLSstMedicalExamBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the row comes back detached and without
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLSstMedicalExamBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, final boolean attachToParent) {
        // inflate is told not to attach; when attachToParent is true the view is added by hand
        // before binding, so callers get a bound, attached row from one call.
        final View view = inflater.inflate(R.layout.row_l_sst_medical_exam, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RowLSstMedicalExamBinding bind(@NonNull final View view) {

        int id;
        // Each step stores its id first, so a break leaves id holding the missing view. If tvDate
        // and tvState are both absent, only tvDate is reported, because lookups stop at the first
        // failure.
        missingId:
        {
            id = R.id.tvAvailable;
            final MTextView tvAvailable = ViewBindings.findChildViewById(view, id);
            if (tvAvailable == null) {
                break missingId;
            }

            id = R.id.tvDate;
            final MTextView tvDate = ViewBindings.findChildViewById(view, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvState;
            final MTextView tvState = ViewBindings.findChildViewById(view, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            final MTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTypeExam;
            final MTextView tvTypeExam = ViewBindings.findChildViewById(view, id);
            if (tvTypeExam == null) {
                break missingId;
            }

            id = R.id.tvTypeExamTitle;
            final MTextView tvTypeExamTitle = ViewBindings.findChildViewById(view, id);
            if (tvTypeExamTitle == null) {
                break missingId;
            }

            return new RowLSstMedicalExamBinding((MaterialCardView) view, tvAvailable, tvDate,
                    tvState, tvTitle, tvTypeExam, tvTypeExamTitle);
        }
        // Resolves the id to its resource name, such as package:id/tvDate, to put in the message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
