/*
 * Binds the dialog_l_content_indication layout: a ConstraintLayout root containing a card view, a
 * text view used as the button, a title text view and a web view, all required. bind checks them
 * in the order cvPopup, tvButton, tvTitle, wvDetail. It returns a binding only when all four are
 * found and otherwise throws, naming the first one that is absent.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mcore.ui.widget.MWebView;

public final class DialogLContentIndicationBinding implements ViewBinding {
    public final MaterialCardView cvPopup;
    private final ConstraintLayout rootView;
    public final MTextView tvButton;
    public final MTextView tvTitle;
    public final MWebView wvDetail;

    private DialogLContentIndicationBinding(ConstraintLayout rootView, MaterialCardView cvPopup, MTextView tvButton, MTextView tvTitle, MWebView wvDetail) {
        this.rootView = rootView;
        this.cvPopup = cvPopup;
        this.tvButton = tvButton;
        this.tvTitle = tvTitle;
        this.wvDetail = wvDetail;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogLContentIndicationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogLContentIndicationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflation always passes attach as false so that bind works on the dialog's own root.
        // Adding the view to viewGroup is done by hand and needs a non-null viewGroup when
        // attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_l_content_indication, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogLContentIndicationBinding bind(View rootView) {
        // missingId follows the lookup in progress. For example, if cvPopup and tvButton are found
        // but tvTitle is not, the message names tvTitle and wvDetail is never looked up.
        int missingId = R.id.cvPopup;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, missingId);
        if (materialCardView != null) {
            missingId = R.id.tvButton;
            MTextView tvButton = (MTextView) ViewBindings.findChildViewById(rootView, missingId);
            if (tvButton != null) {
                missingId = R.id.tvTitle;
                MTextView tvTitle = (MTextView) ViewBindings.findChildViewById(rootView, missingId);
                if (tvTitle != null) {
                    missingId = R.id.wvDetail;
                    MWebView mWebView = (MWebView) ViewBindings.findChildViewById(rootView, missingId);
                    if (mWebView != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found. A root of another type therefore throws ClassCastException here
                        // rather than the missing-view error.
                        return new DialogLContentIndicationBinding((ConstraintLayout) rootView, materialCardView, tvButton, tvTitle, mWebView);
                    }
                }
            }
        }
        // The message joins the fixed prefix with the resource name of the failed ID, as returned
        // by Resources.getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
