/*
 * Binds the seven required views of the activity_purchase_approval layout, including a
 * SmartRefreshLayout, a ShapeRadioGroup and two ShapeRadioButton views, to public final fields.
 * Both inflate overloads funnel the new tree into bind, which callers can also use on a tree they
 * inflated themselves. bind resolves the ids in declaration order and builds the binding only when
 * every lookup succeeds; the first null result ends the lookups and turns into a
 * NullPointerException naming that id.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityPurchaseApprovalBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to ConstraintLayout without checking its type first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeRadioButton rb1;

  @NonNull
  public final ShapeRadioButton rb2;

  @NonNull
  public final ShapeRadioGroup rbGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Private, so the only instances are those bind builds after all seven views are found.
   */
  private ActivityPurchaseApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeRadioButton rb1, @NonNull ShapeRadioButton rb2,
      @NonNull ShapeRadioGroup rbGroup, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbGroup = rbGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching waits for the flag below, and a
    // true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_purchase_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseApprovalBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after an early exit it still names the view that was
    // absent.
    int id;
    // Every null lookup breaks out of this block to the exception below, and the remaining ids are
    // not tried.
    missingId: {
      id = R.id.rb1;
      ShapeRadioButton rb1 = ViewFinder.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      ShapeRadioButton rb2 = ViewFinder.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      ShapeRadioGroup rbGroup = ViewFinder.findChildViewById(rootView, id);
      if (rbGroup == null) {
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

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewFinder.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPurchaseApprovalBinding((ConstraintLayout) rootView, rb1, rb2, rbGroup,
          recyclerView, refreshLayout, titleBar, tvEmpty);
    }
    // Example: if the first six ids resolve but tvEmpty does not, id equals R.id.tvEmpty and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
