/*
 * Binds the fragment_recommend layout, whose root is a SmartRefreshLayout, to a Banner, a
 * FrameLayout, a RecyclerView and an AppCompatTextView found by ID. Unlike the other children, the
 * refreshLayout field is not looked up but is the root itself, so it and getRoot() return the same
 * object. inflate builds the tree and passes the root to bind, which checks each lookup in turn
 * and builds the binding only when all of them succeed. If one is absent, bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletro.tengu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerCl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same instance as rootView, so changes made through either reference apply to one
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentRecommendBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout bannerCl, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCl = bannerCl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the SmartRefreshLayout root rather than parent; a
    // parent given here only lends layout parameters until it is added to below, which requires it
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookup order is banner, bannerCl, recyclerView, tvEmpty; the first null among them is the
      // one reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerCl;
      FrameLayout bannerCl = ViewBindings.findChildViewById(rootView, id);
      if (bannerCl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is itself the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // This lookup follows the root cast, so a root that is not a SmartRefreshLayout fails with
      // ClassCastException before tvEmpty is searched, even if tvEmpty is also absent.
      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as refreshLayout.
      return new FragmentRecommendBinding((SmartRefreshLayout) rootView, banner, bannerCl,
          recyclerView, refreshLayout, tvEmpty);
    }
    // getResourceName gives the package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
