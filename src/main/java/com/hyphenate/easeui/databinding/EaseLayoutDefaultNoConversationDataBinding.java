/*
 * Binds the ease_layout_default_no_conversation_data layout, whose LinearLayout root holds one
 * text view found by the id tv_no_data. inflate builds the tree and delegates to bind. bind either
 * returns a binding wrapping the root and that text view, or throws naming the missing id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseLayoutDefaultNoConversationDataBinding implements ViewBinding {
    /**
     * Set from the view passed to bind. A root that is not a LinearLayout makes the cast in bind
     * throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNoData;

    private EaseLayoutDefaultNoConversationDataBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutDefaultNoConversationDataBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutDefaultNoConversationDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that fit parent,
        // while still returning the layout's own root, which bind expects.
        View root = inflater.inflate(R.layout.ease_layout_default_no_conversation_data, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutDefaultNoConversationDataBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the missing view.
        int id;
        missingId: {
            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            // There is only one lookup, so a break here always reports tv_no_data.
            if (tvNoData == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new EaseLayoutDefaultNoConversationDataBinding((LinearLayout) rootView,
                    tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
