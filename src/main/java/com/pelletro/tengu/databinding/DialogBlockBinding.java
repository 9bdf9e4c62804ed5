/*
 * Turns the dialog_block layout, a LinearLayoutCompat holding two AppCompatTextViews, into typed
 * references. inflate builds the tree and passes its root to bind, which returns a binding only
 * when both views are found and otherwise throws, naming the first one absent.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelletro.tengu.R;

import binding.ViewFinder;

/**
 * Holds the views of R.layout.dialog_block. Every field is set once and is never null,
 * because bind throws rather than build a partial binding.
 */
public final class DialogBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Only bind calls this, always after checking both text views for null.
   */
  private DialogBlockBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached through inflate, so root is the
    // layout's own top view; attachToParent true requires a non-null parent for the addView.
    View root = inflater.inflate(R.layout.dialog_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // tv1 is checked before tv2, so it is reported when both are absent.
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

      // Reached only with both views present; a non-LinearLayoutCompat root throws
      // ClassCastException here.
      return new DialogBlockBinding((LinearLayoutCompat) rootView, tv1, tv2);
    }
    // The id left by the failed lookup becomes a package:id/entry name, e.g. one ending in id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
