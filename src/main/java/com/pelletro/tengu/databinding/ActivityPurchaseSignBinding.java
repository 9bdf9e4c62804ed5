/*
 * Holds the views of the activity_purchase_sign layout, among them a SignaturePad and a title bar,
 * in typed final fields. inflate builds the tree from the layout resource and hands it to bind.
 * bind looks up the five required children in a fixed order and constructs the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityPurchaseSignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeFrameLayout fl;

    /**
     * Looked up under R.id.signature_pad, so the field name and the resource ID differ in
     * spelling; renaming one does not rename the other.
     */
    @NonNull
    public final SignaturePad signaturePad;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvClear;

    @NonNull
    public final ShapeTextView tvSubmit;

    /**
     * Private; instances come only from bind, after every child has been found.
     */
    private ActivityPurchaseSignBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeFrameLayout fl, @NonNull SignaturePad signaturePad,
            @NonNull TitleBar titleBar, @NonNull ShapeTextView tvClear,
            @NonNull ShapeTextView tvSubmit) {
        this.rootView = rootView;
        this.fl = fl;
        this.signaturePad = signaturePad;
        this.titleBar = titleBar;
        this.tvClear = tvClear;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchaseSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root gets no container layout parameters and stays
        // detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the result is the layout's top view; a given parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_purchase_sign, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseSignBinding bind(@NonNull View rootView) {
        // Break out on the first missing child so its ID can be reported.
        int id;
        // Lookups run in the order fl, signature_pad, titleBar, tvClear, tvSubmit. When several
        // are missing, only the first in this order is reported.
        missingId: {
            id = R.id.fl;
            ShapeFrameLayout fl = ViewFinder.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.signature_pad;
            SignaturePad signaturePad = ViewFinder.findChildViewById(rootView, id);
            if (signaturePad == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvClear;
            ShapeTextView tvClear = ViewFinder.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            ShapeTextView tvSubmit = ViewFinder.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Requires the layout's top view to be a ConstraintLayout. Otherwise a
            // ClassCastException is thrown here instead of the missing-view error.
            return new ActivityPurchaseSignBinding((ConstraintLayout) rootView, fl, signaturePad,
                    titleBar, tvClear, tvSubmit);
        }
        // Converts the numeric ID held in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
