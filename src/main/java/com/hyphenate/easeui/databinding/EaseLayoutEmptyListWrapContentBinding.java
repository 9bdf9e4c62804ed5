/*
 * Wraps the ease_layout_empty_list_wrap_content layout. Its RelativeLayout root is the only view
 * the binding keeps, because no children are looked up by id. inflate creates the tree and passes
 * it to bind, which checks for null and casts.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class EaseLayoutEmptyListWrapContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EaseLayoutEmptyListWrapContentBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutEmptyListWrapContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutEmptyListWrapContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching yields the layout's own root with layout
        // params matching parent.
        View root = inflater.inflate(R.layout.ease_layout_empty_list_wrap_content, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutEmptyListWrapContentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a RelativeLayout.
        return new EaseLayoutEmptyListWrapContentBinding((RelativeLayout) rootView);
    }
}
