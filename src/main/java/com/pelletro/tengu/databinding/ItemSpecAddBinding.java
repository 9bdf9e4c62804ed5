/*
 * Wraps the item_spec_add layout and exposes its two edit fields, a delete image and three text
 * views under a ConstraintLayout root. inflate builds the tree, attaches it to the parent only on
 * request, and calls bind, which looks up etName, etPrice, ivDelete, tv1, tv2 and tv5 in that
 * order. The first lookup that yields null ends the search and becomes the subject of the thrown
 * exception, so a binding is only ever returned with all six views present.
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

public final class ItemSpecAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPrice;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv5;

  /**
   * Reached only from bind, which has verified each of the six views beforehand.
   */
  private ItemSpecAddBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPrice, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv5) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPrice = etPrice;
    this.ivDelete = ivDelete;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root during inflation without attaching it.
    // addView below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spec_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each step first stores the ID in id and only then looks it up, so id holds the failing ID
      // whenever the block is left.
      id = R.id.etName;
      AppCompatEditText etName = (AppCompatEditText) ViewFinder.find(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPrice;
      AppCompatEditText etPrice = (AppCompatEditText) ViewFinder.find(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewFinder.find(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      return new ItemSpecAddBinding((ConstraintLayout) rootView, etName, etPrice, ivDelete, tv1,
          tv2, tv5);
    }
    // For instance, if etPrice is absent, etName has already passed, id is R.id.etPrice, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
