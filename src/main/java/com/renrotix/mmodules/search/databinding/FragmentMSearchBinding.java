/*
 * Gives typed references to every view in the fragment_m_search layout, so callers don't have to
 * look views up again. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind finds each required child by ID in a fixed order and hands them all to
 * the private constructor. All fields are final and set once, so a binding instance stays tied to
 * the one view tree it was created from. A missing child makes bind throw before any instance
 * exists, and the message names the resource that was not found.
 */
package com.renrotix.mmodules.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.search.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while fragment code
 * uses the public fields directly.
 */
public final class FragmentMSearchBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and exposed only through getRoot, which narrows the
     * return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind sets this to the same object as rootView, so the root can also be reached under this
     * name. It is not a separate child looked up by ID.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final MEditText etSearch;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    /**
     * Typed as plain View, unlike ivMenu and ivMenuEnd, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View ivAll;

    @NonNull
    public final View ivBenefit;

    @NonNull
    public final View ivContacts;

    @NonNull
    public final View ivCoverage;

    @NonNull
    public final View ivFaq;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivMenuEnd;

    @NonNull
    public final View ivProviders;

    @NonNull
    public final View ivServices;

    @NonNull
    public final LinearLayout lyCoverage;

    @NonNull
    public final LinearLayout lyService;

    @NonNull
    public final MProgressBarLayout pb;

    @NonNull
    public final RecyclerView rvAll;

    @NonNull
    public final RecyclerView rvBenefit;

    @NonNull
    public final RecyclerView rvContacts;

    @NonNull
    public final RecyclerView rvCoverage;

    @NonNull
    public final RecyclerView rvFaq;

    @NonNull
    public final RecyclerView rvProviders;

    @NonNull
    public final RecyclerView rvServices;

    @NonNull
    public final MTextView tvAll;

    @NonNull
    public final MTextView tvBenefit;

    @NonNull
    public final MTextView tvContacts;

    @NonNull
    public final MTextView tvCoverage;

    @NonNull
    public final MTextView tvFaq;

    @NonNull
    public final MTextView tvProviders;

    @NonNull
    public final MTextView tvServices;

    @NonNull
    public final MTextView tvTextSearch;

    @NonNull
    public final MTextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null. The argument order must match the call in bind exactly. Many parameters share a
     * type, so a swapped pair would still compile but would wire the wrong view to a field.
     */
    private FragmentMSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer,
            @NonNull MEditText etSearch, @NonNull FrameLayout frameLayout,
            @NonNull HorizontalScrollView horizontalScrollView, @NonNull View ivAll, @NonNull View ivBenefit,
            @NonNull View ivContacts, @NonNull View ivCoverage, @NonNull View ivFaq, @NonNull ImageView ivMenu,
            @NonNull ImageView ivMenuEnd, @NonNull View ivProviders, @NonNull View ivServices,
            @NonNull LinearLayout lyCoverage, @NonNull LinearLayout lyService, @NonNull MProgressBarLayout pb,
            @NonNull RecyclerView rvAll, @NonNull RecyclerView rvBenefit, @NonNull RecyclerView rvContacts,
            @NonNull RecyclerView rvCoverage, @NonNull RecyclerView rvFaq, @NonNull RecyclerView rvProviders,
            @NonNull RecyclerView rvServices, @NonNull MTextView tvAll, @NonNull MTextView tvBenefit,
            @NonNull MTextView tvContacts, @NonNull MTextView tvCoverage, @NonNull MTextView tvFaq,
            @NonNull MTextView tvProviders, @NonNull MTextView tvServices, @NonNull MTextView tvTextSearch,
            @NonNull MTextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.etSearch = etSearch;
        this.frameLayout = frameLayout;
        this.horizontalScrollView = horizontalScrollView;
        this.ivAll = ivAll;
        this.ivBenefit = ivBenefit;
        this.ivContacts = ivContacts;
        this.ivCoverage = ivCoverage;
        this.ivFaq = ivFaq;
        this.ivMenu = ivMenu;
        this.ivMenuEnd = ivMenuEnd;
        this.ivProviders = ivProviders;
        this.ivServices = ivServices;
        this.lyCoverage = lyCoverage;
        this.lyService = lyService;
        this.pb = pb;
        this.rvAll = rvAll;
        this.rvBenefit = rvBenefit;
        this.rvContacts = rvContacts;
        this.rvCoverage = rvCoverage;
        this.rvFaq = rvFaq;
        this.rvProviders = rvProviders;
        this.rvServices = rvServices;
        this.tvAll = tvAll;
        this.tvBenefit = tvBenefit;
        this.tvContacts = tvContacts;
        this.tvCoverage = tvCoverage;
        this.tvFaq = tvFaq;
        this.tvProviders = tvProviders;
        this.tvServices = tvServices;
        this.tvTextSearch = tvTextSearch;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * Returns the root stored at construction. Because clContainer holds that same root, both give
     * the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout params are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static FragmentMSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. With a null parent, the addView call
     * below throws a NullPointerException.
     */
    @NonNull
    public static FragmentMSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, so the returned view is the layout root itself
        // rather than the parent. A non-null parent is still used to generate layout params for
        // the root.
        View root = inflater.inflate(R.layout.fragment_m_search, parent, false);
        // Attaching by hand after inflating keeps root pointing at the new layout root, which is
        // what bind expects to receive.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path through inflate ends in bind, so the same lookup rules and the same
        // missing-view error apply to inflated and pre-existing trees alike.
        return bind(root);
    }

    /**
     * Accepts an existing tree, such as a view a fragment has already inflated. rootView must be a
     * ConstraintLayout, or the cast on the next line throws ClassCastException before any lookup
     * runs.
     */
    @NonNull
    public static FragmentMSearchBinding bind(@NonNull View rootView) {
        ConstraintLayout cl_container = (ConstraintLayout) rootView;

        // id always holds the ID currently being looked up, so when a lookup fails it still names
        // the missing view after control leaves the block.
        int id = R.id.etSearch;
        // Labeled block: a failed lookup breaks out to the error path below, skipping the
        // remaining lookups and the constructor call. A successful run returns from inside the
        // block and never reaches that path.
        missingId: {
            // Each lookup searches the descendants of rootView for the ID. The result is cast to
            // the declared local type, so a view of the wrong class fails here with
            // ClassCastException rather than with the missing-ID error. For example, if etSearch
            // is found but frameLayout is not, id equals R.id.frameLayout at the break.
            MEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.ivAll;
            View ivAll = ViewBindings.findChildViewById(rootView, id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.ivBenefit;
            View ivBenefit = ViewBindings.findChildViewById(rootView, id);
            if (ivBenefit == null) {
                break missingId;
            }

            id = R.id.ivContacts;
            View ivContacts = ViewBindings.findChildViewById(rootView, id);
            if (ivContacts == null) {
                break missingId;
            }

            id = R.id.ivCoverage;
            View ivCoverage = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverage == null) {
                break missingId;
            }

            id = R.id.ivFaq;
            View ivFaq = ViewBindings.findChildViewById(rootView, id);
            if (ivFaq == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ivMenuEnd;
            ImageView ivMenuEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuEnd == null) {
                break missingId;
            }

            id = R.id.ivProviders;
            View ivProviders = ViewBindings.findChildViewById(rootView, id);
            if (ivProviders == null) {
                break missingId;
            }

            id = R.id.ivServices;
            View ivServices = ViewBindings.findChildViewById(rootView, id);
            if (ivServices == null) {
                break missingId;
            }

            id = R.id.lyCoverage;
            LinearLayout lyCoverage = ViewBindings.findChildViewById(rootView, id);
            if (lyCoverage == null) {
                break missingId;
            }

            id = R.id.lyService;
            LinearLayout lyService = ViewBindings.findChildViewById(rootView, id);
            if (lyService == null) {
                break missingId;
            }

            id = R.id.pb;
            MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.rvAll;
            RecyclerView rvAll = ViewBindings.findChildViewById(rootView, id);
            if (rvAll == null) {
                break missingId;
            }

            id = R.id.rvBenefit;
            RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
            if (rvBenefit == null) {
                break missingId;
            }

            id = R.id.rvContacts;
            RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
            if (rvContacts == null) {
                break missingId;
            }

            id = R.id.rvCoverage;
            RecyclerView rvCoverage = ViewBindings.findChildViewById(rootView, id);
            if (rvCoverage == null) {
                break missingId;
            }

            id = R.id.rvFaq;
            RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
            if (rvFaq == null) {
                break missingId;
            }

            id = R.id.rvProviders;
            RecyclerView rvProviders = ViewBindings.findChildViewById(rootView, id);
            if (rvProviders == null) {
                break missingId;
            }

            id = R.id.rvServices;
            RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
            if (rvServices == null) {
                break missingId;
            }

            id = R.id.tvAll;
            MTextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tvBenefit;
            MTextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefit == null) {
                break missingId;
            }

            id = R.id.tvContacts;
            MTextView tvContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvContacts == null) {
                break missingId;
            }

            id = R.id.tvCoverage;
            MTextView tvCoverage = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverage == null) {
                break missingId;
            }

            id = R.id.tvFaq;
            MTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tvProviders;
            MTextView tvProviders = ViewBindings.findChildViewById(rootView, id);
            if (tvProviders == null) {
                break missingId;
            }

            id = R.id.tvServices;
            MTextView tvServices = ViewBindings.findChildViewById(rootView, id);
            if (tvServices == null) {
                break missingId;
            }

            id = R.id.tvTextSearch;
            MTextView tvTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvTextSearch == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as clContainer, matching the
            // assignment at the top of bind.
            return new FragmentMSearchBinding((ConstraintLayout) rootView, cl_container, etSearch, frameLayout,
                    horizontalScrollView, ivAll, ivBenefit, ivContacts, ivCoverage, ivFaq, ivMenu, ivMenuEnd, ivProviders,
                    ivServices, lyCoverage, lyService, pb, rvAll, rvBenefit, rvContacts, rvCoverage, rvFaq, rvProviders,
                    rvServices, tvAll, tvBenefit, tvContacts, tvCoverage, tvFaq, tvProviders, tvServices, tvTextSearch,
                    tvTitle, viewLine);
        }
        // Converts the numeric ID into its full resource name in package:type/entry form so the
        // message is readable. This only runs after a break, so id is always an ID that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so callers that want to handle it must
        // catch that type. No partly built binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
