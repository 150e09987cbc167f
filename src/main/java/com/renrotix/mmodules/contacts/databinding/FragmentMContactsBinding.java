/*
 * Binds the views of fragment_m_contacts. inflate builds the layout and passes the root to bind,
 * which looks up the progress bar and the recycler view and builds the binding only when both
 * exist. The root is also clContainer, so getRoot and clContainer return the same
 * ConstraintLayout. A missing child view ends in a NullPointerException that names its resource.
 */
package com.renrotix.mmodules.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.contacts.R;

/**
 * It's only just the binding class
 */
public final class FragmentMContactsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMContactsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer,
        @NonNull ProgressBar pb, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.pb = pb;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates without attaching and then adds the root by hand, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_m_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * clContainer is the root view itself, taken by cast.
     */
    @NonNull
    public static FragmentMContactsBinding bind(@NonNull View rootView) {
        // id keeps the id looked up last, so after a break the message names the missing view, for
        // example ending in ":id/recyclerView" when pb was found and the recycler was not.
        int id;
        missingId: {
            // findChildViewById searches only the root's children, so the root is taken by cast
            // instead; a root that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentMContactsBinding((ConstraintLayout) rootView, clContainer, pb, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
