/*
 * Binds the ease_row_expression layout: a LinearLayout root holding one image view found by the id
 * iv_expression. inflate builds the tree and delegates to bind. bind returns a binding with the
 * root and image, or throws a NullPointerException carrying the resource name of iv_expression
 * when that view is absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseRowExpressionBinding implements ViewBinding {
    /**
     * Comes from casting the view given to bind, so the layout's root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExpression;

    private EaseRowExpressionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivExpression) {
        this.rootView = rootView;
        this.ivExpression = ivExpression;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowExpressionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching yields the layout's own root with layout
        // params that fit parent.
        View root = inflater.inflate(R.layout.ease_row_expression, parent, false);
        if (attachToParent) {
            // A null parent cannot be combined with attachToParent set to true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowExpressionBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the missing view.
        int id;
        missingId: {
            id = R.id.iv_expression;
            ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
            // Only one view is required, so a null here always leads to an exception about
            // iv_expression.
            if (ivExpression == null) {
                break missingId;
            }

            // Reached only when iv_expression was found beneath the root.
            return new EaseRowExpressionBinding((LinearLayout) rootView, ivExpression);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
