/*
 * Binds the item_productive_task layout to a holder whose root is a ShapeConstraintLayout from the
 * hjq shape library. It exposes six children: four TextViews, a ShapeTextView and a ShapeView.
 * inflate creates the row and delegates to bind. bind checks every child in order and throws an
 * exception naming the first missing one, so callers can rely on every field being non-null.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelletro.tengu.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductiveTaskBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSN;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ShapeTextView tvUpdate;

  @NonNull
  public final ShapeView viewRed;

  private ItemProductiveTaskBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull TextView tvSN,
      @NonNull TextView tvState, @NonNull ShapeTextView tvUpdate, @NonNull ShapeView viewRed) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvSN = tvSN;
    this.tvState = tvState;
    this.tvUpdate = tvUpdate;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attach stays false so the row root is what bind
    // receives. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_productive_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductiveTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the first four text views are present but tvUpdate is missing, id is R.id.tvUpdate when
    // the block exits, and viewRed is never looked up.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSN;
      TextView tvSN = ViewBindings.findChildViewById(rootView, id);
      if (tvSN == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      ShapeTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.viewRed;
      ShapeView viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // The root view passed in must be a ShapeConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemProductiveTaskBinding((ShapeConstraintLayout) rootView, tvName, tvProgress,
          tvSN, tvState, tvUpdate, viewRed);
    }
    // Turns the failing id into a resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
