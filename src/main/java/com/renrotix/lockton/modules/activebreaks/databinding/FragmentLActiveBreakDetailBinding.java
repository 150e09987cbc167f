/*
 * Binds the fragment_l_active_break_detail layout, exposing its NestedScrollView root and the
 * LPagerViewGeneric found under ID vpImage. Inflating and binding are split so a view inflated
 * elsewhere can also be wrapped through bind alone.
 */
package com.renrotix.lockton.modules.activebreaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.activebreaks.R;
import com.renrotix.lockton.shared.common.utils.LPagerViewGeneric;

public final class FragmentLActiveBreakDetailBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final LPagerViewGeneric vpImage;

    private FragmentLActiveBreakDetailBinding(NestedScrollView rootView2, LPagerViewGeneric vpImage2) {
        this.rootView = rootView2;
        this.vpImage = vpImage2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the returned root is attached nowhere until the caller adds
     * it.
     */
    public static FragmentLActiveBreakDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is only touched when attachToParent is true, and must then be non-null or addView
     * throws.
     */
    public static FragmentLActiveBreakDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself, not the parent;
        // attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.fragment_l_active_break_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLActiveBreakDetailBinding bind(View rootView2) {
        // The lookup searches the descendants of rootView2 and yields null when the ID is absent.
        LPagerViewGeneric vpImage2 = (LPagerViewGeneric) ViewBindings.findChildViewById(rootView2, R.id.vpImage);
        if (vpImage2 != null) {
            // The root is cast to NestedScrollView; a layout with a different root type would
            // throw ClassCastException here.
            return new FragmentLActiveBreakDetailBinding((NestedScrollView) rootView2, vpImage2);
        }
        // A missing vpImage is reported with its resource name, e.g. a name ending in id/vpImage.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.vpImage)));
    }
}
