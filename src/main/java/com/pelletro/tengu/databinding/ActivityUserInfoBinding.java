/*
 * Binds the six child views of the activity_user_info layout, plus its ConstraintLayout root, to
 * public fields. inflate creates the view tree and always routes it through bind. bind looks the
 * children up by id in declaration order and throws on the first one it cannot find, so no binding
 * is built with a null field.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

/**
 * 个人信息
 */
public final class ActivityUserInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final View line1;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, after every view has been found; it stores references and checks
     * nothing.
     */
    private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivHead, @NonNull View line1, @NonNull TitleBar titleBar,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.line1 = line1;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind needs;
        // parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        // Requires a non-null parent when true; the root is added as parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is ivHead, line1, titleBar, tv1, tv2, tvName; if both tv1 and tvName are
     * absent, the exception reports tv1.
     */
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivHead;
            AppCompatImageView ivHead = ViewFinder.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewFinder.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewFinder.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewFinder.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewFinder.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all six lookups pass, so a
            // wrong root type surfaces as ClassCastException only when no view is missing.
            return new ActivityUserInfoBinding((ConstraintLayout) rootView, ivHead, line1, titleBar,
                    tv1, tv2, tvName);
        }
        // id holds whichever lookup failed; its resource name makes the NullPointerException
        // message identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
