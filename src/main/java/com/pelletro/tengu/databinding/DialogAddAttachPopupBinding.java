/*
 * Binds the dialog_add_attach_popup layout, a LinearLayoutCompat root with three TextViews. Either
 * inflate overload inflates without attaching, optionally adds the root to parent and passes it to
 * bind. bind resolves tv1, tv2 and tv3 in order and throws, naming the first one missing.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelletro.tengu.R;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class DialogAddAttachPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    /**
     * Private: instances come only from bind, after all three views were found.
     */
    private DialogAddAttachPopupBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, not parent.
        View root = inflater.inflate(R.layout.dialog_add_attach_popup, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides the error: with tv2 and tv3 both missing, the message names tv2.
     */
    @NonNull
    public static DialogAddAttachPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv1;
            TextView tv1 = ViewFinder.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewFinder.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewFinder.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            // All three found; the root cast fails with ClassCastException if it is not a
            // LinearLayoutCompat.
            return new DialogAddAttachPopupBinding((LinearLayoutCompat) rootView, tv1, tv2, tv3);
        }
        // Turns the id left by the failed lookup into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
