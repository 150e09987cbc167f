/*
 * Gives typed access to the financial-test start screen's header image, texts, buttons and
 * progress indicators. Both inflate overloads end in bind, which looks up seven children by id in
 * a fixed order. It builds the holder only after all of them are found; otherwise it throws
 * NullPointerException naming the first missing id. The root itself doubles as rlContainer, so
 * that field and getRoot return the same object.
 */
package com.renrotix.lockton.modules.financialtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.financialtest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/** View binding for {@code fragment_l_financial_test.xml}. */
public final class FragmentLFinancialTestBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final MButton btDownload;
    public final MButton btStart;
    public final ImageView ivHeader;
    public final MProgressBarLayout pb;
    public final ProgressBar pbImg;
    /**
     * Same object as rootView: the layout root carries this id, so bind takes it from the root
     * instead of searching the children.
     */
    public final RelativeLayout rlContainer;
    public final MTextView tvDescription;
    public final MTextView tvTitle;

    private FragmentLFinancialTestBinding(
            final RelativeLayout rootViewArg,
            final MButton btDownloadArg,
            final MButton btStartArg,
            final ImageView ivHeaderArg,
            final MProgressBarLayout pbArg,
            final ProgressBar pbImgArg,
            final RelativeLayout rlContainerArg,
            final MTextView tvDescriptionArg,
            final MTextView tvTitleArg) {
        this.rootView = rootViewArg;
        this.btDownload = btDownloadArg;
        this.btStart = btStartArg;
        this.ivHeader = ivHeaderArg;
        this.pb = pbArg;
        this.pbImg = pbImgArg;
        this.rlContainer = rlContainerArg;
        this.tvDescription = tvDescriptionArg;
        this.tvTitle = tvTitleArg;
    }

    @NonNull
    @Override
    @SuppressWarnings("checkstyle:HiddenField")
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static FragmentLFinancialTestBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("checkstyle:HiddenField")
    public static FragmentLFinancialTestBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup parent,
                                                        final boolean attachToParent) {
        // Attachment is always done by the explicit addView, never by the inflater. parent only
        // shapes the root's layout parameters, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_l_financial_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("UnnecessaryParentheses")
    @NonNull
    public static FragmentLFinancialTestBinding bind(@NonNull final View rootView) {
        int id;
        // Every step stores the id before its lookup, so a break leaves id naming the missing
        // view. If btDownload and btStart are present but ivHeader is absent, the exception names
        // ivHeader and no later lookup runs.
        missingId:
        {
            id = R.id.btDownload;
            MButton btDownload = ViewBindings.findChildViewById(rootView, id);
            if (btDownload == null) {
                break missingId;
            }

            id = R.id.btStart;
            MButton btStart = ViewBindings.findChildViewById(rootView, id);
            if (btStart == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.pb;
            MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.pbImg;
            ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
            if (pbImg == null) {
                break missingId;
            }

            // No null check is needed here because this is the root itself; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.tvDescription;
            MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new FragmentLFinancialTestBinding((RelativeLayout) rootView, btDownload,
                    btStart, ivHeader, pb, pbImg, rlContainer, tvDescription, tvTitle);
        }
        // Reached only via break; getResourceName turns the numeric id into its resource name for
        // the message.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
