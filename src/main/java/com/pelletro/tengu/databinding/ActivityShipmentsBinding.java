package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.pelletro.tengu.customview.EditTextRightItem;
import com.pelletro.tengu.customview.TextViewRightItem;
import com.hjq.bar.TitleBar;

import annotations.MaybeNull;
import annotations.NeverNull;

import binding.RootViewBinding;
import binding.ViewFinder;

/**
 * Holds the views of R.layout.activity_shipments, mixing plain AppCompat widgets with the
 * EditTextRightItem and TextViewRightItem custom views, each found once by ID.
 */
public final class ActivityShipmentsBinding implements RootViewBinding {
  @NeverNull
  private final ConstraintLayout rootView;

  @NeverNull
  public final AppCompatEditText etDContact;

  @NeverNull
  public final AppCompatEditText etDPhone;

  @NeverNull
  public final AppCompatEditText etRPhone;

  @NeverNull
  public final RecyclerView recyclerView;

  @NeverNull
  public final TitleBar titleBar;

  @NeverNull
  public final AppCompatTextView tv1;

  @NeverNull
  public final AppCompatTextView tv2;

  @NeverNull
  public final AppCompatTextView tv3;

  @NeverNull
  public final AppCompatTextView tvConfirm;

  @NeverNull
  public final EditTextRightItem tvDAddress;

  @NeverNull
  public final EditTextRightItem tvDName;

  @NeverNull
  public final TextViewRightItem tvDate;

  @NeverNull
  public final TextViewRightItem tvDriver;

  @NeverNull
  public final TextViewRightItem tvPrice;

  @NeverNull
  public final EditTextRightItem tvRAddress;

  @NeverNull
  public final EditTextRightItem tvRName;

  @NeverNull
  public final TextViewRightItem tvSN;

  /**
   * Private, so every instance comes from bind after all seventeen lookups have returned non-null.
   */
  private ActivityShipmentsBinding(@NeverNull ConstraintLayout rootView,
      @NeverNull AppCompatEditText etDContact, @NeverNull AppCompatEditText etDPhone,
      @NeverNull AppCompatEditText etRPhone, @NeverNull RecyclerView recyclerView,
      @NeverNull TitleBar titleBar, @NeverNull AppCompatTextView tv1, @NeverNull AppCompatTextView tv2,
      @NeverNull AppCompatTextView tv3, @NeverNull AppCompatTextView tvConfirm,
      @NeverNull EditTextRightItem tvDAddress, @NeverNull EditTextRightItem tvDName,
      @NeverNull TextViewRightItem tvDate, @NeverNull TextViewRightItem tvDriver,
      @NeverNull TextViewRightItem tvPrice, @NeverNull EditTextRightItem tvRAddress,
      @NeverNull EditTextRightItem tvRName, @NeverNull TextViewRightItem tvSN) {
    this.rootView = rootView;
    this.etDContact = etDContact;
    this.etDPhone = etDPhone;
    this.etRPhone = etRPhone;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvConfirm = tvConfirm;
    this.tvDAddress = tvDAddress;
    this.tvDName = tvDName;
    this.tvDate = tvDate;
    this.tvDriver = tvDriver;
    this.tvPrice = tvPrice;
    this.tvRAddress = tvRAddress;
    this.tvRName = tvRName;
    this.tvSN = tvSN;
  }

  @Override
  @NeverNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ActivityShipmentsBinding inflate(@NeverNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static ActivityShipmentsBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root, which bind casts to
    // ConstraintLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_shipments, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ActivityShipmentsBinding bind(@NeverNull View rootView) {
    int id;
    // The checks run in ASCII order of the ID names, uppercase before lowercase, so tvDAddress and
    // tvDName come before tvDate. When several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.etDContact;
      AppCompatEditText etDContact = ViewFinder.findView(rootView, id);
      if (etDContact == null) {
        break missingId;
      }

      id = R.id.etDPhone;
      AppCompatEditText etDPhone = ViewFinder.findView(rootView, id);
      if (etDPhone == null) {
        break missingId;
      }

      id = R.id.etRPhone;
      AppCompatEditText etRPhone = ViewFinder.findView(rootView, id);
      if (etRPhone == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findView(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewFinder.findView(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewFinder.findView(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewFinder.findView(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewFinder.findView(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDAddress;
      EditTextRightItem tvDAddress = ViewFinder.findView(rootView, id);
      if (tvDAddress == null) {
        break missingId;
      }

      id = R.id.tvDName;
      EditTextRightItem tvDName = ViewFinder.findView(rootView, id);
      if (tvDName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewRightItem tvDate = ViewFinder.findView(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextViewRightItem tvDriver = ViewFinder.findView(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewRightItem tvPrice = ViewFinder.findView(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRAddress;
      EditTextRightItem tvRAddress = ViewFinder.findView(rootView, id);
      if (tvRAddress == null) {
        break missingId;
      }

      id = R.id.tvRName;
      EditTextRightItem tvRName = ViewFinder.findView(rootView, id);
      if (tvRName == null) {
        break missingId;
      }

      id = R.id.tvSN;
      TextViewRightItem tvSN = ViewFinder.findView(rootView, id);
      if (tvSN == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout,
      // even when all child views were found.
      return new ActivityShipmentsBinding((ConstraintLayout) rootView, etDContact, etDPhone,
          etRPhone, recyclerView, titleBar, tv1, tv2, tv3, tvConfirm, tvDAddress, tvDName, tvDate,
          tvDriver, tvPrice, tvRAddress, tvRName, tvSN);
    }
    // id holds the ID that failed its lookup, and the message gives its full resource name rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
