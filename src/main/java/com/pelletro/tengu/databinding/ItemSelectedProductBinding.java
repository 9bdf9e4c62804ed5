/*
 * Wraps the item_selected_product layout and exposes its tvName and tvSpec text views. Both
 * inflate overloads delegate to bind, which finds tvName then tvSpec under the root and builds the
 * binding only when both are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the missing ID.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ItemSelectedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpec;

  private ItemSelectedProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the root by hand means the inflater still
    // uses parent for layout parameters, while attaching follows attachToParent. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_selected_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.find(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tvName is checked first, so if both views are absent the message names tvName.
      id = R.id.tvSpec;
      TextView tvSpec = (TextView) ViewFinder.find(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      return new ItemSelectedProductBinding((ConstraintLayout) rootView, tvName, tvSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
