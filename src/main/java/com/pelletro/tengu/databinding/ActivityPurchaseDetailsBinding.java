/*
 * Holds the views of the activity_purchase_details layout in typed final fields, so callers reach
 * each required child directly instead of searching the tree repeatedly. Both inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind looks up all ten children
 * by ID and checks each for null. It calls the private constructor only when every child is
 * present, so a binding is never partly filled. Otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.pelletro.tengu.customview.TextViewItem;
import com.hjq.bar.TitleBar;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityPurchaseDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewItem etRemark;

    @NonNull
    public final AppCompatImageView ivSign;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextViewItem tvDate;

    @NonNull
    public final TextViewItem tvMoney;

    @NonNull
    public final TextViewItem tvProduct;

    @NonNull
    public final TextViewItem tvSN;

    @NonNull
    public final AppCompatTextView tvSign;

    @NonNull
    public final TextViewItem tvSupplier;

    /**
     * Private, so instances come only from bind, and only after every argument has passed its null
     * check there.
     */
    private ActivityPurchaseDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewItem etRemark, @NonNull AppCompatImageView ivSign,
            @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
            @NonNull TextViewItem tvDate, @NonNull TextViewItem tvMoney,
            @NonNull TextViewItem tvProduct, @NonNull TextViewItem tvSN,
            @NonNull AppCompatTextView tvSign, @NonNull TextViewItem tvSupplier) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.ivSign = ivSign;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvProduct = tvProduct;
        this.tvSN = tvSN;
        this.tvSign = tvSign;
        this.tvSupplier = tvSupplier;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout; this holds because bind
     * casts the root to that type before constructing.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout parameters from a container and is
        // attached nowhere; the caller places it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own top view
        // rather than the parent; a non-null parent only supplies layout parameters for it.
        View root = inflater.inflate(R.layout.activity_purchase_details, parent, false);
        // Attaching is done by hand after inflation. A true flag needs a non-null parent, since
        // addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseDetailsBinding bind(@NonNull View rootView) {
        // Break out on the first missing child so its ID can be reported.
        int id;
        // id is set before each lookup, so after a break it still holds the ID that was not found.
        // Example: if tvDate is absent, the checks for etRemark through titleBar pass and tvDate's
        // ID is reported, even when later views such as tvSN are also missing.
        missingId: {
            id = R.id.etRemark;
            TextViewItem etRemark = ViewFinder.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.ivSign;
            AppCompatImageView ivSign = ViewFinder.findChildViewById(rootView, id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextViewItem tvDate = ViewFinder.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextViewItem tvMoney = ViewFinder.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvProduct;
            TextViewItem tvProduct = ViewFinder.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            id = R.id.tvSN;
            TextViewItem tvSN = ViewFinder.findChildViewById(rootView, id);
            if (tvSN == null) {
                break missingId;
            }

            id = R.id.tvSign;
            AppCompatTextView tvSign = ViewFinder.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tvSupplier;
            TextViewItem tvSupplier = ViewFinder.findChildViewById(rootView, id);
            if (tvSupplier == null) {
                break missingId;
            }

            // The root itself is cast. A layout whose top view is not a ConstraintLayout fails
            // here with a ClassCastException, after all ten children were found.
            return new ActivityPurchaseDetailsBinding((ConstraintLayout) rootView, etRemark, ivSign,
                    recyclerView, titleBar, tvDate, tvMoney, tvProduct, tvSN, tvSign, tvSupplier);
        }
        // getResourceName turns the numeric ID left in id into its package-qualified resource
        // name, so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
