/*
 * Binds the activity_m_health layout to typed fields. Both inflate methods end in bind, which
 * looks up the FragmentContainerView with id fragment under the root and stores it with the root
 * in one instance.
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

public final class ActivityMHealthBinding implements ViewBinding {

    /**
     * Held as FrameLayout because bind casts the root to that type; getRoot hands it back.
     */
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView fragment;

    private ActivityMHealthBinding(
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
    public static ActivityMHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is detached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMHealthBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, when given, only supplies layout params; the inflater never attaches, so the
        // flag below is the only place the root is added.
        View root = inflater.inflate(R.layout.activity_m_health, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMHealthBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.fragment;
            FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new ActivityMHealthBinding((FrameLayout) rootView, fragment);
        }
        // Reached only through the break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
