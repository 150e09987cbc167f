/*
 * Binds the activity_m_health_plan_services layout, a FrameLayout holding one
 * FragmentContainerView with id fragment, to a typed object. Inflation always goes through bind,
 * so a returned instance has both views set.
 */
package com.renrotix.mmodules.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.health.R;

public final class ActivityMHealthPlanServicesBinding implements ViewBinding {

    /**
     * Root view as found by bind, typed as FrameLayout so getRoot can return the narrower type.
     */
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView fragment;

    private ActivityMHealthPlanServicesBinding(
            @NonNull FrameLayout rootView,
            @NonNull FragmentContainerView fragment
    ) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMHealthPlanServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: nothing is attached and the root is inflated without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMHealthPlanServicesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false and adding afterwards keeps the parent's layout params while
        // leaving attachment to attachToParent.
        View root = inflater.inflate(R.layout.activity_m_health_plan_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMHealthPlanServicesBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.fragment;
            // findChildViewById returns null when no view under rootView has this id, which
            // triggers the break.
            FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            // Only reached once the container was found; a root of any other type than FrameLayout
            // fails the cast.
            return new ActivityMHealthPlanServicesBinding((FrameLayout) rootView, fragment);
        }
        // The id still names the view that was not found, so the message points at that resource
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
