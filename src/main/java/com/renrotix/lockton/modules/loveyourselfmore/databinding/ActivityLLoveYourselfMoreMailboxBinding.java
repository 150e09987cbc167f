/*
 * Binds the mailbox layout: a RelativeLayout root holding a send button, a checkbox, a message
 * edit text, an image, a progress bar layout and two text views, all of them required. bind looks
 * these up one after another in a fixed order and throws at the first one that is absent. The root
 * also serves as rlContainer, so that field needs no lookup of its own. Both inflate overloads end
 * in bind.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityLLoveYourselfMoreMailboxBinding implements ViewBinding {
    public final MButton btSend;
    public final CheckBox cbCheck;
    public final RelativeLayout rlContainer;
    public final MEditText etMessage;
    public final ImageView ivImg;
    public final MProgressBarLayout pb;
    /**
     * rootView and rlContainer refer to the same RelativeLayout, because bind passes the root for
     * both.
     */
    private final RelativeLayout rootView;
    public final MTextView tvText1;
    public final MTextView tvTitle;

    private ActivityLLoveYourselfMoreMailboxBinding(RelativeLayout rootView, MButton btSend, CheckBox cbCheck, MEditText etMessage, ImageView ivImg, MProgressBarLayout pb, RelativeLayout rlContainer, MTextView tvText1, MTextView tvTitle) {
        this.rootView = rootView;
        this.btSend = btSend;
        this.cbCheck = cbCheck;
        this.etMessage = etMessage;
        this.ivImg = ivImg;
        this.pb = pb;
        this.rlContainer = rlContainer;
        this.tvText1 = tvText1;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLLoveYourselfMoreMailboxBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLLoveYourselfMoreMailboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The view is inflated unattached and added to viewGroup later only if attachToRoot is
        // set, so bind receives the layout's root. A true attachToRoot then requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_l_love_yourself_more_mailbox, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLLoveYourselfMoreMailboxBinding bind(View rootView) {
        // The lookups run in the order btSend, cbCheck, etMessage, ivImg, pb, tvText1, tvTitle,
        // and missingId is reassigned before each one. If ivImg is absent, the error names ivImg
        // even when later views are absent too, because the nesting stops at the first null.
        int missingId = R.id.btSend;
        MButton mButton = (MButton) ViewBindings.findChildViewById(rootView, missingId);
        if (mButton != null) {
            missingId = R.id.cbCheck;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, missingId);
            if (checkBox != null) {
                missingId = R.id.etMessage;
                MEditText mEditText = (MEditText) ViewBindings.findChildViewById(rootView, missingId);
                if (mEditText != null) {
                    missingId = R.id.ivImg;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                    if (imageView != null) {
                        missingId = R.id.pb;
                        MProgressBarLayout mProgressBarLayout = (MProgressBarLayout) ViewBindings.findChildViewById(rootView, missingId);
                        if (mProgressBarLayout != null) {
                            // The root is cast only after the first five lookups succeed. A root
                            // that is not a RelativeLayout therefore raises ClassCastException
                            // only when those five views exist; otherwise the missing-view
                            // exception is thrown first.
                            RelativeLayout relativeLayout = (RelativeLayout) rootView;
                            missingId = R.id.tvText1;
                            MTextView tvText1 = (MTextView) ViewBindings.findChildViewById(rootView, missingId);
                            if (tvText1 != null) {
                                missingId = R.id.tvTitle;
                                MTextView tvTitle = (MTextView) ViewBindings.findChildViewById(rootView, missingId);
                                if (tvTitle != null) {
                                    // relativeLayout is passed twice, as root and as rlContainer.
                                    // All seven looked-up views must be non-null to reach this
                                    // point.
                                    return new ActivityLLoveYourselfMoreMailboxBinding(relativeLayout, mButton, checkBox, mEditText, imageView, mProgressBarLayout, relativeLayout, tvText1, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this line. missingId then holds the first ID whose
        // lookup returned null, and getResourceName turns it into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
