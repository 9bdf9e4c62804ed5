/*
 * Wraps the fragment_customer_nonpay layout in typed references to its ConstraintLayout root and
 * five required children: a RecyclerView, the refresh layout, two text views and a plain View. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up the children in a
 * fixed order and builds the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import com.pelletro.tengu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class FragmentCustomerNonpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final View viewBg;

  private FragmentCustomerNonpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvMoney,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvMoney = tvMoney;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerNonpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerNonpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attaching is requested it happens through
    // addView, so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_customer_nonpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerNonpayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recyclerView, refreshLayout, tvEmpty, tvMoney, viewBg; the first null breaks out
    // with id still set to that view's ID, so if both tvEmpty and viewBg were absent, only tvEmpty
    // would be reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewFinder.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewFinder.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewFinder.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; any other root type fails this
      // cast with a ClassCastException.
      return new FragmentCustomerNonpayBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, tvEmpty, tvMoney, viewBg);
    }
    // The numeric ID left in id is resolved to its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
