/*
 * Binds one result row under a ConstraintLayout root: a guideline, two text values and a plain
 * View. Each row can be inflated or bound on its own. bind looks up the four children in order and
 * returns the holder only when all of them exist. Otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.renrotix.lockton.modules.financialtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.financialtest.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/** View binding for {@code row_l_result_pair_survey.xml}. */
public final class RowLResultPairSurveyBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Guideline is a ConstraintLayout positioning helper that draws nothing, but it is still
     * required, so a bind fails without it.
     */
    public final Guideline guideline2;
    public final MTextView tvFirstValue;
    public final MTextView tvSecondValue;
    /**
     * Typed only as View, so any widget with this id satisfies the lookup.
     */
    public final View view;

    private RowLResultPairSurveyBinding(
            final ConstraintLayout rootViewArg,
            final Guideline guideline2Arg,
            final MTextView tvFirstValueArg,
            final MTextView tvSecondValueArg,
            final View viewArg) {
        this.rootView = rootViewArg;
        this.guideline2 = guideline2Arg;
        this.tvFirstValue = tvFirstValueArg;
        this.tvSecondValue = tvSecondValueArg;
        this.view = viewArg;
    }

    @NonNull
    @Override
    @SuppressWarnings("checkstyle:HiddenField")
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root keeps no layout parameters from a container.
     */
    public static RowLResultPairSurveyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("checkstyle:HiddenField")
    public static RowLResultPairSurveyBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        // The addView below handles attachment, not the inflater; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.row_l_result_pair_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("UnnecessaryParentheses")
    @NonNull
    public static RowLResultPairSurveyBinding bind(@NonNull final View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves the missing one in it. If only
        // tvSecondValue is absent, the message names tvSecondValue and view is never searched.
        missingId:
        {
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.tvFirstValue;
            MTextView tvFirstValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstValue == null) {
                break missingId;
            }

            id = R.id.tvSecondValue;
            MTextView tvSecondValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondValue == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Fails with ClassCastException if the root is not a ConstraintLayout.
            return new RowLResultPairSurveyBinding((ConstraintLayout) rootView, guideline2,
                    tvFirstValue, tvSecondValue, view);
        }
        // Reached only by break; the numeric id is turned into its resource name for the message.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
