/*
 * Holds the views of the activity_recruit_publish layout in typed final fields: five EditTextItem
 * inputs, a title bar, two text views and a plain View. The inflate overloads create the tree and
 * pass it to bind. bind finds each of the nine children by ID in a fixed order and constructs the
 * binding only if none is missing. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.pelletro.tengu.customview.EditTextItem;
import com.hjq.bar.TitleBar;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityRecruitPublishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditTextItem et1;

    @NonNull
    public final EditTextItem et2;

    @NonNull
    public final EditTextItem et3;

    @NonNull
    public final EditTextItem et4;

    @NonNull
    public final EditTextItem et5;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv4;

    /**
     * Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    /**
     * Private; only bind calls it, with every child already checked for null.
     */
    private ActivityRecruitPublishBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditTextItem et1, @NonNull EditTextItem et2, @NonNull EditTextItem et3,
            @NonNull EditTextItem et4, @NonNull EditTextItem et5, @NonNull TitleBar titleBar,
            @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv4, @NonNull View vLine) {
        this.rootView = rootView;
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.et4 = et4;
        this.et5 = et5;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tv4 = tv4;
        this.vLine = vLine;
    }

    /**
     * Returns the root typed as ConstraintLayout, which the cast in bind guarantees.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the root detached and without
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, so the returned view is the layout's top view; a given
        // parent only supplies layout parameters for it.
        View root = inflater.inflate(R.layout.activity_recruit_publish, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitPublishBinding bind(@NonNull View rootView) {
        // Break out on the first missing child so its ID can be reported.
        int id;
        // Lookups go et1 to et5, then titleBar, tv1, tv4, vLine. Example: with et3 and tv4 both
        // absent, et3's ID is reported, because the break happens at the first failure.
        missingId: {
            id = R.id.et1;
            EditTextItem et1 = ViewFinder.findChildViewById(rootView, id);
            if (et1 == null) {
                break missingId;
            }

            id = R.id.et2;
            EditTextItem et2 = ViewFinder.findChildViewById(rootView, id);
            if (et2 == null) {
                break missingId;
            }

            id = R.id.et3;
            EditTextItem et3 = ViewFinder.findChildViewById(rootView, id);
            if (et3 == null) {
                break missingId;
            }

            id = R.id.et4;
            EditTextItem et4 = ViewFinder.findChildViewById(rootView, id);
            if (et4 == null) {
                break missingId;
            }

            id = R.id.et5;
            EditTextItem et5 = ViewFinder.findChildViewById(rootView, id);
            if (et5 == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = ViewFinder.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv4;
            AppCompatTextView tv4 = ViewFinder.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewFinder.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Requires the top view to be a ConstraintLayout; otherwise a ClassCastException is
            // thrown after all nine children were found.
            return new ActivityRecruitPublishBinding((ConstraintLayout) rootView, et1, et2, et3,
                    et4, et5, titleBar, tv1, tv4, vLine);
        }
        // Turns the numeric ID left in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
