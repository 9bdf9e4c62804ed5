/*
 * Holds the views of the activity_recruitment layout in typed final fields: a nested
 * ConstraintLayout, a RecyclerView inside a SmartRefreshLayout's layout, a title bar, two
 * ShapeTextViews and a text view named tvEmpty. The inflate overloads create the tree and delegate
 * to bind. bind checks the seven children in a fixed order and constructs the binding only when
 * all are present. Otherwise it throws a NullPointerException with the first missing ID's resource
 * name.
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
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityRecruitmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout child found by its own ID; it is separate from rootView, which getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tv1;

    @NonNull
    public final ShapeTextView tv2;

    @NonNull
    public final AppCompatTextView tvEmpty;

    /**
     * Private; reached only through bind once all seven children are found.
     */
    private ActivityRecruitmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
            @NonNull ShapeTextView tv1, @NonNull ShapeTextView tv2,
            @NonNull AppCompatTextView tvEmpty) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Returns the outer root, not clBottom, typed as ConstraintLayout because bind casts it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root stays detached and gets no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, so the returned view is the layout's top view; a given
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_recruitment, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitmentBinding bind(@NonNull View rootView) {
        // Break out on the first missing child so its ID can be reported.
        int id;
        // Lookups go clBottom, recyclerView, refreshLayout, titleBar, tv1, tv2, tvEmpty. Example:
        // if refreshLayout and tvEmpty are both missing, refreshLayout's ID is reported, because
        // the block is left at the first failure.
        missingId: {
            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewFinder.findChildViewById(rootView, id);
            if (clBottom == null) {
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

            id = R.id.tvEmpty;
            AppCompatTextView tvEmpty = ViewFinder.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Requires the top view itself to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown after all seven children were found.
            return new ActivityRecruitmentBinding((ConstraintLayout) rootView, clBottom,
                    recyclerView, refreshLayout, titleBar, tv1, tv2, tvEmpty);
        }
        // Converts the numeric ID left in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
