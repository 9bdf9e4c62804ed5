/*
 * Turns the contacts layout into typed references for a list inside a SmartRefreshLayout, an
 * empty-state text, a next button and the title bar. inflate creates the tree and hands its root
 * to bind. bind either resolves all five children or throws, naming the first one absent. The root
 * must be a ConstraintLayout, as bind casts it.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

/**
 * Holds the views of R.layout.activity_contacts. Every field is set once and is never null,
 * because bind throws rather than build a partial binding.
 */
public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final ShapeTextView tvNext;

  /**
   * Reachable only from bind, which passes each view after its null check.
   */
  private ActivityContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvEmpty,
      @NonNull ShapeTextView tvNext) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps root as the layout's own top
    // view while still using the parent's layout params; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checked first, so a missing recyclerView is reported ahead of any other absent child.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewFinder.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ShapeTextView tvNext = ViewFinder.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All five lookups succeeded to get here; the cast fails with ClassCastException for any
      // other root type.
      return new ActivityContactsBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          titleBar, tvEmpty, tvNext);
    }
    // Converts the int id left by the failed lookup into a package:id/entry name, e.g. one ending
    // in id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
