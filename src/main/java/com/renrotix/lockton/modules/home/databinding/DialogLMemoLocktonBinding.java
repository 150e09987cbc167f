/*
 * Inflates or wraps the dialog_l_memo_lockton layout and keeps typed references to its seven child
 * views plus its RelativeLayout root. A caller either hands a LayoutInflater to inflate, which
 * builds the view tree and passes it on to bind, or hands an existing tree straight to bind. bind
 * resolves each required id in a fixed order and either returns a binding with every field set or
 * throws, so a returned instance never holds a null field.
 */
package com.renrotix.lockton.modules.home.databinding;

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

import com.renrotix.lockton.modules.home.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogLMemoLocktonBinding implements ViewBinding {
    public final MButton btStart;
    public final ImageView ivBackground;
    public final ImageView ivClose;
    public final ImageView ivImage;
    public final ProgressBar pbImage;
    public final MTextView tvDescription;
    public final MTextView tvTitle;
    /**
     * Kept private and reached only through getRoot, which returns the very view object that bind
     * received.
     */
    private final RelativeLayout rootView;

    private DialogLMemoLocktonBinding(@NonNull RelativeLayout rootView,
                                      @NonNull MButton btStart,
                                      @NonNull ImageView ivBackground,
                                      @NonNull ImageView ivClose,
                                      @NonNull ImageView ivImage,
                                      @NonNull ProgressBar pbImage,
                                      @NonNull MTextView tvDescription,
                                      @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.btStart = btStart;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.pbImage = pbImage;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLMemoLocktonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the inflated root gets no LayoutParams from a
        // parent and comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLMemoLocktonBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent goes to the inflater only so it can build the root's LayoutParams. Attaching
        // is always false here and done by hand below, which keeps the returned view the inflated
        // root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_l_memo_lockton, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLMemoLocktonBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null the break leaves the block
        // with id naming the first absent view, and the lookups after it never run.
        missingId:
        {
            id = R.id.btStart;
            MButton btStart = ViewBindings.findChildViewById(rootView, id);
            if (btStart == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.pbImage;
            ProgressBar pbImage = ViewBindings.findChildViewById(rootView, id);
            if (pbImage == null) {
                break missingId;
            }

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

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new DialogLMemoLocktonBinding((RelativeLayout) rootView, btStart, ivBackground, ivClose, ivImage, pbImage, tvDescription, tvTitle);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name, so a missing tvTitle gives a message ending in ":id/tvTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
