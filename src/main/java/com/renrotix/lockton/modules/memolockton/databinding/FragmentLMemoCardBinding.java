/*
 * Binds the card list fragment layout: a RelativeLayout root holding an MProgressBarLayout and a
 * RecyclerView. inflate produces the tree and forwards it to bind, which verifies both children
 * exist before building the binding, so the fields are non-null afterwards.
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

public final class FragmentLMemoCardBinding implements ViewBinding {
    public final MProgressBarLayout pb;
    private final RelativeLayout rootView;
    public final RelativeLayout rlContainer;
    public final RecyclerView rvCard;

    private FragmentLMemoCardBinding(RelativeLayout rootView, MProgressBarLayout pb, RelativeLayout rlContainer, RecyclerView rvCard) {
        this.rootView = rootView;
        this.pb = pb;
        this.rlContainer = rlContainer;
        this.rvCard = rvCard;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLMemoCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false returns the layout root itself, which bind expects; a
     * true attachToParent then adds it to parent, which must not be null.
     */
    public static FragmentLMemoCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_l_memo_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLMemoCardBinding bind(View rootView) {
        int i = R.id.pb;
        MProgressBarLayout pb = (MProgressBarLayout) ViewBindings.findChildViewById(rootView, i);
        if (pb != null) {
            // The container is the root cast, not a child lookup, so rlContainer and getRoot
            // return the same view.
            RelativeLayout rlContainer = (RelativeLayout) rootView;
            i = R.id.rvCard;
            RecyclerView rvCard = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (rvCard != null) {
                return new FragmentLMemoCardBinding((RelativeLayout) rootView, pb, rlContainer, rvCard);
            }
        }
        // i names whichever lookup failed: pb if the progress layout was missing, otherwise
        // rvCard.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
