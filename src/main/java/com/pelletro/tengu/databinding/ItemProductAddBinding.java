/*
 * Gives typed access to the views of the product entry row layout: two editable fields, a delete
 * icon and several labels. Views come either from inflating the layout through an inflate overload
 * or from passing an existing root to bind. bind checks ten child IDs in the order the fields are
 * declared and creates the instance only when all of them resolve. Otherwise it throws with the
 * resource name of the first ID that is absent.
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

public final class ItemProductAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etNumber and etPrice are the only editable views in this row, and all other children are text
   * or image views.
   */
  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatEditText etPrice;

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
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSpec;

  private ItemProductAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNumber, @NonNull AppCompatEditText etPrice,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSpec) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.etPrice = etPrice;
    this.ivDelete = ivDelete;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvName = tvName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the returned root must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent used just for layout params; attaching afterwards
    // through addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAddBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the break path below knows which ID failed; it is read
    // only after a break.
    int id;
    missingId: {
      id = R.id.etNumber;
      AppCompatEditText etNumber = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (etNumber == null) {
        // Each failed lookup breaks out at once. With both etPrice and tv3 missing, only etPrice
        // is named, since it is checked first.
        break missingId;
      }

      id = R.id.etPrice;
      AppCompatEditText etPrice = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (etPrice == null) {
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

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      AppCompatTextView tvSpec = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root's cast to ConstraintLayout
      // happens only at this point.
      return new ItemProductAddBinding((ConstraintLayout) rootView, etNumber, etPrice, ivDelete,
          tv1, tv2, tv3, tv4, tv5, tvName, tvSpec);
    }
    // getResourceName converts the failing numeric ID into its full resource name, making the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
