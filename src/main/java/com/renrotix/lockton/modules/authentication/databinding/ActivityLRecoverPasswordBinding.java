/*
 * Wraps the recover-password screen's view tree and exposes each required child as a typed final
 * field. It has the same fields as the change-password binding except for etEmail and ilEmail, and
 * it uses the same R.id constants for the shared ones. inflate inflates
 * R.layout.activity_l_recover_password and passes the root to bind. bind checks each child in turn
 * and either returns a complete instance or throws, naming the first absent id.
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

public final class ActivityLRecoverPasswordBinding implements ViewBinding {
    /**
     * Root view; bind also stores it as nsContainer.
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
    public final TextInputEditText etNewPassword;
    @NonNull
    public final TextInputEditText etRepeatNewPassword;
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
     * Called only from bind, once all eleven children and the root cast have succeeded.
     */
    private ActivityLRecoverPasswordBinding(@NonNull NestedScrollView rootView, @NonNull MTextView MTextView, @NonNull MTextView MTextView1, @NonNull MTextView MTextView7, @NonNull MButton btUpdate, @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etRepeatNewPassword, @NonNull TextInputLayout ilNewPassword, @NonNull TextInputLayout ilRepeatNewPassword, @NonNull NestedScrollView nsContainer, @NonNull MProgressBarLayout pb, @NonNull View view) {
        this.rootView = rootView;
        this.MTextView = MTextView;
        this.MTextView1 = MTextView1;
        this.MTextView7 = MTextView7;
        this.btUpdate = btUpdate;
        this.etNewPassword = etNewPassword;
        this.etRepeatNewPassword = etRepeatNewPassword;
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
    public static ActivityLRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches inside inflate; the parent only shapes the root's layout params. If
        // attachToParent is true, the parent must not be null, because addView is called on it
        // below.
        View root = inflater.inflate(R.layout.activity_l_recover_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the root whether or not it was added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLRecoverPasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each search, so after a break it names the first view that
        // failed. For example, with etNewPassword missing, the checks stop there and the message
        // reports etNewPassword even if later views are also absent.
        missingId: {
            id = R.id.MTextView;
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

            // No lookup here: the root itself serves as nsContainer, so the layout's root must be
            // a NestedScrollView or this cast throws.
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
            // instance.
            return new ActivityLRecoverPasswordBinding((NestedScrollView) rootView, MTextView, MTextView1,
                    MTextView7, btUpdate, etNewPassword, etRepeatNewPassword, ilNewPassword,
                    ilRepeatNewPassword, nsContainer, pb, view);
        }
        // Reached only by a break; turns the failing id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
