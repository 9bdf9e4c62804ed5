/*
 * Gives typed access to the views of the order item layout. The layout is either inflated through
 * one of the inflate overloads or an existing root is passed straight to bind, and both paths end
 * in bind. bind looks up each required child by ID in a fixed order and passes them all to the
 * private constructor, so an instance exists only when every child was found. getRoot returns the
 * stored root, and the cl field is that same root object rather than a separate child.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as the root view: bind casts the root to get it instead of searching by ID, so no
   * missing-ID check covers it.
   */
  @NonNull
  public final ShapeConstraintLayout cl;

  @NonNull
  public final RecyclerView rvProduct;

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
  public final ShapeTextView tvReceiving;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Kept as a plain View, so bind applies no cast to its lookup result.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ShapeView viewRed;

  private ItemOrderBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cl, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvDate, @NonNull TextView tvHint, @NonNull ShapeTextView tvLogistics,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull ShapeTextView tvReceiving, @NonNull TextView tvSn,
      @NonNull AppCompatTextView tvState, @NonNull View viewEmpty, @NonNull ShapeView viewRed) {
    this.rootView = rootView;
    this.cl = cl;
    this.rvProduct = rvProduct;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvLogistics = tvLogistics;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvReceiving = tvReceiving;
    this.tvSn = tvSn;
    this.tvState = tvState;
    this.viewEmpty = viewEmpty;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so it can build layout
    // params that suit that parent, and attaching is done below with addView. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Set just before every lookup, so after a break out of the block it still holds the ID whose
    // lookup returned null, and the error message can name it.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root of another type fails here with
      // ClassCastException before any child is checked.
      ShapeConstraintLayout cl = (ShapeConstraintLayout) rootView;

      id = R.id.rvProduct;
      RecyclerView rvProduct = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvProduct == null) {
        // Breaking out skips every later lookup. Because lookups run in declaration order, if both
        // tvDate and tvHint were absent only tvDate would be reported.
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      ShapeTextView tvLogistics = (ShapeTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReceiving;
      ShapeTextView tvReceiving = (ShapeTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvReceiving == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewFinder.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewRed;
      ShapeView viewRed = (ShapeView) ViewFinder.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cl, which is why both fields refer
      // to the same view.
      return new ItemOrderBinding((ShapeConstraintLayout) rootView, cl, rvProduct, tvDate, tvHint,
          tvLogistics, tvName, tvNumber, tvPrice, tvReceiving, tvSn, tvState, viewEmpty, viewRed);
    }
    // Reached only through a break. getResourceName turns the numeric ID still held in id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException, not as a cast or resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
