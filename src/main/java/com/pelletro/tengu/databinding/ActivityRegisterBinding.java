/*
 * Wraps the inflated register layout and keeps final references to its fifteen child views, so
 * callers reach them without repeated lookups. Both inflate overloads inflate
 * R.layout.activity_register and pass the root to bind. bind looks up every child by id in a fixed
 * order and builds the instance through the private constructor. A view that cannot be found stops
 * binding with a NullPointerException naming that view, so a returned binding never holds a null
 * field.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top-level element must be
   * one, or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPwd1;

  @NonNull
  public final AppCompatEditText etPwd2;

  /**
   * A ConstraintLayout Group applies visibility to the views it references; which views those are
   * is set in the layout resource.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final View line;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etPwd1,
      @NonNull AppCompatEditText etPwd2, @NonNull Group group, @NonNull View line,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tvSend,
      @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.group = group;
    this.line = line;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvSend = tvSend;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the root that bind was given, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, delegating to the three-argument overload.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent. Attaching is done by hand below, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order and stops at the first gap. For example, if etCode and
   * etName resolve but etPhone does not, id is left as R.id.etPhone and only that view is
   * reported.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etCode;
      AppCompatEditText etCode = ViewFinder.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewFinder.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewFinder.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd1;
      AppCompatEditText etPwd1 = ViewFinder.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      AppCompatEditText etPwd2 = ViewFinder.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewFinder.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewFinder.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewFinder.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewFinder.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewFinder.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = ViewFinder.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewFinder.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ShapeTextView tvSubmit = ViewFinder.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, etCode, etName, etPhone,
          etPwd1, etPwd2, group, line, titleBar, tv1, tv2, tv3, tv4, tv5, tvSend, tvSubmit);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
