/*
 * Wraps the change-password screen's view tree and exposes each required child as a typed final
 * field. Callers get an instance from inflate, which inflates R.layout.activity_l_change_password
 * and hands the root to bind, or by calling bind on a root they already have. bind looks up every
 * child by id and throws before construction if any is absent, so every field is non-null once an
 * instance exists. The root and nsContainer are the same NestedScrollView object.
 */
package com.renrotix.lockton.modules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.lockton.modules.authentication.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityLChangePasswordBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; it is the same object that bind stores in
     * nsContainer.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final MTextView MTextView;
    @NonNull
    public final MTextView MTextView1;
    @NonNull
    public final MTextView MTextView7;
    @NonNull
    public final MButton btUpdate;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputEditText etNewPassword;
    @NonNull
    public final TextInputEditText etRepeatNewPassword;
    @NonNull
    public final TextInputLayout ilEmail;
    @NonNull
    public final TextInputLayout ilNewPassword;
    @NonNull
    public final TextInputLayout ilRepeatNewPassword;
    @NonNull
    public final NestedScrollView nsContainer;
    @NonNull
    public final MProgressBarLayout pb;
    @NonNull
    public final View view;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument arrives null.
     */
    private ActivityLChangePasswordBinding(@NonNull NestedScrollView rootView, @NonNull MTextView MTextView, @NonNull MTextView MTextView1, @NonNull MTextView MTextView7, @NonNull MButton btUpdate, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etRepeatNewPassword, @NonNull TextInputLayout ilEmail, @NonNull TextInputLayout ilNewPassword, @NonNull TextInputLayout ilRepeatNewPassword, @NonNull NestedScrollView nsContainer, @NonNull MProgressBarLayout pb, @NonNull View view) {
        this.rootView = rootView;
        this.MTextView = MTextView;
        this.MTextView1 = MTextView1;
        this.MTextView7 = MTextView7;
        this.btUpdate = btUpdate;
        this.etEmail = etEmail;
        this.etNewPassword = etNewPassword;
        this.etRepeatNewPassword = etRepeatNewPassword;
        this.ilEmail = ilEmail;
        this.ilNewPassword = ilNewPassword;
        this.ilRepeatNewPassword = ilRepeatNewPassword;
        this.nsContainer = nsContainer;
        this.pb = pb;
        this.view = view;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in this call, so the parent only supplies layout params and
        // the view is added by hand below. When attachToParent is true, the parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_l_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the exception is thrown with the
        // root already attached.
        return bind(root);
    }

    @NonNull
    public static ActivityLChangePasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first missing
        // view's id. The checks run in the order written: with both etEmail and pb absent, the
        // error names etEmail.
        missingId: {
            id = R.id.MTextView;
            // findChildViewById searches the root's descendants but not the root itself, and
            // returns null when nothing matches.
            MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
            if (MTextView == null) {
                break missingId;
            }

            id = R.id.MTextView1;
            MTextView MTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (MTextView1 == null) {
                break missingId;
            }

            id = R.id.MTextView7;
            MTextView MTextView7 = ViewBindings.findChildViewById(rootView, id);
            if (MTextView7 == null) {
                break missingId;
            }

            id = R.id.btUpdate;
            MButton btUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btUpdate == null) {
                break missingId;
            }

            id = R.id.etEmail;
            TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.etNewPassword;
            TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.etRepeatNewPassword;
            TextInputEditText etRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etRepeatNewPassword == null) {
                break missingId;
            }

            id = R.id.ilEmail;
            TextInputLayout ilEmail = ViewBindings.findChildViewById(rootView, id);
            if (ilEmail == null) {
                break missingId;
            }

            id = R.id.ilNewPassword;
            TextInputLayout ilNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (ilNewPassword == null) {
                break missingId;
            }

            id = R.id.ilRepeatNewPassword;
            TextInputLayout ilRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (ilRepeatNewPassword == null) {
                break missingId;
            }

            // nsContainer is the root itself, so it is cast instead of looked up. A root of any
            // other type fails here with ClassCastException, not with the missing-view error.
            NestedScrollView nsContainer = (NestedScrollView) rootView;

            id = R.id.pb;
            MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and nsContainer hold the same
            // object.
            return new ActivityLChangePasswordBinding((NestedScrollView) rootView, MTextView, MTextView1,
                    MTextView7, btUpdate, etEmail, etNewPassword, etRepeatNewPassword, ilEmail,
                    ilNewPassword, ilRepeatNewPassword, nsContainer, pb, view);
        }
        // Reached only through a break; getResourceName turns the stored id into the resource's
        // full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
