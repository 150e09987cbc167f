/*
 * Binds a card row layout to typed view fields. inflate creates the view tree from the row layout,
 * optionally attaches it to a parent, and passes it to bind. bind looks up the image and three
 * text views by ID. The binding is built only when every lookup succeeds; otherwise bind throws,
 * naming the first missing ID.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.mhealth.specialbenefits.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowSpecialBenefitBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MTextView textViewCopago;

    @NonNull
    public final MTextView textViewCoverage;

    @NonNull
    public final MTextView textViewTitle;

    private MRowSpecialBenefitBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
            @NonNull MTextView textViewCopago, @NonNull MTextView textViewCoverage,
            @NonNull MTextView textViewTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textViewCopago = textViewCopago;
        this.textViewCoverage = textViewCoverage;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MRowSpecialBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the row is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MRowSpecialBenefitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the row's own root is returned for bind;
        // attaching happens separately below, while a non-null parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.m_row_special_benefit, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires parent to be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MRowSpecialBenefitBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id at the first view
        // not found, which the code after the block reports.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textViewCopago;
            MTextView textViewCopago = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCopago == null) {
                break missingId;
            }

            id = R.id.textViewCoverage;
            MTextView textViewCoverage = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCoverage == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MTextView textViewTitle = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Casts the root to CardView, so any other root type fails with ClassCastException.
            return new MRowSpecialBenefitBinding((CardView) rootView, imageView, textViewCopago,
                    textViewCoverage, textViewTitle);
        }
        // Turns the numeric ID into its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
