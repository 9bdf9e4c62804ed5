/*
 * Binds the ease_layout_menu_popupwindow layout: a LinearLayout root holding a RecyclerView for
 * menu entries and a title text. The inflate overloads create the tree and pass it to bind. bind
 * looks up the list and then the title, returning a binding with both, or throwing with the
 * resource name of whichever id was not found first.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseLayoutMenuPopupwindowBinding implements ViewBinding {
    /**
     * Set from the view given to bind. A root that is not a LinearLayout makes the cast there
     * throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMenuList;

    @NonNull
    public final TextView tvTitle;

    private EaseLayoutMenuPopupwindowBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMenuList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvMenuList = rvMenuList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the root's layout params without receiving the view. Attaching is done
        // separately so that the returned view is the layout root.
        View root = inflater.inflate(R.layout.ease_layout_menu_popupwindow, parent, false);
        if (attachToParent) {
            // This step requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutMenuPopupwindowBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        missingId: {
            // If rv_menu_list is missing, the block is left at once and tv_title is never
            // searched, so the exception reports rv_menu_list.
            id = R.id.rv_menu_list;
            RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
            if (rvMenuList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when both lookups returned non-null views.
            return new EaseLayoutMenuPopupwindowBinding((LinearLayout) rootView, rvMenuList,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
