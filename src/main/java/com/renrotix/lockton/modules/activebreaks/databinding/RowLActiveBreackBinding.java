/*
 * Binds one row of the row_l_active_breack layout, exposing its ConstraintLayout root, an
 * ImageView and an MTextView. The two inflate overloads defer to bind, which checks ivIcon first
 * and tvTitle second and throws for the first one absent.
 */
package com.renrotix.lockton.modules.activebreaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.activebreaks.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowLActiveBreackBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final MTextView tvTitle;

    private RowLActiveBreackBinding(ConstraintLayout rootView2, ImageView ivIcon2, MTextView tvTitle2) {
        this.rootView = rootView2;
        this.ivIcon = ivIcon2;
        this.tvTitle = tvTitle2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Produces an unattached row, since no parent is given.
     */
    public static RowLActiveBreackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true a non-null parent is required, as addView is invoked on it
     * directly.
     */
    public static RowLActiveBreackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the row's own root rather than the parent,
        // so bind receives the view it must cast.
        View root = inflater.inflate(R.layout.row_l_active_breack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowLActiveBreackBinding bind(View rootView2) {
        // id tracks the lookup in progress; it starts at ivIcon and changes only once ivIcon has
        // been found.
        int id = R.id.ivIcon;
        ImageView ivIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.ivIcon);
        if (ivIcon2 != null) {
            // tvTitle is checked only after ivIcon succeeded.
            int id2 = R.id.tvTitle;
            MTextView tvTitle2 = (MTextView) ViewBindings.findChildViewById(rootView2, R.id.tvTitle);
            if (tvTitle2 != null) {
                // The cast assumes a ConstraintLayout root; any other root type throws
                // ClassCastException.
                return new RowLActiveBreackBinding((ConstraintLayout) rootView2, ivIcon2, tvTitle2);
            }
            // Example: ivIcon present but tvTitle absent sets id to R.id.tvTitle, so the message
            // names tvTitle; with ivIcon absent the message names ivIcon.
            id = id2;
        }
        // Both failure paths end here, with the missing child reported by resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
