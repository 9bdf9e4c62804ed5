/*
 * Binds R.layout.activity_sales_order_details, a LinearLayoutCompat root, to final references to
 * six children. These are a bottom LinearLayoutCompat, a RecyclerView, a SmartRefreshLayout, the
 * title bar and two ShapeTextViews. inflate creates the view tree and optionally adds it to a
 * parent, then bind resolves each child by id. Binding either yields an instance with no null
 * fields or throws a NullPointerException naming the first child it could not find.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivitySalesOrderDetailsBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayoutCompat, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child LinearLayoutCompat separate from the root, which bind looks up by its own id.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as its own field alongside recyclerView; each is looked up separately and both must be
   * present.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final ShapeTextView tv2;

  private ActivitySalesOrderDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tv1, @NonNull ShapeTextView tv2) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false, since addView is then called on it.
   */
  @NonNull
  public static ActivitySalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root, not the parent, is what gets
    // returned and bound.
    View root = inflater.inflate(R.layout.activity_sales_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and id always holds the id being tried. If llBottom resolves but
    // recyclerView does not, id stays R.id.recyclerView and that name is reported.
    missingId: {
      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewFinder.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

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

      id = R.id.tv1;
      ShapeTextView tv1 = ViewFinder.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      ShapeTextView tv2 = ViewFinder.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivitySalesOrderDetailsBinding((LinearLayoutCompat) rootView, llBottom,
          recyclerView, refreshLayout, titleBar, tv1, tv2);
    }
    // Turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
