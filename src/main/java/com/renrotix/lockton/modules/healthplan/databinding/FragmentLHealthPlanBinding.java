/*
 * Gives the health-plan screen typed access to its coverage ring, average and clinic figures with
 * their titles, the analysis button, the scroll container and a progress overlay. bind only casts
 * the root, and the private constructor performs every lookup through find. A missing view
 * therefore surfaces as a NullPointerException thrown from inside the constructor, and the first
 * absent id stops construction.
 */
package com.renrotix.lockton.modules.healthplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.healthplan.R;
import com.renrotix.v4.mcore.ui.components.MCircularProgress;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Binds fragment_l_health_plan: the coverage ring, the average consultation cost, the total of
 * clinics and the button to the analysis. Every view is required.
 */
public final class FragmentLHealthPlanBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final MButton btPlanAnalysis;
    public final NestedScrollView nsContainer;
    public final MProgressBarLayout pb;
    public final MCircularProgress pbCircle;
    public final MTextView tvAverageQuery;
    public final MTextView tvAverageTitle;
    public final MTextView tvAverageTitle2;
    public final MTextView tvAverageTitle3;
    public final MTextView tvConsultationTitle;
    public final MTextView tvProgress;
    public final MTextView tvTotalClinics;
    public final MTextView tvTotalClinicsTitle;
    public final MTextView tvTotalCoverage;

    /**
     * Lookups run in the order of the assignments. If btPlanAnalysis exists but nsContainer does
     * not, the exception names nsContainer, and the later fields are never searched.
     */
    private FragmentLHealthPlanBinding(FrameLayout rootView2) {
        this.rootView = rootView2;
        this.btPlanAnalysis = find(rootView2, R.id.btPlanAnalysis);
        this.nsContainer = find(rootView2, R.id.nsContainer);
        this.pb = find(rootView2, R.id.pb);
        this.pbCircle = find(rootView2, R.id.pbCircle);
        this.tvAverageQuery = find(rootView2, R.id.tvAverageQuery);
        this.tvAverageTitle = find(rootView2, R.id.tvAverageTitle);
        this.tvAverageTitle2 = find(rootView2, R.id.tvAverageTitle2);
        this.tvAverageTitle3 = find(rootView2, R.id.tvAverageTitle3);
        this.tvConsultationTitle = find(rootView2, R.id.tvConsultationTitle);
        this.tvProgress = find(rootView2, R.id.tvProgress);
        this.tvTotalClinics = find(rootView2, R.id.tvTotalClinics);
        this.tvTotalClinicsTitle = find(rootView2, R.id.tvTotalClinicsTitle);
        this.tvTotalCoverage = find(rootView2, R.id.tvTotalCoverage);
    }

    /**
     * A missing child is treated as a broken layout, and the message names the resource.
     */
    private static <T extends View> T find(View rootView2, int id) {
        // The generic return lets each call site infer the field's type, so the cast is unchecked
        // here. An id bound to a different widget class fails with ClassCastException at the field
        // assignment, not inside this method.
        T view = ViewBindings.findChildViewById(rootView2, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLHealthPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLHealthPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params while inflating; the view is attached afterwards,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_l_health_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLHealthPlanBinding bind(View rootView2) {
        // Only the root cast happens here; a root that is not a FrameLayout fails before any child
        // lookup.
        return new FragmentLHealthPlanBinding((FrameLayout) rootView2);
    }
}
