/*
 * Binds R.layout.activity_select_product and holds final references to its recycler view, title
 * bar, tvAdd and tvEmpty. inflate builds the view tree, optionally adds it to a parent, and passes
 * the root to bind. bind checks the four children in a fixed order and throws a
 * NullPointerException naming the first one it cannot resolve, so a returned binding never holds a
 * null field.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivitySelectProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Declared as plain TextView, unlike tvEmpty, matching the variable type bind uses for its
   * lookup.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private ActivitySelectProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView tvAdd,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind. Attaching to parent happens
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order recyclerView, titleBar, tvAdd, tvEmpty decides which id is reported when several
    // views cannot be found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewFinder.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewFinder.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivitySelectProductBinding((ConstraintLayout) rootView, recyclerView, titleBar,
          tvAdd, tvEmpty);
    }
    // id still holds the value from the step that failed, so this names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
