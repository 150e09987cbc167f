/*
 * Wraps the view tree inflated from the activity_l_active_breaks layout, giving typed access to
 * its root ConstraintLayout and its FragmentContainerView child. Both inflate overloads end in
 * bind, which does the child lookup, so an instance exists only when that child was found.
 */
package com.renrotix.lockton.modules.activebreaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.activebreaks.R;

public final class ActivityLActiveBreaksBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView navHostFragment;

    private ActivityLActiveBreaksBinding(ConstraintLayout rootView2, FragmentContainerView navHostFragment2) {
        this.rootView = rootView2;
        this.navHostFragment = navHostFragment2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent with no attaching, so the caller must place the returned root in a view
     * hierarchy itself.
     */
    public static ActivityLActiveBreaksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because addView is called on it
     * directly.
     */
    public static ActivityLActiveBreaksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than the parent, which is what bind needs to cast and search.
        View root = inflater.inflate(R.layout.activity_l_active_breaks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLActiveBreaksBinding bind(View rootView2) {
        // A null result means no view with this ID exists under rootView2.
        FragmentContainerView navHostFragment2 = (FragmentContainerView) ViewBindings.findChildViewById(rootView2, R.id.nav_host_fragment);
        if (navHostFragment2 != null) {
            // The cast requires the bound root to be a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityLActiveBreaksBinding((ConstraintLayout) rootView2, navHostFragment2);
        }
        // The message names the missing view by its resource name instead of its raw integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.nav_host_fragment)));
    }
}
