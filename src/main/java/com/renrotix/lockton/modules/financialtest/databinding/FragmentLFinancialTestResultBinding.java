/*
 * Gives typed access to the financial-test result screen: a RecyclerView, several text views for
 * titles, description and points, a download button and a progress layout. Callers reach bind
 * either directly or through the inflate overloads. bind resolves nine children by id in a fixed
 * order and stops at the first one missing, reporting it in a NullPointerException. The root is
 * also exposed as rlContainer, and every reference is fixed once the holder is constructed.
 */
package com.renrotix.lockton.modules.financialtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.financialtest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/** View binding for {@code fragment_l_financial_test_result.xml}. */
public final class FragmentLFinancialTestResultBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final MButton btDownload;
    public final LinearLayout linearLayout;
    public final MProgressBarLayout pb;
    /**
     * Refers to the same RelativeLayout as rootView, because the layout root is the view with this
     * id.
     */
    public final RelativeLayout rlContainer;
    /**
     * Only the reference is held here; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView rv;
    public final MTextView tvDescription;
    public final MTextView tvMandatoryTitle;
    public final MTextView tvOptionalTitle;
    public final MTextView tvPoints;
    public final MTextView tvTitle;

    private FragmentLFinancialTestResultBinding(
            final RelativeLayout rootViewArg,
            final MButton btDownloadArg,
            final LinearLayout linearLayoutArg,
            final MProgressBarLayout pbArg,
            final RelativeLayout rlContainerArg,
            final RecyclerView rvArg,
            final MTextView tvDescriptionArg,
            final MTextView tvMandatoryTitleArg,
            final MTextView tvOptionalTitleArg,
            final MTextView tvPointsArg,
            final MTextView tvTitleArg) {
        this.rootView = rootViewArg;
        this.btDownload = btDownloadArg;
        this.linearLayout = linearLayoutArg;
        this.pb = pbArg;
        this.rlContainer = rlContainerArg;
        this.rv = rvArg;
        this.tvDescription = tvDescriptionArg;
        this.tvMandatoryTitle = tvMandatoryTitleArg;
        this.tvOptionalTitle = tvOptionalTitleArg;
        this.tvPoints = tvPointsArg;
        this.tvTitle = tvTitleArg;
    }

    @NonNull
    @Override
    @SuppressWarnings("checkstyle:HiddenField")
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching.
     */
    public static FragmentLFinancialTestResultBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("checkstyle:HiddenField")
    public static FragmentLFinancialTestResultBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup parent,
                                                              final boolean attachToParent) {
        // The inflater never attaches; the addView below does it when asked, so a null parent
        // combined with attachToParent set to true throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_l_financial_test_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("UnnecessaryParentheses")
    @NonNull
    public static FragmentLFinancialTestResultBinding bind(@NonNull final View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the single throw after it, with id
        // still holding the id that was just searched for. For example, if rv is absent, then
        // btDownload, linearLayout and pb have already been found, and the message names rv.
        missingId:
        {
            id = R.id.btDownload;
            MButton btDownload = ViewBindings.findChildViewById(rootView, id);
            if (btDownload == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.pb;
            MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            // Taken from the root directly. A root that is not a RelativeLayout fails here with
            // ClassCastException, before the later lookups run.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvMandatoryTitle;
            MTextView tvMandatoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMandatoryTitle == null) {
                break missingId;
            }

            id = R.id.tvOptionalTitle;
            MTextView tvOptionalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionalTitle == null) {
                break missingId;
            }

            id = R.id.tvPoints;
            MTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned non-null, so every public field is
            // non-null.
            return new FragmentLFinancialTestResultBinding((RelativeLayout) rootView, btDownload,
                    linearLayout, pb, rlContainer, rv, tvDescription, tvMandatoryTitle,
                    tvOptionalTitle, tvPoints, tvTitle);
        }
        // Converts the numeric id of the missing view into its resource name for the exception
        // message.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
