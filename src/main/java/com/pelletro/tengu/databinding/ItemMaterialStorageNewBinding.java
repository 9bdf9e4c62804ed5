/*
 * Binds an item_material_storage_new layout with a ConstraintLayout root and keeps eleven of its
 * children as public final fields: five AppCompatEditText fields, the AppCompatImageView ivDelete,
 * and the AppCompatTextView references tv1 to tv5. inflate creates the root and passes it to bind.
 * bind resolves the eleven ids one by one and builds the instance only when every one is found.
 * Nothing here reads, validates or clears the edit fields, so text entered into a reused row stays
 * until the caller resets it.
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

public final class ItemMaterialStorageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first of five editable fields, etName through etUnit. Binding adds no filter or
   * listener, so their text is exactly what was entered, which can be an empty string.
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

  private ItemMaterialStorageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etNumber,
      @NonNull AppCompatEditText etPrice, @NonNull AppCompatEditText etSpec,
      @NonNull AppCompatEditText etUnit, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tv5) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialStorageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in XML are not applied. Use the parent
    // overload when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialStorageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added below with addView, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_storage_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a failed bind leaves the root attached to parent even though no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static ItemMaterialStorageNewBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // The edit fields are checked before ivDelete and tv1 to tv5, so a layout missing both
      // etSpec and tv3 reports etSpec.
      id = R.id.etName;
      AppCompatEditText etName = ViewFinder.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      AppCompatEditText etNumber = ViewFinder.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etPrice;
      AppCompatEditText etPrice = ViewFinder.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etSpec;
      AppCompatEditText etSpec = ViewFinder.findChildViewById(rootView, id);
      if (etSpec == null) {
        break missingId;
      }

      id = R.id.etUnit;
      AppCompatEditText etUnit = ViewFinder.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewFinder.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewFinder.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewFinder.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewFinder.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewFinder.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = ViewFinder.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // All eleven lookups passed. The root is cast without a check, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemMaterialStorageNewBinding((ConstraintLayout) rootView, etName, etNumber,
          etPrice, etSpec, etUnit, ivDelete, tv1, tv2, tv3, tv4, tv5);
    }
    // getResourceName maps the remembered id to its full name, which gives a message ending in
    // id/etSpec for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
