/*
 * Inflates or wraps the customer-add layout and keeps typed, non-null references to its root and
 * twelve named children. Instances come only from the static factories: either inflate overload
 * builds the view tree and passes it to bind, and bind resolves every child by id before calling
 * the private constructor. bind checks the children in a fixed order and throws on the first one
 * that is absent, so a returned binding never holds a null view.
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
import com.pelletro.tengu.customview.EditTextItem;
import com.pelletro.tengu.customview.TextViewItem;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityCustomerAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditTextItem etContacts;

  @NonNull
  public final EditTextItem etPhone;

  @NonNull
  public final ShapeEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextViewItem tvAddress;

  @NonNull
  public final TextViewItem tvBusiness;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextViewItem tvName;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null.
   */
  private ActivityCustomerAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditTextItem etContacts,
      @NonNull EditTextItem etPhone, @NonNull ShapeEditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextViewItem tvAddress, @NonNull TextViewItem tvBusiness,
      @NonNull AppCompatTextView tvEmpty, @NonNull TextViewItem tvName, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etContacts = etContacts;
    this.etPhone = etPhone;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBusiness = tvBusiness;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params, so the caller
    // must add getRoot() to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent still lets the inflater build layout params
    // for the root, and the addView below does any attaching. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_customer_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent view decides the message: if etPhone and
      // tvName are both missing, id stops at etPhone and only that name is reported.
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewFinder.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etContacts;
      EditTextItem etContacts = ViewFinder.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditTextItem etPhone = ViewFinder.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ShapeEditText etSearch = ViewFinder.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.tvAddress;
      TextViewItem tvAddress = ViewFinder.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextViewItem tvBusiness = ViewFinder.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewFinder.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewItem tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewFinder.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast comes after every
      // child check.
      return new ActivityCustomerAddBinding((ConstraintLayout) rootView, clSearch, etContacts,
          etPhone, etSearch, recyclerView, refreshLayout, titleBar, tvAddress, tvBusiness, tvEmpty,
          tvName, tvSearch);
    }
    // Converts the numeric id into its full "package:id/entry" name, such as one ending in
    // "id/clSearch", so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
