/*
 * Binds the views of the activity_supplier_payment layout to typed fields, so callers reach each
 * widget without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up all fourteen children by resource id in a fixed order and passes them,
 * with the root, to the private constructor. If any lookup comes back null, bind stops at that id
 * and throws, so a returned binding has every field set. The root must be a ConstraintLayout, and
 * bind casts it only after every child is found.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.pelletro.tengu.customview.EditTextItem;
import com.pelletro.tengu.customview.TextViewItem;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

/**
 * 供应商付款
 */
public final class ActivitySupplierPaymentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
     * typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public final view fields are assigned once in the constructor, and bind only passes
     * views it has checked for null, so callers need no null checks.
     */
    @NonNull
    public final EditTextItem et1;

    @NonNull
    public final EditTextItem et2;

    @NonNull
    public final EditTextItem et4;

    @NonNull
    public final EditTextItem et6;

    @NonNull
    public final AppCompatEditText etMoney;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextViewItem tvDate;

    @NonNull
    public final ShapeTextView tvImg;

    @NonNull
    public final TextView tvSn;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vLine;

    /**
     * Private, so instances come only from bind, which has already verified every argument; the
     * constructor itself checks nothing.
     */
    private ActivitySupplierPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull EditTextItem et1,
            @NonNull EditTextItem et2, @NonNull EditTextItem et4, @NonNull EditTextItem et6,
            @NonNull AppCompatEditText etMoney, @NonNull RecyclerView rvImg, @NonNull TitleBar titleBar,
            @NonNull TextView tv2, @NonNull TextViewItem tvDate, @NonNull ShapeTextView tvImg,
            @NonNull TextView tvSn, @NonNull TextView tvSubmit, @NonNull AppCompatTextView tvTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.et1 = et1;
        this.et2 = et2;
        this.et4 = et4;
        this.et6 = et6;
        this.etMoney = etMoney;
        this.rvImg = rvImg;
        this.titleBar = titleBar;
        this.tv2 = tv2;
        this.tvDate = tvDate;
        this.tvImg = tvImg;
        this.tvSn = tvSn;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout's real
     * root type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent: the root gets no layout params generated from a
     * container and stays detached.
     */
    @NonNull
    public static ActivitySupplierPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySupplierPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // parent, which is what bind must receive; parent is still passed so the root gets layout
        // params generated from it.
        View root = inflater.inflate(R.layout.activity_supplier_payment, parent, false);
        // Attaching happens by hand after inflation; parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated view whose tree holds these ids, not only on what inflate
     * returns; lookups run in field order, so with tvDate and vLine both absent the error names
     * tvDate.
     */
    @NonNull
    public static ActivitySupplierPaymentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.et1;
            // A null result counts as missing; id is set before each lookup so the failure path
            // below knows which view it was.
            EditTextItem et1 = ViewFinder.findChildViewById(rootView, id);
            if (et1 == null) {
                break missingId;
            }

            id = R.id.et2;
            EditTextItem et2 = ViewFinder.findChildViewById(rootView, id);
            if (et2 == null) {
                break missingId;
            }

            id = R.id.et4;
            EditTextItem et4 = ViewFinder.findChildViewById(rootView, id);
            if (et4 == null) {
                break missingId;
            }

            id = R.id.et6;
            EditTextItem et6 = ViewFinder.findChildViewById(rootView, id);
            if (et6 == null) {
                break missingId;
            }

            id = R.id.etMoney;
            AppCompatEditText etMoney = ViewFinder.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.rvImg;
            RecyclerView rvImg = ViewFinder.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewFinder.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextViewItem tvDate = ViewFinder.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvImg;
            ShapeTextView tvImg = ViewFinder.findChildViewById(rootView, id);
            if (tvImg == null) {
                break missingId;
            }

            id = R.id.tvSn;
            TextView tvSn = ViewFinder.findChildViewById(rootView, id);
            if (tvSn == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewFinder.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewFinder.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivitySupplierPaymentBinding((ConstraintLayout) rootView, et1, et2, et4, et6,
                    etMoney, rvImg, titleBar, tv2, tvDate, tvImg, tvSn, tvSubmit, tvTitle, vLine);
        }
        // Reached only via break, with id still holding the failed lookup; getResourceName gives
        // its package:type/entry form, e.g. ending in id/etMoney when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
