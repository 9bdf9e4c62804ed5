/*
 * Maps the activity_website_manage layout onto a LinearLayoutCompat root and six typed child
 * fields. inflate builds the tree and delegates to bind. bind resolves titleBar, then tv1 through
 * tv5, by id. It either builds the binding from all six or throws, naming the first id that was
 * absent.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

/**
 * 网址管理
 */
public final class ActivityWebsiteManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tv1;

    @NonNull
    public final ShapeTextView tv2;

    @NonNull
    public final ShapeTextView tv3;

    @NonNull
    public final ShapeTextView tv4;

    @NonNull
    public final ShapeTextView tv5;

    /**
     * Private, so that bind, which has already rejected any null view, is the single way to obtain
     * an instance.
     */
    private ActivityWebsiteManageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TitleBar titleBar, @NonNull ShapeTextView tv1, @NonNull ShapeTextView tv2,
            @NonNull ShapeTextView tv3, @NonNull ShapeTextView tv4, @NonNull ShapeTextView tv5) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebsiteManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the call returns the layout root rather than parent,
     * then attaches by hand when asked; a true flag with a null parent throws NullPointerException
     * at addView.
     */
    @NonNull
    public static ActivityWebsiteManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_website_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view already inflated from this layout; lookups run in the order listed, so
     * with tv1 and tv5 both absent the message names tv1.
     */
    @NonNull
    public static ActivityWebsiteManageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.titleBar;
            TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv1;
            ShapeTextView tv1 = ViewFinder.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            ShapeTextView tv2 = ViewFinder.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            ShapeTextView tv3 = ViewFinder.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            ShapeTextView tv4 = ViewFinder.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            ShapeTextView tv5 = ViewFinder.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            // All six lookups passed; only now is the root cast, which fails with
            // ClassCastException if it is not a LinearLayoutCompat.
            return new ActivityWebsiteManageBinding((LinearLayoutCompat) rootView, titleBar, tv1,
                    tv2, tv3, tv4, tv5);
        }
        // id still holds the id whose lookup returned null, and getResourceName gives its readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
