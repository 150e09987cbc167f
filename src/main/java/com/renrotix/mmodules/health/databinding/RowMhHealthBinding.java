/*
 * Binds the row_mh_health layout, a MaterialCardView root holding a container, an image, a
 * progress bar with id pbImg and an MTextView, to typed fields. bind resolves the four children in
 * order and gives up at the first missing one. Both inflate methods go through bind, so callers
 * only ever get an instance with every field filled.
 */
package com.renrotix.mmodules.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.health.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMhHealthBinding implements ViewBinding {

    /**
     * MaterialCardView root; bind casts the passed view to this type and getRoot returns it.
     */
    private final MaterialCardView rootView;

    /**
     * Child ConstraintLayout with id container, separate from the card root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar pbImg;

    @NonNull
    public final MTextView textView;

    private RowMhHealthBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout container,
            @NonNull ImageView imageView,
            @NonNull ProgressBar pbImg,
            @NonNull MTextView textView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.pbImg = pbImg;
        this.textView = textView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMhHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Two-step shortcut: a null parent and false give a detached row without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMhHealthBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with attach false keeps its layout params; the addView below is the
        // only place the row is attached.
        View root = inflater.inflate(R.layout.row_mh_health, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMhHealthBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Lookup order is container, imageView, pbImg, textView; a missing view ends the block
            // before any later one is checked.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Example: when container and imageView are found but pbImg is not, id holds
            // R.id.pbImg at the break and the error names pbImg.
            id = R.id.pbImg;
            ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
            if (pbImg == null) {
                break missingId;
            }

            id = R.id.textView;
            MTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Runs only after all four lookups returned non-null; a root of another type than
            // MaterialCardView makes the cast throw.
            return new RowMhHealthBinding((MaterialCardView) rootView, container, imageView, pbImg,
                    textView);
        }
        // getResourceName maps the id left by the failed step to its name, which is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
