/*
 * Binds the ease_layout_item_menu_popupwindow layout: a LinearLayout root holding an action icon
 * image and an action name text. inflate builds the tree and delegates to bind. bind looks up the
 * icon first and the name second, returning a binding with both or throwing for the first id it
 * cannot find.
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

public final class EaseLayoutItemMenuPopupwindowBinding implements ViewBinding {
    /**
     * Obtained by casting the view passed to bind, so the layout's root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActionIcon;

    @NonNull
    public final TextView tvActionName;

    private EaseLayoutItemMenuPopupwindowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivActionIcon, @NonNull TextView tvActionName) {
        this.rootView = rootView;
        this.ivActionIcon = ivActionIcon;
        this.tvActionName = tvActionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutItemMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutItemMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params during inflation. Attaching the view is a separate
        // step, so bind always receives the layout root rather than parent.
        View root = inflater.inflate(R.layout.ease_layout_item_menu_popupwindow, parent, false);
        if (attachToParent) {
            // A null parent cannot be used with attachToParent set to true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutItemMenuPopupwindowBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in order. If iv_action_icon is present but tv_action_name is absent, id
            // still holds tv_action_name at the break, and the exception names it.
            id = R.id.iv_action_icon;
            ImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivActionIcon == null) {
                break missingId;
            }

            id = R.id.tv_action_name;
            TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
            if (tvActionName == null) {
                break missingId;
            }

            // Reached only when both views were found.
            return new EaseLayoutItemMenuPopupwindowBinding((LinearLayout) rootView, ivActionIcon,
                    tvActionName);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
