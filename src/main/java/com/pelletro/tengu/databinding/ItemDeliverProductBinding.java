/*
 * Holds the six required views of the item_deliver_product layout: a nested RecyclerView,
 * rvProduct, alongside the tvDate, tvName, tvPrice, tvReceiving and tvSN views. Callers reach it
 * through inflate, which creates the view tree and optionally attaches it, or through bind on an
 * existing root. Both share one ordered lookup that returns a fully populated holder or throws.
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

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ItemDeliverProductBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * A RecyclerView nested inside this item; the holder only stores the reference.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as AppCompatTextView, so the view carrying the tvPrice id must be that class when bind
   * assigns it.
   */
  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final ShapeTextView tvReceiving;

  @NonNull
  public final TextView tvSN;

  private ItemDeliverProductBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull ShapeTextView tvReceiving,
      @NonNull TextView tvSN) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReceiving = tvReceiving;
    this.tvSN = tvSN;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. If attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_deliver_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run rvProduct, tvDate, tvName, tvPrice, tvReceiving, tvSN. If only tvReceiving and
    // tvSN are absent, id equals R.id.tvReceiving at the break, and that is what the message
    // names.
    missingId: {
      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewFinder.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewFinder.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewFinder.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReceiving;
      ShapeTextView tvReceiving = ViewFinder.findChildViewById(rootView, id);
      if (tvReceiving == null) {
        break missingId;
      }

      id = R.id.tvSN;
      TextView tvSN = ViewFinder.findChildViewById(rootView, id);
      if (tvSN == null) {
        break missingId;
      }

      // All six references are non-null here. The cast needs the layout root to be a
      // ShapeConstraintLayout.
      return new ItemDeliverProductBinding((ShapeConstraintLayout) rootView, rvProduct, tvDate,
          tvName, tvPrice, tvReceiving, tvSN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
