/*
 * Binds the fragment_m_health layout, a ConstraintLayout root with one RecyclerView, to typed
 * fields. Every path to an instance runs through bind, which fails with NullPointerException
 * instead of returning a binding with a missing view.
 */
package com.renrotix.mmodules.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.health.R;

public final class FragmentMHealthBinding implements ViewBinding {

    /**
     * Root as a ConstraintLayout; bind casts to it and getRoot exposes it with that type.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMHealthBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so callers get a
        // standalone root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMHealthBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only to work out layout params; adding the view is done below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_m_health, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMHealthBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.recyclerView;
            // The RecyclerView is the only view looked up, so it is the only id the error message
            // can report.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes the cast throw ClassCastException.
            return new FragmentMHealthBinding((ConstraintLayout) rootView, recyclerView);
        }
        // Resolves the failed id into its resource name, for example the recyclerView entry,
        // before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
