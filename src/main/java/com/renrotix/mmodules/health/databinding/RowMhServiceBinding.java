/*
 * Binds the row_mh_service layout, a MaterialCardView root with a container, an image and a plain
 * TextView, to typed fields. bind checks the three children in a fixed order and builds the
 * instance only when all exist; both inflate methods end there.
 */
package com.renrotix.mmodules.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.health.R;

public final class RowMhServiceBinding implements ViewBinding {

    /**
     * Card root of the row, typed as MaterialCardView by the cast in bind.
     */
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imageView;

    /**
     * A plain TextView, unlike the MTextView used in the health row binding.
     */
    @NonNull
    public final TextView textView;

    private RowMhServiceBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout container,
            @NonNull ImageView imageView,
            @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMhServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the row is returned detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMhServiceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if any, sets layout params only; attaching follows from attachToParent
        // alone.
        View root = inflater.inflate(R.layout.row_mh_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMhServiceBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Lookup order is container, imageView, textView; id is updated before each lookup so
            // a break reports the failed one.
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

            // Example: if container and imageView are found but this lookup returns null, the
            // exception names the textView entry.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Needs all three children non-null and a MaterialCardView root, otherwise the cast
            // throws ClassCastException.
            return new RowMhServiceBinding((MaterialCardView) rootView, container, imageView,
                    textView);
        }
        // Turns the id of the first missing child into its resource name for the thrown
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
