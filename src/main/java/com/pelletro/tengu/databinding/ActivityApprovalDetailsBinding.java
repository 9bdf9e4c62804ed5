/*
 * Wraps the activity_approval_details layout in one object with final, typed references to its
 * root and eleven child views, seven of which are TextViewItem instances. Callers get it through
 * inflate, which creates the tree from the layout resource, or through bind, which takes a tree
 * already built; inflate ends by calling bind. bind resolves each id in the order of the fields
 * and stops with an exception naming the first one absent. A binding is built only once all eleven
 * lookups return non-null.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.pelletro.tengu.customview.TextViewItem;
import com.hjq.bar.TitleBar;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityApprovalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSign;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextViewItem tvApprovalDate;

  @NonNull
  public final TextViewItem tvDate;

  @NonNull
  public final TextViewItem tvMoney;

  @NonNull
  public final TextViewItem tvProduct;

  @NonNull
  public final TextViewItem tvRemark;

  @NonNull
  public final TextViewItem tvSN;

  @NonNull
  public final TextViewItem tvSupplier;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and its null
   * checks cannot be skipped.
   */
  private ActivityApprovalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSign, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tv1,
      @NonNull TextViewItem tvApprovalDate, @NonNull TextViewItem tvDate,
      @NonNull TextViewItem tvMoney, @NonNull TextViewItem tvProduct,
      @NonNull TextViewItem tvRemark, @NonNull TextViewItem tvSN,
      @NonNull TextViewItem tvSupplier) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvApprovalDate = tvApprovalDate;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvProduct = tvProduct;
    this.tvRemark = tvRemark;
    this.tvSN = tvSN;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is inflated detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. With true the inflater would return the parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_approval_details, parent, false);
    // A true flag needs a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set. A normal finish happens only through the return at its end.
    missingId: {
      id = R.id.ivSign;
      AppCompatImageView ivSign = ViewFinder.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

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

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewFinder.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvApprovalDate;
      TextViewItem tvApprovalDate = ViewFinder.findChildViewById(rootView, id);
      if (tvApprovalDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewItem tvDate = ViewFinder.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextViewItem tvMoney = ViewFinder.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextViewItem tvProduct = ViewFinder.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextViewItem tvRemark = ViewFinder.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSN;
      TextViewItem tvSN = ViewFinder.findChildViewById(rootView, id);
      if (tvSN == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      TextViewItem tvSupplier = ViewFinder.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups above. The cast of rootView
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityApprovalDetailsBinding((ConstraintLayout) rootView, ivSign, recyclerView,
          titleBar, tv1, tvApprovalDate, tvDate, tvMoney, tvProduct, tvRemark, tvSN, tvSupplier);
    }
    // getResourceName gives the full package:type/entry form, e.g. com.pelletro.tengu:id/tvSN when
    // tvSN is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
