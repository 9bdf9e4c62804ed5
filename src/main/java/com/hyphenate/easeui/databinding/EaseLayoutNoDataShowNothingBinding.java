/*
 * Wraps the ease_layout_no_data_show_nothing layout, whose LinearLayout root is the only view
 * kept, since no children are looked up by id. inflate builds the tree and passes it to bind,
 * which checks for null and casts the root.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class EaseLayoutNoDataShowNothingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private EaseLayoutNoDataShowNothingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutNoDataShowNothingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutNoDataShowNothingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; adding the view happens below.
        View root = inflater.inflate(R.layout.ease_layout_no_data_show_nothing, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutNoDataShowNothingBinding bind(@NonNull View rootView) {
        // The only validation bind performs, because this layout has no required children.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new EaseLayoutNoDataShowNothingBinding((LinearLayout) rootView);
    }
}
