/*
 * Holds typed references to the views of the item_sales_order layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind,
 * which finds each child by ID, checks that it is present, and passes all of them to the private
 * constructor. A caller that already has an inflated tree can call bind directly. The root view
 * also serves as the cl field, and any absent child stops binding with an exception naming that
 * ID.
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

public final class ItemSalesOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind reuses the root for this field instead of
   * searching for it.
   */
  @NonNull
  public final ShapeConstraintLayout cl;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ShapeTextView tvLogistics;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvPrint;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final ShapeView viewRed;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemSalesOrderBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cl, @NonNull RecyclerView rvProduct,
      @NonNull ShapeTextView tvCopy, @NonNull TextView tvDate, @NonNull TextView tvHint,
      @NonNull ShapeTextView tvLogistics, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull ShapeTextView tvPrint, @NonNull TextView tvSn,
      @NonNull AppCompatTextView tvState, @NonNull ShapeView viewRed) {
    this.rootView = rootView;
    this.cl = cl;
    this.rvProduct = rvProduct;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvLogistics = tvLogistics;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvPrint = tvPrint;
    this.tvSn = tvSn;
    this.tvState = tvState;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build layout parameters
    // for the root from the parent's type, while attaching is left to the explicit addView below.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView and each child to the expected types, so a view of another class fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ItemSalesOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      ShapeConstraintLayout cl = (ShapeConstraintLayout) rootView;

      // Children are looked up in declaration order, so when several are absent the exception
      // names the first of them in this sequence, for example rvProduct before tvCopy.
      id = R.id.rvProduct;
      RecyclerView rvProduct = (RecyclerView) ViewFinder.find(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      ShapeTextView tvCopy = (ShapeTextView) ViewFinder.find(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewFinder.find(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewFinder.find(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      ShapeTextView tvLogistics = (ShapeTextView) ViewFinder.find(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.find(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewFinder.find(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewFinder.find(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      ShapeTextView tvPrint = (ShapeTextView) ViewFinder.find(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = (TextView) ViewFinder.find(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.viewRed;
      ShapeView viewRed = (ShapeView) ViewFinder.find(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ItemSalesOrderBinding((ShapeConstraintLayout) rootView, cl, rvProduct, tvCopy,
          tvDate, tvHint, tvLogistics, tvName, tvNumber, tvPrice, tvPrint, tvSn, tvState, viewRed);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
