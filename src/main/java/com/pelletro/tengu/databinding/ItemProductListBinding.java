/*
 * Gives typed access to the views of the editable product list row: five text inputs, a delete
 * icon and seven labels. An instance comes from inflating the layout via an inflate overload or
 * from binding an existing root. Both paths end in bind, which checks thirteen child IDs in
 * declaration order. It constructs the binding only if every lookup succeeds; otherwise it throws
 * with the resource name of the first missing ID. The root is stored separately and returned by
 * getRoot.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ItemProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the four that follow are the row's editable inputs. The tv-numbered fields
   * after them are AppCompatTextView labels bound the same way.
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatEditText etPrice;

  @NonNull
  public final AppCompatEditText etSpec;

  @NonNull
  public final AppCompatEditText etUnit;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  private ItemProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etNumber,
      @NonNull AppCompatEditText etPrice, @NonNull AppCompatEditText etSpec,
      @NonNull AppCompatEditText etUnit, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv6,
      @NonNull AppCompatTextView tv7) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPrice = etPrice;
    this.etSpec = etSpec;
    this.etUnit = etUnit;
    this.ivDelete = ivDelete;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; parent only informs layout params. addView below does the
    // attaching and fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // Written before each lookup and read only after a break, so it always identifies the lookup
    // that returned null.
    int id;
    missingId: {
      id = R.id.etName;
      AppCompatEditText etName = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (etName == null) {
        // A break skips every lookup after this point, so with etName present but etNumber and tv7
        // both missing, only etNumber is reported.
        break missingId;
      }

      id = R.id.etNumber;
      AppCompatEditText etNumber = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etPrice;
      AppCompatEditText etPrice = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etSpec;
      AppCompatEditText etSpec = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (etSpec == null) {
        break missingId;
      }

      id = R.id.etUnit;
      AppCompatEditText etUnit = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      AppCompatTextView tv6 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      AppCompatTextView tv7 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // All thirteen children resolved. The root is cast to ConstraintLayout only here, after
      // every lookup.
      return new ItemProductListBinding((ConstraintLayout) rootView, etName, etNumber, etPrice,
          etSpec, etUnit, ivDelete, tv1, tv2, tv3, tv4, tv5, tv6, tv7);
    }
    // The numeric ID left in id by the failed lookup is converted to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
