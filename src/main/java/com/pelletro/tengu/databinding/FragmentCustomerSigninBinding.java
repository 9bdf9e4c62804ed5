/*
 * Wraps the fragment_customer_signin layout in typed references to its ConstraintLayout root and
 * six required children: a RecyclerView, the refresh layout, three text views including tvDate,
 * and a plain View. The inflate overloads build the tree and pass the root to bind. bind must find
 * every child before the private constructor runs, so any binding it returns has all fields set.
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

public final class FragmentCustomerSigninBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final View viewBg;

  private FragmentCustomerSigninBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvMoney, @NonNull View viewBg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDate = tvDate;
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
  public static FragmentCustomerSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when requested, goes through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSigninBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view, and id keeps that view's ID for the error below, so a
    // missing tvDate is reported even if tvEmpty or later views are also absent.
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

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewFinder.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // Casting the root means bind also requires a ConstraintLayout root, independent of the
      // child checks.
      return new FragmentCustomerSigninBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, tvDate, tvEmpty, tvMoney, viewBg);
    }
    // The message ends with the resource name resolved from id, naming the single view that
    // stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
