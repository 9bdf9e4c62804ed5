/*
 * Wraps one inflated item_material_purchase layout and exposes its root plus twelve child views as
 * public final fields, so callers can fill them without repeated lookups. inflate builds the
 * layout and hands the root to bind, or a caller can pass an existing view straight to bind. bind
 * looks up each child id in turn and calls the private constructor only after every lookup
 * succeeded. The first lookup that yields null ends binding with an exception naming that id, so a
 * returned instance never holds a null field.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelletro.tengu.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ItemMaterialPurchaseBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child, so cl and getRoot() return one instance.
   */
  @NonNull
  public final ShapeConstraintLayout cl;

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
  public final ShapeTextView tvReceiving;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final ShapeView viewRed;

  private ItemMaterialPurchaseBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cl, @NonNull ShapeTextView tvCopy, @NonNull TextView tvDate,
      @NonNull TextView tvHint, @NonNull ShapeTextView tvLogistics, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull ShapeTextView tvPrint,
      @NonNull ShapeTextView tvReceiving, @NonNull TextView tvSn, @NonNull AppCompatTextView tvState,
      @NonNull ShapeView viewRed) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvLogistics = tvLogistics;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvPrint = tvPrint;
    this.tvReceiving = tvReceiving;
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
  public static ItemMaterialPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in XML are not applied. Use the
    // three-argument overload when the item goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching happens
    // below with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a failed bind leaves the root attached to parent even though no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static ItemMaterialPurchaseBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // This cast is unchecked, so binding a root of another type throws ClassCastException before
      // any child lookup.
      ShapeConstraintLayout cl = (ShapeConstraintLayout) rootView;

      // Lookups run in field order. If tvCopy is present but tvDate is absent, id holds
      // R.id.tvDate at the break, and later ids are never checked.
      id = R.id.tvCopy;
      ShapeTextView tvCopy = ViewFinder.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewFinder.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewFinder.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      ShapeTextView tvLogistics = ViewFinder.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewFinder.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewFinder.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      ShapeTextView tvPrint = ViewFinder.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tvReceiving;
      ShapeTextView tvReceiving = ViewFinder.findChildViewById(rootView, id);
      if (tvReceiving == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = ViewFinder.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewFinder.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.viewRed;
      ShapeView viewRed = ViewFinder.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // This point is reached only when all twelve lookups returned non-null. The root is cast
      // again for the rootView field, which yields the same object as cl.
      return new ItemMaterialPurchaseBinding((ShapeConstraintLayout) rootView, cl, tvCopy, tvDate,
          tvHint, tvLogistics, tvName, tvNumber, tvPrice, tvPrint, tvReceiving, tvSn, tvState,
          viewRed);
    }
    // getResourceName turns the remembered id into its full package:id/entry name, so the tvDate
    // example above ends the message with id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
