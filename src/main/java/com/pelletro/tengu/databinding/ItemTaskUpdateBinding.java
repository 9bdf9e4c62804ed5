/*
 * Wraps the item_task_update layout, exposing an edit field et1 and two text views tv1 and tv2
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which looks up et1, tv1
 * and tv2 in that order. It builds the binding when all are found and otherwise throws with the
 * resource name of the first missing ID.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ItemTaskUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText et1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ItemTaskUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText et1, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.et1 = et1;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for the root's layout parameters. Attaching is done by
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.et1;
      // Only a non-null result proves the view is present, because the cast itself accepts null.
      // The null check below is what catches a missing et1.
      AppCompatEditText et1 = (AppCompatEditText) ViewFinder.find(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.find(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewFinder.find(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ItemTaskUpdateBinding((ConstraintLayout) rootView, et1, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
