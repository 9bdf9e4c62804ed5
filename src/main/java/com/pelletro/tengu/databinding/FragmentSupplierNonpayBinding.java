/*
 * Binds the fragment_supplier_nonpay layout: a ConstraintLayout root with six required children
 * found by ID, namely a RecyclerView, a SmartRefreshLayout, two AppCompatTextView views, a
 * TextView and a plain View. Both inflate overloads finish in bind, which looks up each child in a
 * fixed order. Only when all six are present does bind call the private constructor, so every
 * public field refers to a live view in this tree. Otherwise bind throws a NullPointerException
 * naming the first absent ID.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletro.tengu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSupplierNonpayBinding implements ViewBinding {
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

  /**
   * Typed as TextView rather than AppCompatTextView, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the sole way to create an instance, and every argument has already been
   * checked against null.
   */
  private FragmentSupplierNonpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvMoney,
      @NonNull TextView tvSubmit, @NonNull View viewBg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplierNonpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplierNonpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, and that root
    // is what bind needs. The parent is added to only when attachToParent is true, which then
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_supplier_nonpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplierNonpayBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its ID for the error message.
    int id;
    // Order matters for the error message: recyclerView, refreshLayout, tvEmpty, tvMoney,
    // tvSubmit, viewBg. For example, if tvMoney and viewBg are both absent, tvMoney is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // The search uses the View type here, so any view carrying this ID satisfies it regardless
      // of its class.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout, for example when a
      // child view is passed instead of the root.
      return new FragmentSupplierNonpayBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, tvEmpty, tvMoney, tvSubmit, viewBg);
    }
    // Runs only after a break; getResourceName converts the failing ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
