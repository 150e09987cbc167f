/*
 * Holds the survey screen's view tree: a next button, a LinearLayout for questions, a progress
 * layout and a text view. inflate builds the tree and hands it to bind. bind finds four children
 * by id in order and throws NullPointerException naming the first one that is absent. The root
 * itself serves as rlContainer.
 */
package com.renrotix.lockton.modules.financialtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.financialtest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/** View binding for {@code fragment_l_financial_test_survey.xml}. */
public final class FragmentLFinancialTestSurveyBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final MButton btNext;
    public final LinearLayout lyContainerQuestion;
    public final MProgressBarLayout pb;
    /**
     * Same instance as rootView, because the root carries this id.
     */
    public final RelativeLayout rlContainer;
    public final MTextView tvMandatory;

    private FragmentLFinancialTestSurveyBinding(
            final RelativeLayout rootViewArg,
            final MButton btNextArg,
            final LinearLayout lyContainerQuestionArg,
            final MProgressBarLayout pbArg,
            final RelativeLayout rlContainerArg,
            final MTextView tvMandatoryArg) {
        this.rootView = rootViewArg;
        this.btNext = btNextArg;
        this.lyContainerQuestion = lyContainerQuestionArg;
        this.pb = pbArg;
        this.rlContainer = rlContainerArg;
        this.tvMandatory = tvMandatoryArg;
    }

    @NonNull
    @Override
    @SuppressWarnings("checkstyle:HiddenField")
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static FragmentLFinancialTestSurveyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("checkstyle:HiddenField")
    public static FragmentLFinancialTestSurveyBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup parent,
                                                              final boolean attachToParent) {
        // The inflater's attach flag is always false here, so the explicit addView controls
        // attachment; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_l_financial_test_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("UnnecessaryParentheses")
    @NonNull
    public static FragmentLFinancialTestSurveyBinding bind(@NonNull final View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break carries the missing id out of the
        // block. For example, if btNext and lyContainerQuestion are found but pb is not, the
        // message names pb and tvMandatory is never searched.
        missingId:
        {
            id = R.id.btNext;
            MButton btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.lyContainerQuestion;
            LinearLayout lyContainerQuestion = ViewBindings.findChildViewById(rootView, id);
            if (lyContainerQuestion == null) {
                break missingId;
            }

            id = R.id.pb;
            MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            // A cast of the root, not a lookup; it throws ClassCastException when the root is not
            // a RelativeLayout.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.tvMandatory;
            MTextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
            if (tvMandatory == null) {
                break missingId;
            }
            return new FragmentLFinancialTestSurveyBinding((RelativeLayout) rootView, btNext,
                    lyContainerQuestion, pb, rlContainer, tvMandatory);
        }
        // Reachable only by break, so id always names a lookup that returned null.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
