/*
 * Binds the views of the fragment_l_profile layout to typed fields. The inflate overloads inflate
 * the layout without attaching it, add it to the parent only on request, and then hand the root to
 * bind. bind looks up each required child by id in a fixed order. The first view that is absent
 * stops the lookup and throws a NullPointerException naming that id; otherwise the private
 * constructor stores all the views.
 */
package com.renrotix.lockton.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.profile.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * It's only just the binding class
 */
public final class FragmentLProfileBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is the same object that rlContainer holds.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MButton btContacts;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final MProgressBarLayout pb;

    @NonNull
    public final ProgressBar pbPhotoUser;

    /**
     * Not looked up by id: bind casts the root view itself, so it is always the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RecyclerView rvDataUser;

    @NonNull
    public final RecyclerView rvDependents;

    @NonNull
    public final MTextView tvNamePlan;

    @NonNull
    public final MTextView tvTitleDependent;

    @NonNull
    public final MTextView tvUserName;

    /**
     * Private, so instances come only from bind, and only after every looked-up view was found
     * non-null.
     */
    private FragmentLProfileBinding(@NonNull RelativeLayout rootView, @NonNull MButton btContacts,
        @NonNull FrameLayout frameLayout, @NonNull ImageView ivEdit, @NonNull ImageView ivUser,
        @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbPhotoUser, @NonNull RelativeLayout rlContainer,
        @NonNull RecyclerView rvDataUser, @NonNull RecyclerView rvDependents, @NonNull MTextView tvNamePlan,
        @NonNull MTextView tvTitleDependent, @NonNull MTextView tvUserName) {
        this.rootView = rootView;
        this.btContacts = btContacts;
        this.frameLayout = frameLayout;
        this.ivEdit = ivEdit;
        this.ivUser = ivUser;
        this.pb = pb;
        this.pbPhotoUser = pbPhotoUser;
        this.rlContainer = rlContainer;
        this.rvDataUser = rvDataUser;
        this.rvDependents = rvDependents;
        this.tvNamePlan = tvNamePlan;
        this.tvTitleDependent = tvTitleDependent;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that rlContainer refers to.
        return this.rootView;
    }

    @NonNull
    public static FragmentLProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is returned unattached and is inflated
        // without any parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Method to create the binding class
     *
     * @param inflater LayoutInflater used to inflate the layout
     * @param parent ViewGroup
     * @param attachToParent boolean value
     * @return The binding class
     */
    @NonNull
    public static FragmentLProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given: the parent only supplies
        // layout params, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_l_profile, parent, false);
        if (attachToParent) {
            // Attaching here rather than during inflation lets bind always receive the layout's
            // own root view.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Method to bind the layout to their view
     *
     * @param rootView View of the layout
     * @return The Default binding to this layout
     */
    @NonNull
    public static FragmentLProfileBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that the code after the labeled block can
        // report whichever view was missing.
        int id;
        // Any break leaves this block and skips the return, falling through to the exception
        // below; reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.btContacts;
            // findChildViewById searches the descendants of rootView. Its result is cast to the
            // declared type, so a view with this id but another class would fail with a
            // ClassCastException here.
            MButton btContacts = ViewBindings.findChildViewById(rootView, id);
            if (btContacts == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivUser;
            ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.pb;
            MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.pbPhotoUser;
            ProgressBar pbPhotoUser = ViewBindings.findChildViewById(rootView, id);
            if (pbPhotoUser == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this cast throws a ClassCastException before
            // the remaining lookups run.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.rvDataUser;
            RecyclerView rvDataUser = ViewBindings.findChildViewById(rootView, id);
            if (rvDataUser == null) {
                break missingId;
            }

            id = R.id.rvDependents;
            RecyclerView rvDependents = ViewBindings.findChildViewById(rootView, id);
            if (rvDependents == null) {
                break missingId;
            }

            id = R.id.tvNamePlan;
            MTextView tvNamePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvNamePlan == null) {
                break missingId;
            }

            id = R.id.tvTitleDependent;
            MTextView tvTitleDependent = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDependent == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            MTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, and the root is cast again
            // to fill rootView.
            return new FragmentLProfileBinding((RelativeLayout) rootView, btContacts, frameLayout, ivEdit, ivUser, pb, pbPhotoUser, rlContainer, rvDataUser, rvDependents, tvNamePlan, tvTitleDependent, tvUserName);
        }
        // getResourceName returns the full resource name. For example, if tvUserName is absent,
        // the message ends with the package name followed by ":id/tvUserName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
