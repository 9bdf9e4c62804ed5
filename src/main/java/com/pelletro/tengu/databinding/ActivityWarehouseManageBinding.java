/*
 * Holds typed references to the seven child views of activity_warehouse_manage and to its
 * LinearLayoutCompat root. Both inflate overloads end in bind, which checks each id in field order
 * and throws with the first missing id's name. As a result, a returned instance never has a null
 * field. Only bind creates instances, through the private constructor.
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
 * 仓库管理
 */
public final class ActivityWarehouseManageBinding implements ViewBinding {
    /**
     * Private root, handed out by getRoot as a LinearLayoutCompat; bind casts the passed view to
     * that type.
     */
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

    @NonNull
    public final ShapeTextView tvRedNum;

    private ActivityWarehouseManageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TitleBar titleBar, @NonNull ShapeTextView tv1, @NonNull ShapeTextView tv2,
            @NonNull ShapeTextView tv3, @NonNull ShapeTextView tv4, @NonNull ShapeTextView tv5,
            @NonNull ShapeTextView tvRedNum) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvRedNum = tvRedNum;
    }

    /**
     * Covariant override: callers get LinearLayoutCompat instead of View, so layout-specific
     * methods need no cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no layout params from a container and
     * stays detached.
     */
    @NonNull
    public static ActivityWarehouseManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWarehouseManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // yet return the inflated root itself, which bind must receive.
        View root = inflater.inflate(R.layout.activity_warehouse_manage, parent, false);
        // parent is @Nullable but must not be null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks titleBar, tv1 to tv5, then tvRedNum; if tv3 and tvRedNum were both missing, the error
     * would cite tv3 because the block exits at the first failure.
     */
    @NonNull
    public static ActivityWarehouseManageBinding bind(@NonNull View rootView) {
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

            id = R.id.tvRedNum;
            ShapeTextView tvRedNum = ViewFinder.findChildViewById(rootView, id);
            if (tvRedNum == null) {
                break missingId;
            }

            // Runs only when all seven children exist; a root that is not a LinearLayoutCompat
            // fails here with ClassCastException.
            return new ActivityWarehouseManageBinding((LinearLayoutCompat) rootView, titleBar, tv1,
                    tv2, tv3, tv4, tv5, tvRedNum);
        }
        // Turns the failing id into its resource name so the thrown message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
