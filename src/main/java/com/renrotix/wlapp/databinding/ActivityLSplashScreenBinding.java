/*
 * Wraps the splash-screen layout, whose root is a ConstraintLayout, in a ViewBinding: both inflate
 * overloads inflate that layout, optionally attach it to a parent, and hand the root to bind,
 * which checks and casts it.
 */
package com.renrotix.wlapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.wlapp.R;

/**
 * ViewBinding for res/layout/activity_l_splash_screen.xml
 */
public final class ActivityLSplashScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLSplashScreenBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is inflated without a parent's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLSplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_l_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLSplashScreenBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast needs the layout's root to be a ConstraintLayout; any other view type throws
        // ClassCastException here.
        return new ActivityLSplashScreenBinding((ConstraintLayout) rootView);
    }
}
