/*
 * Exposes the six required children of the item_customer_payment layout, from tvConfirm to
 * viewRed, as final fields. Inflation goes through inflate, which optionally attaches the new root
 * to a parent, then through bind, which resolves the children one by one in a fixed order.
 * Construction happens only after every lookup succeeds, so a caller holding an instance can use
 * all six fields without null checks. Any absent child ends in a NullPointerException naming it.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelletro.tengu.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ItemCustomerPaymentBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSn;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView siblings, so the view found for tvTime
   * must be of that type when assigned in bind.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final ShapeView viewRed;

  private ItemCustomerPaymentBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvMoney, @NonNull TextView tvSn,
      @NonNull AppCompatTextView tvTime, @NonNull TextView tvWay, @NonNull ShapeView viewRed) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvSn = tvSn;
    this.tvTime = tvTime;
    this.tvWay = tvWay;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and is added only when attachToParent is true, so bind always
    // sees the inflated layout root.
    View root = inflater.inflate(R.layout.item_customer_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six checks run in declaration order. A layout missing both tvSn and tvWay reports only tvSn,
    // because the block exits at the first null.
    missingId: {
      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewFinder.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewFinder.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = ViewFinder.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = ViewFinder.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.viewRed;
      ShapeView viewRed = ViewFinder.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      return new ItemCustomerPaymentBinding((ShapeConstraintLayout) rootView, tvConfirm, tvMoney,
          tvSn, tvTime, tvWay, viewRed);
    }
    // The message carries the resolved resource name, so the failure points at the exact view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
