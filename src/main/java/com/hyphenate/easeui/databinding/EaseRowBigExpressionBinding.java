/*
 * Binds the ease_row_big_expression layout: a LinearLayout root holding an expression image and a
 * name text. inflate builds the tree and hands the root to bind. bind looks up the image and then
 * the name, and either returns a binding holding both or throws naming the first id that is
 * missing.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 大表情布局
 */
public final class EaseRowBigExpressionBinding implements ViewBinding {
    /**
     * Taken from the view passed to bind, so the layout's root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExpression;

    @NonNull
    public final TextView tvName;

    private EaseRowBigExpressionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivExpression, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivExpression = ivExpression;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowBigExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowBigExpressionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root suitable layout params and
        // still returns the layout's own root for bind.
        View root = inflater.inflate(R.layout.ease_row_big_expression, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowBigExpressionBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        missingId: {
            // id is assigned before each lookup. If iv_expression is found but tv_name is not, the
            // break leaves id at tv_name and the exception names it.
            id = R.id.iv_expression;
            ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
            if (ivExpression == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when both views exist under the root.
            return new EaseRowBigExpressionBinding((LinearLayout) rootView, ivExpression, tvName);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
