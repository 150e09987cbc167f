/*
 * Gives typed access to the views of the landing activity layout: a ConstraintLayout root and its
 * FragmentContainerView child. Both inflate overloads build the tree and hand it to bind, which
 * checks that the child exists; bind can also be called on a tree inflated elsewhere.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.memolockton.R;

public final class ActivityLMemoLandingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView navHostFragment;

    private ActivityLMemoLandingBinding(ConstraintLayout rootView, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLMemoLandingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLMemoLandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here makes the inflater return the layout root rather than parent;
        // attaching is done below, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_l_memo_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLMemoLandingBinding bind(View rootView) {
        int i = R.id.nav_host_fragment;
        FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, i);
        if (navHostFragment != null) {
            return new ActivityLMemoLandingBinding((ConstraintLayout) rootView, navHostFragment);
        }
        // Reached only when the lookup returned null; the message names the missing ID, for
        // example one ending in nav_host_fragment.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
