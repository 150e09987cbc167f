/*
 * Binds the card dialog layout, whose RelativeLayout root contains a button, two images, a Lottie
 * animation, a progress bar, a constraint container and two text views. inflate builds the tree
 * and defers to bind, which looks up every required child in a fixed sequence and builds the
 * binding only when all are present. Callers then use the public final fields directly instead of
 * searching the tree, and none of them can be null once construction succeeds.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renrotix.lockton.modules.memolockton.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogLMemoCardBinding implements ViewBinding {
    public final MButton btOk;
    public final ConstraintLayout clDialog;
    public final ImageView ivCard;
    public final ImageView ivCardAnonymous;
    public final LottieAnimationView ltAnimation;
    public final ProgressBar pbCard;
    /**
     * Same object as rlContainer; kept private and exposed through getRoot with its concrete
     * RelativeLayout type.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout rlContainer;
    public final MTextView tvCardTitle;
    public final MTextView tvTitle;

    private DialogLMemoCardBinding(RelativeLayout rootView, MButton btOk, ConstraintLayout clDialog, ImageView ivCard, ImageView ivCardAnonymous, LottieAnimationView ltAnimation, ProgressBar pbCard, RelativeLayout rlContainer, MTextView tvCardTitle, MTextView tvTitle) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.clDialog = clDialog;
        this.ivCard = ivCard;
        this.ivCardAnonymous = ivCardAnonymous;
        this.ltAnimation = ltAnimation;
        this.pbCard = pbCard;
        this.rlContainer = rlContainer;
        this.tvCardTitle = tvCardTitle;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogLMemoCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent only so its layout parameters can be resolved;
     * attachToParent true with a null parent fails at addView.
     */
    public static DialogLMemoCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_l_memo_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLMemoCardBinding bind(View rootView) {
        // i always holds the ID of the most recent lookup, so when a check fails the throw below
        // reports exactly that view.
        int i = R.id.btOk;
        // Each cast is checked at run time: a view with this ID but another class throws
        // ClassCastException instead of the missing-view error.
        MButton btOk = (MButton) ViewBindings.findChildViewById(rootView, i);
        if (btOk != null) {
            i = R.id.clDialog;
            ConstraintLayout clDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (clDialog != null) {
                i = R.id.ivCard;
                ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivCard != null) {
                    i = R.id.ivCardAnonymous;
                    ImageView ivCardAnonymous = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (ivCardAnonymous != null) {
                        i = R.id.ltAnimation;
                        LottieAnimationView ltAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
                        if (ltAnimation != null) {
                            i = R.id.pbCard;
                            ProgressBar pbCard = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                            if (pbCard != null) {
                                // Not looked up by ID: the container is the root view itself, so
                                // rlContainer and rootView refer to the same object.
                                RelativeLayout rlContainer = (RelativeLayout) rootView;
                                i = R.id.tvCardTitle;
                                MTextView tvCardTitle = (MTextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvCardTitle != null) {
                                    i = R.id.tvTitle;
                                    MTextView tvTitle = (MTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvTitle != null) {
                                        return new DialogLMemoCardBinding((RelativeLayout) rootView, btOk, clDialog, ivCard, ivCardAnonymous, ltAnimation, pbCard, rlContainer, tvCardTitle, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Lookups stop at the first null, so if, say, ivCard and tvTitle were both absent, only
        // ivCard's resource name appears in the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
