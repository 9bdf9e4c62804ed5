/*
 * Binds the ease_layout_default_no_data layout: a RelativeLayout root holding one text view found
 * by the id tv_no_data. inflate builds the tree and hands the root to bind. bind returns a binding
 * with both views, or throws a NullPointerException carrying the resource name of the missing id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseLayoutDefaultNoDataBinding implements ViewBinding {
    /**
     * Obtained by casting the view given to bind, so the layout's root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvNoData;

    private EaseLayoutDefaultNoDataBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Adding the view to parent happens in the next
        // step, so the returned view is always the layout root.
        View root = inflater.inflate(R.layout.ease_layout_default_no_data, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutDefaultNoDataBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the missing view.
        int id;
        missingId: {
            id = R.id.tv_no_data;
            // The lookup searches beneath rootView for tv_no_data. A null result sends control
            // past the block to the throw.
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // Only reached when tv_no_data was found.
            return new EaseLayoutDefaultNoDataBinding((RelativeLayout) rootView, tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
