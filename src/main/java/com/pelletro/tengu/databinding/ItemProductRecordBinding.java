/*
 * Binds the item_product_record layout to a holder with a ConstraintLayout root and eight child
 * views: two shape text views, four plain TextViews and two AppCompatTextViews. inflate produces
 * the row and hands its root to bind. bind finds each child in order and either returns a fully
 * populated holder or throws an exception naming the first view that is absent.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final ShapeTextView tv2;

  /**
   * Typed as plain TextView, unlike tvName and tvSN, so only the base TextView API is reachable
   * through this field.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSN;

  /**
   * Private; the only path to an instance is bind, after every lookup has succeeded.
   */
  private ItemProductRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView tv1,
      @NonNull ShapeTextView tv2, @NonNull TextView tvDate, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvOperator, @NonNull TextView tvPrice,
      @NonNull AppCompatTextView tvSN) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOperator = tvOperator;
    this.tvPrice = tvPrice;
    this.tvSN = tvSN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params and returns the
    // row itself rather than the container. That is why the later addView is done manually and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If tv1, tv2 and tvDate exist but tvName does not, the block
    // exits with id equal to R.id.tvName, and later views are never searched.
    missingId: {
      id = R.id.tv1;
      ShapeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      ShapeTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSN;
      AppCompatTextView tvSN = ViewBindings.findChildViewById(rootView, id);
      if (tvSN == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemProductRecordBinding((ConstraintLayout) rootView, tv1, tv2, tvDate, tvName,
          tvNumber, tvOperator, tvPrice, tvSN);
    }
    // Converts the failing id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
