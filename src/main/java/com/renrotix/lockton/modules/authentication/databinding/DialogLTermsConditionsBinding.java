/*
 * Wraps the terms-and-conditions dialog's view tree, whose root is a RelativeLayout holding
 * MTextView6, btOk and a NestedScrollView. inflate inflates R.layout.dialog_l_terms_conditions and
 * passes the root to bind, which returns an instance only when all three children are found.
 * Otherwise it throws, naming the first missing id.
 */
package com.renrotix.lockton.modules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.authentication.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogLTermsConditionsBinding implements ViewBinding {
    /**
     * Same object as rlContainer.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MTextView MTextView6;
    @NonNull
    public final MButton btOk;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RelativeLayout rlContainer;

    private DialogLTermsConditionsBinding(@NonNull RelativeLayout rootView, @NonNull MTextView MTextView6, @NonNull MButton btOk, @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlContainer) {
        this.rootView = rootView;
        this.MTextView6 = MTextView6;
        this.btOk = btOk;
        this.nestedScrollView = nestedScrollView;
        this.rlContainer = rlContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; if attachToParent is true it must be non-null,
        // since addView is called on it next.
        View root = inflater.inflate(R.layout.dialog_l_terms_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLTermsConditionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Three lookups in order; a break leaves id set to the first one that returned null.
        missingId: {
            id = R.id.MTextView6;
            MTextView MTextView6 = ViewBindings.findChildViewById(rootView, id);
            if (MTextView6 == null) {
                break missingId;
            }

            id = R.id.btOk;
            MButton btOk = ViewBindings.findChildViewById(rootView, id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // rlContainer is the root itself rather than a looked-up child, so the root must be a
            // RelativeLayout or this cast throws ClassCastException.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            return new DialogLTermsConditionsBinding((RelativeLayout) rootView, MTextView6, btOk,
                    nestedScrollView, rlContainer);
        }
        // Turns the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
