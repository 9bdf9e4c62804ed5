/*
 * Binds the custom_bubble_attach_popup layout, a LinearLayout root holding one TextView, tv. With
 * a single required child, bind skips the labeled block used by the other bindings and checks tv
 * directly, throwing if it is absent.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelletro.tengu.R;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class CustomBubbleAttachPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv;

    private CustomBubbleAttachPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false; a true attachToParent with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.custom_bubble_attach_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomBubbleAttachPopupBinding bind(@NonNull View rootView) {
        TextView tv = ViewFinder.findChildViewById(rootView, R.id.tv);
        // Only one view can be missing, so the message always names tv.
        if (tv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only with tv found; throws ClassCastException if rootView is not a LinearLayout.
        return new CustomBubbleAttachPopupBinding((LinearLayout) rootView, tv);
    }
}
