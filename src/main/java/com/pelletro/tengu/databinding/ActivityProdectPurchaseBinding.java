/*
 * Gives typed access to the seven required views of the activity_prodect_purchase layout, several
 * of them the app's EditTextItem and TextViewItem widgets. The inflate overloads create the view
 * tree and delegate to bind, which also serves trees inflated elsewhere. bind looks each id up in
 * declaration order and constructs the binding only if none is missing, so a successful return
 * means every public field holds a view.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.pelletro.tengu.customview.EditTextItem;
import com.pelletro.tengu.customview.TextViewItem;
import com.hjq.bar.TitleBar;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityProdectPurchaseBinding implements ViewBinding {
  /**
   * Root of the tree; bind requires it to be a ConstraintLayout and casts it without a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextItem etAddress;

  @NonNull
  public final EditTextItem etRemark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextViewItem tvDate;

  @NonNull
  public final TextViewItem tvProduct;

  /**
   * Typed as EditTextItem, and bind looks it up with that same type.
   */
  @NonNull
  public final EditTextItem tvSupplier;

  /**
   * Only bind calls this, once all seven views have been found.
   */
  private ActivityProdectPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextItem etAddress, @NonNull EditTextItem etRemark,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull TextViewItem tvDate, @NonNull TextViewItem tvProduct,
      @NonNull EditTextItem tvSupplier) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etRemark = etRemark;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvProduct = tvProduct;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdectPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdectPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params, while attaching stays under the
    // caller's flag; if attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_prodect_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProdectPurchaseBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, which the error message reports when a lookup fails.
    int id;
    // Any null lookup jumps past the constructor call to the throw at the end of the method.
    missingId: {
      id = R.id.etAddress;
      EditTextItem etAddress = ViewFinder.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditTextItem etRemark = ViewFinder.findChildViewById(rootView, id);
      if (etRemark == null) {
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

      id = R.id.tvDate;
      TextViewItem tvDate = ViewFinder.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextViewItem tvProduct = ViewFinder.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      EditTextItem tvSupplier = ViewFinder.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityProdectPurchaseBinding((ConstraintLayout) rootView, etAddress, etRemark,
          recyclerView, titleBar, tvDate, tvProduct, tvSupplier);
    }
    // Example: with etAddress and etRemark present but recyclerView absent, id is
    // R.id.recyclerView and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
