/*
 * Binds the fragment_m_health_plan_services layout to typed fields for a progress view, a
 * RecyclerView and a description text. bind looks the three views up in a fixed order and creates
 * the instance only when all are found. Both inflate methods end in that check, so every returned
 * instance has all four views set.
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
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMHealthPlanServicesBinding implements ViewBinding {

    /**
     * ConstraintLayout root, cast in bind and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * MProgressBarLayout with id pb; the lookup checks it first.
     */
    @NonNull
    public final MProgressBarLayout pb;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MTextView tvDescription;

    private FragmentMHealthPlanServicesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MProgressBarLayout pb,
            @NonNull RecyclerView recyclerView,
            @NonNull MTextView tvDescription
    ) {
        this.rootView = rootView;
        this.pb = pb;
        this.recyclerView = recyclerView;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMHealthPlanServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root with no parent and no layout params taken from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMHealthPlanServicesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches here; the flag below decides whether the root is added to
        // the parent.
        View root = inflater.inflate(R.layout.fragment_m_health_plan_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMHealthPlanServicesBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Lookups run in the order pb, recyclerView, tvDescription, and id is set before each
            // one so the break leaves it on the current lookup.
            id = R.id.pb;
            MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            // Example: if pb exists but recyclerView does not, the break happens here with id
            // equal to R.id.recyclerView, and tvDescription is never checked.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // All three lookups succeeded; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new FragmentMHealthPlanServicesBinding((ConstraintLayout) rootView, pb,
                    recyclerView, tvDescription);
        }
        // Only the first missing view is named, since the block stops at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
