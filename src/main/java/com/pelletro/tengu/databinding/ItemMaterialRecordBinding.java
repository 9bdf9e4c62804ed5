/*
 * Binds an item_material_record layout whose ShapeConstraintLayout root holds an
 * AppCompatImageView, a nested RecyclerView and four text views, each kept as a public final
 * field. inflate produces the root and defers to bind. bind looks up iv1, recyclerView, tvDate,
 * tvName, tvNumber and tvOperator in that order and stops at the first missing one with an
 * exception naming it. This class sets neither an adapter nor a layout manager on the nested list.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ItemMaterialRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  /**
   * This is a reference to the list inside each item. Binding neither configures nor clears it, so
   * a reused binding keeps whatever adapter was set before.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOperator;

  private ItemMaterialRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull RecyclerView recyclerView, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvOperator) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_record, parent, false);
    // The root is added with addView only after inflating, so passing true with a null parent
    // throws. Passing false leaves attaching to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialRecordBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // A missing iv1 breaks before any other lookup, so the message names iv1 even if later ids
      // are also absent.
      id = R.id.iv1;
      AppCompatImageView iv1 = ViewFinder.findChildViewById(rootView, id);
      if (iv1 == null) {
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

      id = R.id.tvName;
      AppCompatTextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewFinder.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewFinder.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      // The cast here is unchecked, so a root of another type throws ClassCastException only after
      // all six children resolved.
      return new ItemMaterialRecordBinding((ShapeConstraintLayout) rootView, iv1, recyclerView,
          tvDate, tvName, tvNumber, tvOperator);
    }
    // id still holds the failed lookup, for example R.id.tvOperator when only that view is
    // missing, and getResourceName renders it as its package:id/tvOperator name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
