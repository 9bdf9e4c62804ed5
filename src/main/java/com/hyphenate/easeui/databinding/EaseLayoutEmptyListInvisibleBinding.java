/*
 * Wraps the ease_layout_empty_list_invisible layout, whose RelativeLayout root has no child views
 * referenced by id, so the binding exposes only getRoot. inflate builds the tree and passes it to
 * bind, which does no id lookups and just casts the root.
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

public final class EaseLayoutEmptyListInvisibleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EaseLayoutEmptyListInvisibleBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutEmptyListInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutEmptyListInvisibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is left to the step below.
        View root = inflater.inflate(R.layout.ease_layout_empty_list_invisible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutEmptyListInvisibleBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation. Its exception message is
        // just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
        return new EaseLayoutEmptyListInvisibleBinding((RelativeLayout) rootView);
    }
}
