/*
 * Wraps the activity_l_love_yourself_more layout so callers get its progress bar layout and
 * recycler view as final fields, found once rather than looked up on each use. Both inflate
 * overloads end in bind, which checks every required child and throws as soon as one is absent.
 * clContainer is not a separate child: it is the RelativeLayout root itself.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class ActivityLLoveYourselfMoreBinding implements ViewBinding {
    public final RelativeLayout clContainer;
    public final MProgressBarLayout pb;
    public final RecyclerView rvFunctionalities;
    private final RelativeLayout rootView;

    private ActivityLLoveYourselfMoreBinding(RelativeLayout rootView, RelativeLayout clContainer, MProgressBarLayout pb, RecyclerView rvFunctionalities) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.pb = pb;
        this.rvFunctionalities = rvFunctionalities;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLLoveYourselfMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLLoveYourselfMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The view is inflated with attach set to false and added to viewGroup only afterwards, so
        // bind always receives the layout's own root and never the parent. Passing true for
        // attachToRoot therefore needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_l_love_yourself_more, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLLoveYourselfMoreBinding bind(View rootView) {
        // The root must be a RelativeLayout, or this cast throws before any lookup runs. The same
        // object is later passed as both rootView and clContainer.
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        // missingId is set to each ID just before it is looked up, so the exception below names
        // the view that was absent. For example, if pb is found but rvFunctionalities is not, the
        // message ends with the rvFunctionalities resource name.
        int missingId = R.id.pb;
        MProgressBarLayout mProgressBarLayout = (MProgressBarLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (mProgressBarLayout != null) {
            missingId = R.id.rvFunctionalities;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
            if (recyclerView != null) {
                return new ActivityLLoveYourselfMoreBinding(relativeLayout, relativeLayout, mProgressBarLayout, recyclerView);
            }
        }
        // The message is the fixed prefix followed by the full resource name that
        // Resources.getResourceName reports for the failed ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
