/*
 * Binds the level-complete dialog layout: a RelativeLayout root with an image, an OK button, ten
 * MTextView fields and two plain View elements. The inflate overloads inflate the layout and pass
 * its root to bind, which resolves fourteen child views one after another and constructs the
 * binding only after all of them are found. The result holds direct, non-null references so
 * callers need no further lookups, and the root itself is returned by getRoot.
 */
package com.renrotix.lockton.modules.memolockton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.memolockton.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogLMemoCompleteBinding implements ViewBinding {
    /**
     * Field names mirror the layout IDs exactly, which is why these four start with an upper-case
     * letter unlike the rest.
     */
    public final MTextView MTextView4;
    public final MTextView MTextView6;
    public final MTextView MTextView7;
    public final MTextView MTextView8;
    public final MButton btOk;
    public final ImageView ivImg;
    /**
     * Private and returned by getRoot; it is the same instance stored in rlContainer.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout rlContainer;
    public final MTextView tvCompleteLevel;
    public final MTextView tvGroup;
    public final MTextView tvLevel;
    public final MTextView tvPoints;
    public final MTextView tvTheme;
    public final MTextView tvTitle;
    /**
     * Declared as plain View, so bind applies no cast to these and any view type with the matching
     * ID is accepted.
     */
    public final View view1;
    public final View view2;

    private DialogLMemoCompleteBinding(RelativeLayout rootView, MTextView MTextView4, MTextView MTextView6, MTextView MTextView7, MTextView MTextView8, MButton btOk, ImageView ivImg, RelativeLayout rlContainer, MTextView tvCompleteLevel, MTextView tvGroup, MTextView tvLevel, MTextView tvPoints, MTextView tvTheme, MTextView tvTitle, View view1, View view2) {
        this.rootView = rootView;
        this.MTextView4 = MTextView4;
        this.MTextView6 = MTextView6;
        this.MTextView7 = MTextView7;
        this.MTextView8 = MTextView8;
        this.btOk = btOk;
        this.ivImg = ivImg;
        this.rlContainer = rlContainer;
        this.tvCompleteLevel = tvCompleteLevel;
        this.tvGroup = tvGroup;
        this.tvLevel = tvLevel;
        this.tvPoints = tvPoints;
        this.tvTheme = tvTheme;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogLMemoCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLMemoCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only for the root's layout parameters; the inflater never
        // attaches, leaving that to the addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_l_memo_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLMemoCompleteBinding bind(View rootView) {
        // i is reassigned before each lookup so the shared failure path at the end knows which ID
        // was last missing.
        int i = R.id.MTextView4;
        // The nested checks run in a fixed order; a failure at any depth falls through every
        // closing brace to the single throw at the end.
        MTextView MTextView4 = (MTextView) ViewBindings.findChildViewById(rootView, i);
        if (MTextView4 != null) {
            i = R.id.MTextView6;
            MTextView MTextView6 = (MTextView) ViewBindings.findChildViewById(rootView, i);
            if (MTextView6 != null) {
                i = R.id.MTextView7;
                MTextView MTextView7 = (MTextView) ViewBindings.findChildViewById(rootView, i);
                if (MTextView7 != null) {
                    i = R.id.MTextView8;
                    MTextView MTextView8 = (MTextView) ViewBindings.findChildViewById(rootView, i);
                    if (MTextView8 != null) {
                        i = R.id.btOk;
                        MButton btOk = (MButton) ViewBindings.findChildViewById(rootView, i);
                        if (btOk != null) {
                            i = R.id.ivImg;
                            ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (ivImg != null) {
                                // The root doubles as rlContainer, taken by casting rather than a
                                // child lookup; a root that is not a RelativeLayout fails here
                                // with ClassCastException.
                                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                i = R.id.tvCompleteLevel;
                                MTextView tvCompleteLevel = (MTextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvCompleteLevel != null) {
                                    i = R.id.tvGroup;
                                    MTextView tvGroup = (MTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvGroup != null) {
                                        i = R.id.tvLevel;
                                        MTextView tvLevel = (MTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (tvLevel != null) {
                                            i = R.id.tvPoints;
                                            MTextView tvPoints = (MTextView) ViewBindings.findChildViewById(rootView, i);
                                            if (tvPoints != null) {
                                                i = R.id.tvTheme;
                                                MTextView tvTheme = (MTextView) ViewBindings.findChildViewById(rootView, i);
                                                if (tvTheme != null) {
                                                    i = R.id.tvTitle;
                                                    MTextView tvTitle = (MTextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (tvTitle != null) {
                                                        i = R.id.view1;
                                                        // No cast is needed since the field type is View.
                                                        View view1 = ViewBindings.findChildViewById(rootView, i);
                                                        if (view1 != null) {
                                                            i = R.id.view2;
                                                            View view2 = ViewBindings.findChildViewById(rootView, i);
                                                            if (view2 != null) {
                                                                // Reached only after all fourteen lookups succeeded,
                                                                // so every field passed to the constructor is
                                                                // non-null.
                                                                return new DialogLMemoCompleteBinding((RelativeLayout) rootView, MTextView4, MTextView6, MTextView7, MTextView8, btOk, ivImg, relativeLayout, tvCompleteLevel, tvGroup, tvLevel, tvPoints, tvTheme, tvTitle, view1, view2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking view2 but containing everything else passes thirteen
        // checks and reports only view2's resource name here.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
