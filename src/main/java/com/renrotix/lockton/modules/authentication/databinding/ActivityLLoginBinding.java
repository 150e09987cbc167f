/*
 * Wraps the login screen's view tree: four MTextView labels, the login button, a MaterialCheckBox,
 * two input fields with their TextInputLayouts, a Guideline, pb and tvForgotPassword. inflate
 * inflates R.layout.activity_l_login and passes the root to bind, which finds each child and
 * builds the instance only if all of them are present. A missing child throws instead, so no field
 * is ever null on a built instance. The root doubles as nsContainer.
 */
package com.renrotix.lockton.modules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.lockton.modules.authentication.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityLLoginBinding implements ViewBinding {
    /**
     * Same object as nsContainer; getRoot returns it to satisfy ViewBinding.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final MTextView MTextView2;
    @NonNull
    public final MTextView MTextView3;
    @NonNull
    public final MTextView MTextView4;
    @NonNull
    public final MTextView MTextView5;
    @NonNull
    public final MButton btLogIn;
    @NonNull
    public final MaterialCheckBox cbTermsConditions;
    @NonNull
    public final TextInputEditText etDoc;
    @NonNull
    public final TextInputEditText etPassword;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final TextInputLayout ilDoc;
    @NonNull
    public final TextInputLayout ilPassword;
    @NonNull
    public final NestedScrollView nsContainer;
    @NonNull
    public final MProgressBarLayout pb;
    @NonNull
    public final MTextView tvForgotPassword;

    /**
     * Private, so every instance comes from bind with all fifteen arguments already checked.
     */
    private ActivityLLoginBinding(@NonNull NestedScrollView rootView, @NonNull MTextView MTextView2, @NonNull MTextView MTextView3, @NonNull MTextView MTextView4, @NonNull MTextView MTextView5, @NonNull MButton btLogIn, @NonNull MaterialCheckBox cbTermsConditions, @NonNull TextInputEditText etDoc, @NonNull TextInputEditText etPassword, @NonNull Guideline guideline2, @NonNull TextInputLayout ilDoc, @NonNull TextInputLayout ilPassword, @NonNull NestedScrollView nsContainer, @NonNull MProgressBarLayout pb, @NonNull MTextView tvForgotPassword) {
        this.rootView = rootView;
        this.MTextView2 = MTextView2;
        this.MTextView3 = MTextView3;
        this.MTextView4 = MTextView4;
        this.MTextView5 = MTextView5;
        this.btLogIn = btLogIn;
        this.cbTermsConditions = cbTermsConditions;
        this.etDoc = etDoc;
        this.etPassword = etPassword;
        this.guideline2 = guideline2;
        this.ilDoc = ilDoc;
        this.ilPassword = ilPassword;
        this.nsContainer = nsContainer;
        this.pb = pb;
        this.tvForgotPassword = tvForgotPassword;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though this call never attaches, so the root can take layout
        // params from it. The real attachment happens in the next step, only when requested.
        View root = inflater.inflate(R.layout.activity_l_login, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup jump straight to the error code, with id still
        // set to the view that was not found. For example, if only tvForgotPassword is missing,
        // all earlier checks pass and the message names tvForgotPassword's id.
        missingId: {
            id = R.id.MTextView2;
            MTextView MTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (MTextView2 == null) {
                break missingId;
            }

            id = R.id.MTextView3;
            MTextView MTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (MTextView3 == null) {
                break missingId;
            }

            id = R.id.MTextView4;
            MTextView MTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (MTextView4 == null) {
                break missingId;
            }

            id = R.id.MTextView5;
            MTextView MTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (MTextView5 == null) {
                break missingId;
            }

            id = R.id.btLogIn;
            MButton btLogIn = ViewBindings.findChildViewById(rootView, id);
            if (btLogIn == null) {
                break missingId;
            }

            id = R.id.cbTermsConditions;
            MaterialCheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (cbTermsConditions == null) {
                break missingId;
            }

            id = R.id.etDoc;
            TextInputEditText etDoc = ViewBindings.findChildViewById(rootView, id);
            if (etDoc == null) {
                break missingId;
            }

            id = R.id.etPassword;
            TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            // The Guideline is required like the other children, so a layout without guideline2
            // fails here.
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.ilDoc;
            TextInputLayout ilDoc = ViewBindings.findChildViewById(rootView, id);
            if (ilDoc == null) {
                break missingId;
            }

            id = R.id.ilPassword;
            TextInputLayout ilPassword = ViewBindings.findChildViewById(rootView, id);
            if (ilPassword == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the lookup only looks below the
            // root. A root that is not a NestedScrollView throws ClassCastException at this point.
            NestedScrollView nsContainer = (NestedScrollView) rootView;

            id = R.id.pb;
            MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tvForgotPassword;
            MTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Several parameters
            // share a type, so a swap would still compile but would put views in the wrong fields.
            return new ActivityLLoginBinding((NestedScrollView) rootView, MTextView2, MTextView3,
                    MTextView4, MTextView5, btLogIn, cbTermsConditions, etDoc, etPassword, guideline2,
                    ilDoc, ilPassword, nsContainer, pb, tvForgotPassword);
        }
        // Runs only after a break; the resource name of the stored id makes the message point to
        // the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
