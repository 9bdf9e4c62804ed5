/*
 * Turns the dialog_push_select layout into typed references to a check box, a RecyclerView and a
 * confirm text view under a LinearLayoutCompat root. inflate creates the tree and gives its root
 * to bind. bind resolves the three children in order and builds the binding only if all of them
 * are present, otherwise it throws, naming the first absent one.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelletro.tengu.R;

import binding.ViewFinder;

/**
 * Holds the views of R.layout.dialog_push_select. Every field is set once and is never null,
 * because bind throws rather than build a partial binding.
 */
public final class DialogPushSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayoutCompat type bind cast it to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private DialogPushSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so root is the layout's top view and
    // not the parent; a true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.dialog_push_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // checkBox is looked up first, then recyclerView, then tvConfirm, and the first one absent
      // in that order is the one reported.
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewFinder.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewFinder.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException for a
      // root of another type.
      return new DialogPushSelectBinding((LinearLayoutCompat) rootView, checkBox, recyclerView,
          tvConfirm);
    }
    // A failed tvConfirm lookup, for instance, produces a message ending in id/tvConfirm, since
    // getResourceName returns package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
