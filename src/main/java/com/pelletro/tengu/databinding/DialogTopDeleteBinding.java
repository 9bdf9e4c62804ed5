/*
 * Turns the dialog_top_delete layout, a LinearLayoutCompat with a delete and a top text view, into
 * typed references. inflate builds the tree and passes its root to bind, which returns a binding
 * only when both views are found and otherwise throws, naming the first one absent.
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
 * Holds the views of R.layout.dialog_top_delete. Every field is set once and is never null,
 * because bind throws rather than build a partial binding.
 */
public final class DialogTopDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvTop;

  /**
   * Private, reached only from bind once both text views are known to be non-null.
   */
  private DialogTopDeleteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent gives layout params and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false inflate returns the layout's root rather than the parent; a requested
    // attach is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_top_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopDeleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // tvDelete is resolved before tvTop, so it is the one reported when both are absent.
      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewFinder.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTop;
      AppCompatTextView tvTop = ViewFinder.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when both views resolved; a root of another type throws ClassCastException on
      // this cast.
      return new DialogTopDeleteBinding((LinearLayoutCompat) rootView, tvDelete, tvTop);
    }
    // The int id left by the failed lookup becomes a package:id/entry name, e.g. one ending in
    // id/tvTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
