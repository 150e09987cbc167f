/*
 * Binds the view tree for a single financial-test question: the root ConstraintLayout, also
 * exposed as container, plus a LinearLayout and a question text view. bind, reached directly or
 * through either inflate overload, looks up the two children in turn. It throws
 * NullPointerException naming whichever one is missing first. It throws at each failed lookup
 * instead of breaking out of a labeled block, with the same outcome.
 */
package com.renrotix.lockton.modules.financialtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.financialtest.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/** View binding for {@code layout_l_financial_test_question.xml}. */
public final class LayoutLFinancialTestQuestionBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because the layout root holds this id.
     */
    public final ConstraintLayout container;
    public final LinearLayout layoutContainer;
    public final MTextView tvQuestion;

    private LayoutLFinancialTestQuestionBinding(
            final ConstraintLayout rootViewArg,
            final ConstraintLayout containerArg,
            final LinearLayout layoutContainerArg,
            final MTextView tvQuestionArg) {
        this.rootView = rootViewArg;
        this.container = containerArg;
        this.layoutContainer = layoutContainerArg;
        this.tvQuestion = tvQuestionArg;
    }

    @NonNull
    @Override
    @SuppressWarnings("checkstyle:HiddenField")
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static LayoutLFinancialTestQuestionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("checkstyle:HiddenField")
    public static LayoutLFinancialTestQuestionBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup parent,
                                                              final boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true the root is added by hand, so
        // parent must not be null.
        View root = inflater.inflate(R.layout.layout_l_financial_test_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("UnnecessaryParentheses")
    @NonNull
    public static LayoutLFinancialTestQuestionBinding bind(@NonNull final View rootView) {
        int id;
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails first,
        // with ClassCastException.
        final ConstraintLayout container = (ConstraintLayout) rootView;

        id = R.id.layoutContainer;
        LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
        if (layoutContainer == null) {
            String idName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }

        // Reached only when layoutContainer was found; a missing layoutContainer is reported
        // before tvQuestion is checked.
        id = R.id.tvQuestion;
        MTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
        if (tvQuestion == null) {
            String idName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }

        return new LayoutLFinancialTestQuestionBinding((ConstraintLayout) rootView, container,
                layoutContainer, tvQuestion);
    }
}
