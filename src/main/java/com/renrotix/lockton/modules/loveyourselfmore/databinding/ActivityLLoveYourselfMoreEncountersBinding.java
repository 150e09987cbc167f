/*
 * Binds the activity_l_love_yourself_more_encounters layout. The binding holds the
 * ConstraintLayout root and the FragmentContainerView found under the ID nav_host_fragment. Both
 * inflate overloads pass the new view to bind, which either returns the binding or throws naming
 * the absent container.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;

public final class ActivityLLoveYourselfMoreEncountersBinding implements ViewBinding {
    public final FragmentContainerView navHostFragment;
    private final ConstraintLayout rootView;

    private ActivityLLoveYourselfMoreEncountersBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.navHostFragment = fragmentContainerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLLoveYourselfMoreEncountersBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLLoveYourselfMoreEncountersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Attach is passed as false so that bind sees the inflated root. Adding to viewGroup
        // happens separately and needs viewGroup to be non-null whenever attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.activity_l_love_yourself_more_encounters, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLLoveYourselfMoreEncountersBinding bind(View rootView) {
        int missingId = R.id.nav_host_fragment;
        // The lookup covers only the views below rootView. If nothing there has the
        // nav_host_fragment ID, the result is null and bind throws.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, missingId);
        if (fragmentContainerView != null) {
            // The ConstraintLayout cast runs last, so a root of the wrong type surfaces only once
            // the container is present.
            return new ActivityLLoveYourselfMoreEncountersBinding((ConstraintLayout) rootView, fragmentContainerView);
        }
        // missingId never changes in this method, so the error always names nav_host_fragment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
