/*
 * Wraps the dashboard layout's view tree and gives typed references to its bottom navigation bar
 * and its navigation host container. Both inflate overloads end in bind, which can also be called
 * on a tree that already exists. bind looks up each required child by resource id and builds the
 * holder only when every child is found. All fields are final and set once in the private
 * constructor.
 */
package com.renrotix.lockton.modules.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrotix.lockton.modules.dashboard.R;

/** View binding for {@code activity_l_dashboard.xml}. */
public final class ActivityLDashboardBinding implements ViewBinding {

    /**
     * Root of the bound tree, which getRoot returns typed as ConstraintLayout rather than as plain
     * View.
     */
    private final ConstraintLayout rootView;

    public final BottomNavigationView bottomNavView;
    public final FragmentContainerView navHostFragment;

    private ActivityLDashboardBinding(
            final ConstraintLayout rootViewArg,
            final BottomNavigationView bottomNavViewArg,
            final FragmentContainerView navHostFragmentArg) {
        this.rootView = rootViewArg;
        this.bottomNavView = bottomNavViewArg;
        this.navHostFragment = navHostFragmentArg;
    }

    @NonNull
    @Override
    @SuppressWarnings("checkstyle:HiddenField")
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container.
     */
    public static ActivityLDashboardBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("checkstyle:HiddenField")
    public static ActivityLDashboardBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent,
                                                    final boolean attachToParent) {
        // The inflater is always told not to attach; the parent is passed only so the root's
        // layout parameters are built for it, and attaching is done by hand below. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_l_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("UnnecessaryParentheses")
    @NonNull
    public static ActivityLDashboardBinding bind(@NonNull final View rootView) {
        int id;
        BottomNavigationView bottomNavView;
        // Each lookup stores its id first, so a break leaves id naming the first missing view in
        // lookup order. For example, if bottomNavView is found but nav_host_fragment is not, the
        // message names nav_host_fragment.
        missingId:
        {
            id = R.id.bottomNavView;
            bottomNavView =
                    ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment =
                    ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new ActivityLDashboardBinding((ConstraintLayout) rootView, bottomNavView, navHostFragment);
        }
        // Reached only through a break, so id holds the view that was absent.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
