/*
 * Gives typed access to the tvName, tvRecord and viewRed children of the item_customer layout.
 * Inflation and binding follow one path: inflate creates the views detached, attaches them only on
 * request, and hands the root to bind. bind resolves the three children in order and constructs
 * the holder only when all exist. The root must be a ShapeConstraintLayout for the cast in bind to
 * succeed.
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

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ItemCustomerBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvRecord;

  @NonNull
  public final ShapeView viewRed;

  private ItemCustomerBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull ShapeTextView tvRecord, @NonNull ShapeView viewRed) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. For a
    // layout lacking only viewRed, the message reports viewRed's resource name.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      ShapeTextView tvRecord = ViewFinder.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.viewRed;
      ShapeView viewRed = ViewFinder.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      return new ItemCustomerBinding((ShapeConstraintLayout) rootView, tvName, tvRecord, viewRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
