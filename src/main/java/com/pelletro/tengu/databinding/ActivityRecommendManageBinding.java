/*
 * Binds the activity_recommend_manage layout, whose root is a LinearLayoutCompat holding a
 * SwitchCompat and a title bar, to typed final fields. bind checks both children and constructs
 * the binding only when both exist. Otherwise it throws a NullPointerException with the missing
 * ID's resource name. The inflate methods only create the tree and delegate to bind.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityRecommendManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SwitchCompat mSwitch;

    @NonNull
    public final TitleBar titleBar;

    private ActivityRecommendManageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull SwitchCompat mSwitch, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.mSwitch = mSwitch;
        this.titleBar = titleBar;
    }

    /**
     * Returns the root as LinearLayoutCompat rather than View; the cast in bind makes this hold.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommendManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommendManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root. A given parent only
        // shapes its layout parameters, and attachToParent true needs that parent to be non-null.
        View root = inflater.inflate(R.layout.activity_recommend_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommendManageBinding bind(@NonNull View rootView) {
        // Break out on the first missing child so its ID can be reported.
        int id;
        // mSwitch is checked first, so if both children are missing, the switch's ID is the one
        // reported.
        missingId: {
            id = R.id.mSwitch;
            SwitchCompat mSwitch = ViewFinder.findChildViewById(rootView, id);
            if (mSwitch == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat fails here with a ClassCastException, after
            // both children were found.
            return new ActivityRecommendManageBinding((LinearLayoutCompat) rootView, mSwitch, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
