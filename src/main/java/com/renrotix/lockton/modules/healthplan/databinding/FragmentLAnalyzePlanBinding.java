/*
 * Holds typed references into fragment_l_analyze_plan: a progress overlay and a list of analysis
 * rows under a ConstraintLayout root. inflate builds the view tree detached, optionally adds it to
 * the parent, and hands it to bind. bind resolves the children in a fixed order and stops at the
 * first missing one.
 */
package com.renrotix.lockton.modules.healthplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.healthplan.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

/**
 * Binds fragment_l_analyze_plan. clContainer is the root itself rather than a child.
 */
public final class FragmentLAnalyzePlanBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clContainer;
    public final MProgressBarLayout pb;
    public final RecyclerView rvAnalyzePlan;

    private FragmentLAnalyzePlanBinding(ConstraintLayout rootView2, MProgressBarLayout pb2, RecyclerView rvAnalyzePlan2) {
        this.rootView = rootView2;
        // clContainer and rootView are the same object, because the container id sits on the root,
        // so either field reaches the root view.
        this.clContainer = rootView2;
        this.pb = pb2;
        this.rvAnalyzePlan = rvAnalyzePlan2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLAnalyzePlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLAnalyzePlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_l_analyze_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLAnalyzePlanBinding bind(View rootView2) {
        // id is updated before each lookup, so the thrown message names the view that was not
        // found. For example, if pb is found but rvAnalyzePlan is not, the message carries
        // rvAnalyzePlan's resource name.
        int id = R.id.pb;
        MProgressBarLayout pb2 = (MProgressBarLayout) ViewBindings.findChildViewById(rootView2, id);
        if (pb2 != null) {
            id = R.id.rvAnalyzePlan;
            RecyclerView rvAnalyzePlan2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
            if (rvAnalyzePlan2 != null) {
                return new FragmentLAnalyzePlanBinding((ConstraintLayout) rootView2, pb2, rvAnalyzePlan2);
            }
        }
        // This line is reached only when one of the lookups returned null; a complete layout
        // returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
