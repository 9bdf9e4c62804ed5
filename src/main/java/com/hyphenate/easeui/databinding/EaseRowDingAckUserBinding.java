/*
 * Binds the ease_row_ding_ack_user layout: a LinearLayout root holding one text view found by the
 * id username. inflate creates the tree and passes it to bind. bind returns a binding with the
 * root and that text, or throws a NullPointerException naming username if it is absent.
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

public final class EaseRowDingAckUserBinding implements ViewBinding {
    /**
     * Set from the view passed to bind. A root that is not a LinearLayout makes the cast there
     * throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView username;

    private EaseRowDingAckUserBinding(@NonNull LinearLayout rootView,
            @NonNull TextView username) {
        this.rootView = rootView;
        this.username = username;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowDingAckUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowDingAckUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params. Attaching is a separate step so bind receives the
        // layout root rather than parent.
        View root = inflater.inflate(R.layout.ease_row_ding_ack_user, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowDingAckUserBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the missing view.
        int id;
        missingId: {
            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            // With a single lookup, a break here always reports the username id.
            if (username == null) {
                break missingId;
            }

            return new EaseRowDingAckUserBinding((LinearLayout) rootView, username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
