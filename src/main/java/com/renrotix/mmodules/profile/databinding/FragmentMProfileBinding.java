/*
 * Gives typed access to the views of fragment_m_profile, whose root is a LinearLayout. inflate
 * creates the view tree and hands it to bind. bind finds each required child by id in declaration
 * order and stops at the first one absent, throwing NullPointerException with that view's resource
 * name. A binding therefore exists only when all ten children are present.
 */
package com.renrotix.mmodules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.profile.R;

/**
 * It's only just the binding class
 */
public final class FragmentMProfileBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btContacts;

    @NonNull
    public final ImageView ivBroker;

    @NonNull
    public final ImageView ivCompany;

    @NonNull
    public final ImageView ivInsurance;

    @NonNull
    public final ImageView ivSettings;

    /**
     * One of the layout's two RecyclerViews; each needs its own adapter and layout manager before
     * it shows rows.
     */
    @NonNull
    public final RecyclerView rvDataUser;

    @NonNull
    public final RecyclerView rvDependents;

    @NonNull
    public final TextView tvNamePlan;

    @NonNull
    public final TextView tvTitleDependent;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private: only bind creates instances, and only once every view has been found.
     */
    private FragmentMProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btContacts,
        @NonNull ImageView ivBroker, @NonNull ImageView ivCompany, @NonNull ImageView ivInsurance,
        @NonNull ImageView ivSettings, @NonNull RecyclerView rvDataUser, @NonNull RecyclerView rvDependents,
        @NonNull TextView tvNamePlan, @NonNull TextView tvTitleDependent, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btContacts = btContacts;
        this.ivBroker = ivBroker;
        this.ivCompany = ivCompany;
        this.ivInsurance = ivInsurance;
        this.ivSettings = ivSettings;
        this.rvDataUser = rvDataUser;
        this.rvDependents = rvDependents;
        this.tvNamePlan = tvNamePlan;
        this.tvTitleDependent = tvTitleDependent;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent layout params and is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated unattached so the parent can still supply layout params; addView then attaches
        // it when asked.
        View root = inflater.inflate(R.layout.fragment_m_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMProfileBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error message names the view that failed.
        int id;
        // On the first missing view, breaking out of this block skips the constructor and reaches
        // the throw.
        missingId: {
            // Lookups run in declaration order: if btContacts and tvUserName were both absent,
            // only btContacts would be reported.
            id = R.id.btContacts;
            Button btContacts = ViewBindings.findChildViewById(rootView, id);
            if (btContacts == null) {
                break missingId;
            }

            id = R.id.ivBroker;
            ImageView ivBroker = ViewBindings.findChildViewById(rootView, id);
            if (ivBroker == null) {
                break missingId;
            }

            id = R.id.ivCompany;
            ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
            if (ivCompany == null) {
                break missingId;
            }

            id = R.id.ivInsurance;
            ImageView ivInsurance = ViewBindings.findChildViewById(rootView, id);
            if (ivInsurance == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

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
            TextView tvNamePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvNamePlan == null) {
                break missingId;
            }

            id = R.id.tvTitleDependent;
            TextView tvTitleDependent = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDependent == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentMProfileBinding((LinearLayout) rootView, btContacts, ivBroker, ivCompany,
                ivInsurance, ivSettings, rvDataUser, rvDependents, tvNamePlan, tvTitleDependent, tvUserName);
        }
        // getResourceName turns the numeric id into package:type/entry, so the message ends in
        // id/btContacts when that button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
