/*
 * Holds the financial-test activity's view tree and its one required child, the navigation host
 * container. The inflate overloads inflate the layout, attach it if asked, and pass the root to
 * bind. bind can also be used on an existing tree, and it throws NullPointerException naming the
 * id if the container is absent.
 */
package com.renrotix.lockton.modules.financialtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.financialtest.R;

/** View binding for {@code activity_l_financial_test.xml}. */
public final class ActivityLFinancialTestBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FragmentContainerView navHostFragment;

    private ActivityLFinancialTestBinding(
            final ConstraintLayout rootViewArg,
            final FragmentContainerView navHostFragmentArg) {
        this.rootView = rootViewArg;
        this.navHostFragment = navHostFragmentArg;
    }

    @NonNull
    @Override
    @SuppressWarnings("checkstyle:HiddenField")
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLFinancialTestBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("checkstyle:HiddenField")
    public static ActivityLFinancialTestBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup parent,
                                                        final boolean attachToParent) {
        // Attaching is left to the explicit addView below; parent is given only so that the root's
        // layout parameters are resolved against it. A null parent with attachToParent set to true
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_l_financial_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLFinancialTestBinding bind(@NonNull final View rootView) {
        // With only one required view there is no labeled block; the missing-id exception is
        // raised right where the lookup fails.
        int id = R.id.nav_host_fragment;
        FragmentContainerView navHostFragment =
                ViewBindings.<FragmentContainerView>findChildViewById(rootView, id);
        if (navHostFragment == null) {
            String idName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // Throws ClassCastException when the root is not a ConstraintLayout.
        return new ActivityLFinancialTestBinding((ConstraintLayout) rootView,
                navHostFragment);
    }
}
