/*
 * Binds item_sales_child, a layout whose root is itself a single AppCompatTextView. There are no
 * child lookups, so bind has no missing-view path and simply wraps the root.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelletro.tengu.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemSalesChildBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tv1;

  private ItemSalesChildBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sales_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesChildBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail first, so a null root is rejected explicitly with
    // a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv1 and the root are the same object, so text set through either field shows on one view. A
    // root of any other type throws ClassCastException.
    AppCompatTextView tv1 = (AppCompatTextView) rootView;

    return new ItemSalesChildBinding((AppCompatTextView) rootView, tv1);
  }
}
