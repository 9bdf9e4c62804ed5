/*
 * Binds the activity_work_experience layout, a LinearLayoutCompat root with two required children,
 * et1 and titleBar. inflate produces the tree and bind resolves both ids. The instance is built
 * only when neither view is missing.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

/**
 * 工作经历
 */
public final class ActivityWorkExperienceBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeEditText et1;

    @NonNull
    public final TitleBar titleBar;

    private ActivityWorkExperienceBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShapeEditText et1, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.et1 = et1;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root, which bind expects; parent
        // only contributes layout params.
        View root = inflater.inflate(R.layout.activity_work_experience, parent, false);
        // Needs a non-null parent when true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks et1 before titleBar, so when both are absent the thrown message names et1; the id
     * variable tracks which lookup is current.
     */
    @NonNull
    public static ActivityWorkExperienceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.et1;
            ShapeEditText et1 = ViewFinder.findChildViewById(rootView, id);
            if (et1 == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast to LinearLayoutCompat runs only after both children are found.
            return new ActivityWorkExperienceBinding((LinearLayoutCompat) rootView, et1, titleBar);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
