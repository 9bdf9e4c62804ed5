/*
 * Provides typed references to the activity_staff_add layout. It covers two EditTextItem fields,
 * one TextViewItem, a plain password-style edit field, a RecyclerView, a TitleBar and a title
 * text. The inflate overloads inflate the layout and delegate to bind, which requires all seven
 * children and stops at the first one missing. The private constructor simply stores what bind
 * found, and getRoot returns the LinearLayoutCompat root.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.pelletro.tengu.customview.EditTextItem;
import com.pelletro.tengu.customview.TextViewItem;
import com.hjq.bar.TitleBar;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityStaffAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditTextItem etName;

  @NonNull
  public final EditTextItem etPhone;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextViewItem tvDepartment;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityStaffAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditTextItem etName, @NonNull EditTextItem etPhone,
      @NonNull AppCompatEditText etPwd, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextViewItem tvDepartment,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDepartment = tvDepartment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no container, no attachment, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. Attachment happens only through the
    // addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_staff_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: etName, etPhone, etPwd, recyclerView, titleBar, tvDepartment,
    // tvTitle. The first null breaks out with id still naming that view.
    missingId: {
      id = R.id.etName;
      EditTextItem etName = ViewFinder.findView(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditTextItem etPhone = ViewFinder.findView(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AppCompatEditText etPwd = ViewFinder.findView(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findView(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // For example, a layout without tvDepartment fails here, so tvTitle is never searched and
      // the message reports tvDepartment.
      id = R.id.tvDepartment;
      TextViewItem tvDepartment = ViewFinder.findView(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewFinder.findView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must actually be a LinearLayoutCompat for this cast to succeed.
      return new ActivityStaffAddBinding((LinearLayoutCompat) rootView, etName, etPhone, etPwd,
          recyclerView, titleBar, tvDepartment, tvTitle);
    }
    // getResourceName gives the package-qualified name of the failing id, which makes the thrown
    // NullPointerException point at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
