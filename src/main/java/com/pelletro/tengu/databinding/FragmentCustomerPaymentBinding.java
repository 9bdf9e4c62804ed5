/*
 * Wraps the fragment_customer_payment layout in typed references to its ConstraintLayout root and
 * eight required children: two ShapeRadioButton fields and a ShapeRadioGroup, along with a
 * RecyclerView, the refresh layout, two text views and a plain View. The inflate overloads produce
 * the tree and hand its root to bind. bind resolves each child by ID and constructs the binding
 * only if all eight are present; otherwise it throws with the name of the first missing ID.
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
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class FragmentCustomerPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeRadioButton rb1;

  @NonNull
  public final ShapeRadioButton rb2;

  @NonNull
  public final ShapeRadioGroup rbGroup;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores references.
   */
  private FragmentCustomerPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeRadioButton rb1, @NonNull ShapeRadioButton rb2,
      @NonNull ShapeRadioGroup rbGroup, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvMoney, @NonNull View viewBg) {
    this.rootView = rootView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbGroup = rbGroup;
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
  public static FragmentCustomerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's own root; parent, if
    // given, only shapes its layout params, and a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_customer_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The order here, with rb1 first and viewBg last, fixes which ID is named when several are
    // absent: with rbGroup and tvMoney both missing, the block breaks at rbGroup and tvMoney is
    // never looked up.
    missingId: {
      id = R.id.rb1;
      ShapeRadioButton rb1 = ViewFinder.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      ShapeRadioButton rb2 = ViewFinder.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      ShapeRadioGroup rbGroup = ViewFinder.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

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

      // The cast means bind also requires a ConstraintLayout root, separately from the child
      // checks.
      return new FragmentCustomerPaymentBinding((ConstraintLayout) rootView, rb1, rb2, rbGroup,
          recyclerView, refreshLayout, tvEmpty, tvMoney, viewBg);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message;
    // views found before the miss are discarded and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
