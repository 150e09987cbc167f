/*
 * Binds the category fragment layout, a RelativeLayout root with an MProgressBarLayout, a
 * RecyclerView and two MTextView children. Both inflate overloads route through bind, which checks
 * the four children in order and constructs the binding only when none is missing; otherwise it
 * throws naming the first absent ID.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.memolockton.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLMemoCategoryBinding implements ViewBinding {
    public final MProgressBarLayout pb;
    /**
     * Held privately and exposed via getRoot; it is also assigned to the public rlContainer field.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout rlContainer;
    public final RecyclerView rvSection;
    public final MTextView tvPoints;
    public final MTextView tvTitle;

    private FragmentLMemoCategoryBinding(RelativeLayout rootView, MProgressBarLayout pb, RelativeLayout rlContainer, RecyclerView rvSection, MTextView tvPoints, MTextView tvTitle) {
        this.rootView = rootView;
        this.pb = pb;
        this.rlContainer = rlContainer;
        this.rvSection = rvSection;
        this.tvPoints = tvPoints;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLMemoCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done with addView rather than by the inflater, so the returned root is the
     * layout's own view; a null parent with attachToParent true fails at addView.
     */
    public static FragmentLMemoCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_l_memo_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLMemoCategoryBinding bind(View rootView) {
        int i = R.id.pb;
        MProgressBarLayout pb = (MProgressBarLayout) ViewBindings.findChildViewById(rootView, i);
        if (pb != null) {
            // Taken directly from the root by casting, since the container is the root and not one
            // of its children.
            RelativeLayout rlContainer = (RelativeLayout) rootView;
            i = R.id.rvSection;
            RecyclerView rvSection = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (rvSection != null) {
                i = R.id.tvPoints;
                MTextView tvPoints = (MTextView) ViewBindings.findChildViewById(rootView, i);
                if (tvPoints != null) {
                    i = R.id.tvTitle;
                    // Last lookup; reaching the constructor means pb, rvSection, tvPoints and
                    // tvTitle were all found.
                    MTextView tvTitle = (MTextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvTitle != null) {
                        return new FragmentLMemoCategoryBinding((RelativeLayout) rootView, pb, rlContainer, rvSection, tvPoints, tvTitle);
                    }
                }
            }
        }
        // If rvSection and tvTitle were both missing, the nested checks stop at rvSection, so only
        // that name is reported.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
