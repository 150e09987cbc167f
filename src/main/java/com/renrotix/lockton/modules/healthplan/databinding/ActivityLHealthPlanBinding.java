/*
 * Wraps the inflated activity_l_health_plan view tree so callers reach its root and its navigation
 * host without looking up ids themselves. Both inflate overloads funnel into bind, which looks up
 * the one required child and then either builds the holder or throws, so no instance exists
 * without its container.
 */
package com.renrotix.lockton.modules.healthplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.healthplan.R;

/**
 * Typed view holder for the activity_l_health_plan layout: its root and the nav_host_fragment
 * container of l_health_plan_navigation.
 */
public final class ActivityLHealthPlanBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView navHostFragment;

    private ActivityLHealthPlanBinding(ConstraintLayout rootView2, FragmentContainerView navHostFragment2) {
        this.rootView = rootView2;
        this.navHostFragment = navHostFragment2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLHealthPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLHealthPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false even when attaching, and the root is
        // added afterwards, so bind receives the layout's own root. Passing true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_l_health_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLHealthPlanBinding bind(View rootView2) {
        FragmentContainerView navHostFragment2 = (FragmentContainerView) ViewBindings.findChildViewById(rootView2, R.id.nav_host_fragment);
        if (navHostFragment2 != null) {
            // The cast assumes the layout's root is a ConstraintLayout; a root of another type
            // fails with ClassCastException after the child was found.
            return new ActivityLHealthPlanBinding((ConstraintLayout) rootView2, navHostFragment2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.nav_host_fragment)));
    }
}
