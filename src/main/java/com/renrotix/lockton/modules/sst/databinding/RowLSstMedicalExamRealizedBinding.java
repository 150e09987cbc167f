/*
 * Binds a ConstraintLayout-rooted row to its image view ivCircle and text view tvExam, so callers
 * can set both without lookups. The inflate overloads create the view and pass it to bind. bind
 * checks ivCircle, then tvExam, and builds the holder only when both are found.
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

public final class RowLSstMedicalExamRealizedBinding implements ViewBinding {

    /**
     * The covariant return gives callers the ConstraintLayout directly.
     */
    @Override public ConstraintLayout getRoot() { return rootView; }

    private final ConstraintLayout rootView;

    @NonNull public final ImageView ivCircle;

    @NonNull public final MTextView tvExam;

    private RowLSstMedicalExamRealizedBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ImageView ivCircle,
        @NonNull final MTextView tvExam
    ) {
        this.rootView  = rootView;
        this.ivCircle  = ivCircle;
        this.tvExam    = tvExam;
    }

    @NonNull
    public static RowLSstMedicalExamRealizedBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLSstMedicalExamRealizedBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only for layout parameters; attaching, if asked, happens in the
        // addView call below.
        final View view = inflater.inflate(R.layout.row_l_sst_medical_exam_realized, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RowLSstMedicalExamRealizedBinding bind(@NonNull final View view) {

        int id;
        // A missing ivCircle breaks out before tvExam is searched, so the message reports ivCircle
        // even when both views are absent.
        missingId:
        {
            id = R.id.ivCircle;
            final ImageView ivCircle = ViewBindings.findChildViewById(view, id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.tvExam;
            final MTextView tvExam = ViewBindings.findChildViewById(view, id);
            if (tvExam == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if bind receives a view whose root is
            // not a ConstraintLayout.
            return new RowLSstMedicalExamRealizedBinding((ConstraintLayout)view, ivCircle, tvExam);
        }
        // The message carries the resource name rather than the raw integer id.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
