/*
 * Holds the views of the activity_recruit_resume layout in typed final fields: a search field, a
 * RecyclerView, a SmartRefreshLayout, a title bar and a text view named tvEmpty. inflate creates
 * the tree and hands it to bind. bind looks up the five children in a fixed order and constructs
 * the binding only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityRecruitResumeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeEditText etSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvEmpty;

    /**
     * Private, so a binding exists only after bind has confirmed every child.
     */
    private ActivityRecruitResumeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeEditText etSearch, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
            @NonNull AppCompatTextView tvEmpty) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Returns the root narrowed to ConstraintLayout, which the cast in bind ensures.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitResumeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root stays detached, without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitResumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the result is the layout's top view; a given
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_recruit_resume, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitResumeBinding bind(@NonNull View rootView) {
        // Break out on the first missing child so its ID can be reported.
        int id;
        // Order is etSearch, recyclerView, refreshLayout, titleBar, tvEmpty. If several are
        // absent, only the first in this order appears in the exception.
        missingId: {
            id = R.id.etSearch;
            ShapeEditText etSearch = ViewFinder.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            AppCompatTextView tvEmpty = ViewFinder.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // A top view that is not a ConstraintLayout fails here with a ClassCastException,
            // after all five children were found.
            return new ActivityRecruitResumeBinding((ConstraintLayout) rootView, etSearch,
                    recyclerView, refreshLayout, titleBar, tvEmpty);
        }
        // Turns the numeric ID left in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
