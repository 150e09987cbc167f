/*
 * Binds the row_l_active_breack_image_full layout, exposing its ConstraintLayout root, an
 * ImageView and a ProgressBar. bind finds ivImg and then pbImg beneath the root, so a returned
 * binding always holds both, and a missing child raises NullPointerException naming the first one
 * not found.
 */
package com.renrotix.lockton.modules.activebreaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.activebreaks.R;

public final class RowLActiveBreackImageFullBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivImg;
    public final ProgressBar pbImg;

    private RowLActiveBreackImageFullBinding(ConstraintLayout rootView2, ImageView ivImg2, ProgressBar pbImg2) {
        this.rootView = rootView2;
        this.ivImg = ivImg2;
        this.pbImg = pbImg2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, leaving the caller to attach the returned root.
     */
    public static RowLActiveBreackImageFullBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView runs on parent only when attachToParent is true, and the parent must then be
     * non-null.
     */
    public static RowLActiveBreackImageFullBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater hands back the layout root itself rather than the
        // parent it would otherwise return.
        View root = inflater.inflate(R.layout.row_l_active_breack_image_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowLActiveBreackImageFullBinding bind(View rootView2) {
        // id names the view whose lookup is pending, so the exception can report exactly which
        // child failed.
        int id = R.id.ivImg;
        ImageView ivImg2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.ivImg);
        if (ivImg2 != null) {
            // Checked only once ivImg has been found.
            int id2 = R.id.pbImg;
            ProgressBar pbImg2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, R.id.pbImg);
            if (pbImg2 != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new RowLActiveBreackImageFullBinding((ConstraintLayout) rootView2, ivImg2, pbImg2);
            }
            // Example: ivImg found and pbImg missing sets id to R.id.pbImg, so the message names
            // pbImg; when ivImg is missing, id remains R.id.ivImg.
            id = id2;
        }
        // getResourceName converts the failing integer ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
