/*
 * Binds the delivery order list item layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload creates the layout and passes the root to bind, which
 * checks each required child id in turn and builds the binding only when all of them are present.
 * bind can also be called directly on a view already inflated from the same layout. The root is a
 * ShapeConstraintLayout and is held twice, privately as rootView and publicly as cl. Every field
 * is final and set once in the private constructor, so an instance always holds the full set of
 * views.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ItemDeliveryOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as the root that getRoot returns. It is taken by cast rather than looked up by id,
   * so it needs no presence check.
   */
  @NonNull
  public final ShapeConstraintLayout cl;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ShapeTextView tvReceiving;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final ShapeView viewRed;

  private ItemDeliveryOrderBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cl, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull ShapeTextView tvReceiving, @NonNull TextView tvRemark,
      @NonNull AppCompatTextView tvState, @NonNull ShapeView viewRed) {
    this.rootView = rootView;
    this.cl = cl;
    this.rvProduct = rvProduct;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReceiving = tvReceiving;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params for the root and the view is
   * not attached anywhere.
   */
  @NonNull
  public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params here and the
    // view is added by hand below. If attachToParent is true while parent is null, the call fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_delivery_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryOrderBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing-id check.
    ShapeConstraintLayout cl = (ShapeConstraintLayout) rootView;

    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvProduct;
      RecyclerView rvProduct = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReceiving;
      ShapeTextView tvReceiving = (ShapeTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvReceiving == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.viewRed;
      ShapeView viewRed = (ShapeView) ViewFinder.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      return new ItemDeliveryOrderBinding((ShapeConstraintLayout) rootView, cl, rvProduct, tvAddress,
          tvName, tvPhone, tvReceiving, tvRemark, tvState, viewRed);
    }
    // Converts the numeric id left in id into its full resource name, so the message names the
    // absent view, for example tvRemark when every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
