/*
 * Binds activity_my_purchase to typed fields under a ConstraintLayout root: one EditTextItem, a
 * RecyclerView, a TitleBar and three TextViewItem fields. inflate builds the tree, and bind
 * resolves the six children one after another, so each field of a finished binding refers to a
 * found view. The first child that cannot be found stops the checks, and the remaining lookups are
 * skipped.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.pelletro.tengu.customview.EditTextItem;
import com.pelletro.tengu.customview.TextViewItem;
import com.hjq.bar.TitleBar;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextItem etRemark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextViewItem tvDate;

  @NonNull
  public final TextViewItem tvProduct;

  @NonNull
  public final TextViewItem tvSupplier;

  private ActivityMyPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextItem etRemark, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextViewItem tvDate, @NonNull TextViewItem tvProduct,
      @NonNull TextViewItem tvSupplier) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvProduct = tvProduct;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the call returns the layout root
    // instead of the parent. The parent still supplies layout params, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_my_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so an attached root that lacks a required child is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etRemark;
      EditTextItem etRemark = ViewFinder.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The RecyclerView is only looked up here and no adapter or layout manager is set, so the
      // caller has to configure it before any items show.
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

      id = R.id.tvProduct;
      TextViewItem tvProduct = ViewFinder.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      TextViewItem tvSupplier = ViewFinder.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      // Constructor arguments are positional. Swapping two of the same type, such as the three
      // TextViewItem values, would still compile but bind the wrong views.
      return new ActivityMyPurchaseBinding((ConstraintLayout) rootView, etRemark, recyclerView,
          titleBar, tvDate, tvProduct, tvSupplier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
