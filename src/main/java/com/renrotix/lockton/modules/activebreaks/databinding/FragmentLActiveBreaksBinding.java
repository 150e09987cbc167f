/*
 * Binds the fragment_l_active_breaks layout, exposing its NestedScrollView root, an
 * MProgressBarLayout and a RecyclerView. bind looks the two children up in order and fails on the
 * first one missing, so every returned binding holds non-null references to both.
 */
package com.renrotix.lockton.modules.activebreaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.activebreaks.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentLActiveBreaksBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final MProgressBarLayout pb;
    public final RecyclerView rvActive;

    private FragmentLActiveBreaksBinding(NestedScrollView rootView2, MProgressBarLayout pb2, RecyclerView rvActive2) {
        this.rootView = rootView2;
        this.pb = pb2;
        this.rvActive = rvActive2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching; adding the returned root to a hierarchy is the
     * caller's job.
     */
    public static FragmentLActiveBreaksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView, so a parent is required in that
     * case.
     */
    public static FragmentLActiveBreaksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout's own root, which bind
        // then searches and casts.
        View root = inflater.inflate(R.layout.fragment_l_active_breaks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLActiveBreaksBinding bind(View rootView2) {
        // id holds the ID of the lookup currently being checked, so the thrown message can name
        // whichever child was missing.
        int id = R.id.pb;
        MProgressBarLayout pb2 = (MProgressBarLayout) ViewBindings.findChildViewById(rootView2, R.id.pb);
        if (pb2 != null) {
            // The second lookup runs only after pb was found.
            int id2 = R.id.rvActive;
            RecyclerView rvActive2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.rvActive);
            if (rvActive2 != null) {
                // Requires the root of the bound view to be a NestedScrollView, otherwise the cast
                // throws ClassCastException.
                return new FragmentLActiveBreaksBinding((NestedScrollView) rootView2, pb2, rvActive2);
            }
            // Reached only when pb exists but rvActive does not; id moves to R.id.rvActive so the
            // message names the RecyclerView. If pb itself is missing, id stays R.id.pb.
            id = id2;
        }
        // Shared failure exit for both lookups; getResourceName turns the integer id into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
