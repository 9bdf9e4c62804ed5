/*
 * Gives typed access to the views of the item_trading_record layout. Either inflate overload
 * builds the view tree and passes it to bind, which looks up each required child by id and hands
 * them to the private constructor; bind can also be called on a view inflated elsewhere. Binding
 * fails with an exception unless all seven children exist and the root is a ShapeConstraintLayout.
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
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ItemTradingRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox checkBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final AppCompatTextView tvSN;

  @NonNull
  public final ShapeTextView tvSignDetails;

  @NonNull
  public final TextView tvState;

  private ItemTradingRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeCheckBox checkBox, @NonNull RecyclerView recyclerView, @NonNull TextView tvDate,
      @NonNull TextView tvMoney, @NonNull AppCompatTextView tvSN,
      @NonNull ShapeTextView tvSignDetails, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvSN = tvSN;
    this.tvSignDetails = tvSignDetails;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the returned view while
    // still letting parent supply layout params; attaching is done separately so that it follows
    // attachToParent.
    View root = inflater.inflate(R.layout.item_trading_record, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradingRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it naming the view just missed.
      // Lookups run in a fixed order, so if tvDate and tvState are both absent only tvDate is
      // reported.
      id = R.id.checkBox;
      ShapeCheckBox checkBox = ViewFinder.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewFinder.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewFinder.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSN;
      AppCompatTextView tvSN = ViewFinder.findChildViewById(rootView, id);
      if (tvSN == null) {
        break missingId;
      }

      id = R.id.tvSignDetails;
      ShapeTextView tvSignDetails = ViewFinder.findChildViewById(rootView, id);
      if (tvSignDetails == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewFinder.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root has another type.
      return new ItemTradingRecordBinding((ShapeConstraintLayout) rootView, checkBox, recyclerView,
          tvDate, tvMoney, tvSN, tvSignDetails, tvState);
    }
    // Resolves the numeric id to its resource name so the message names the missing view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
