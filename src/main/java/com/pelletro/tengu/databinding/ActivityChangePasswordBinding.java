/*
 * Wraps the activity_change_password layout in one object with final, typed references to its root
 * and twelve child views: four AppCompatEditText fields, one ShapeEditText, a TitleBar and six
 * AppCompatTextView fields. inflate creates the tree from the layout resource and forwards the
 * root to bind, which can also be used on its own for a tree built elsewhere. bind checks every id
 * in order and throws on the first one not found. Callers can therefore read any public field of a
 * returned binding without a null check.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText ePwd1;

  @NonNull
  public final ShapeEditText ePwd2;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etOPwd;

  @NonNull
  public final AppCompatEditText etPhone;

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

  /**
   * The only constructor is private and is called only from bind, after all twelve lookups have
   * succeeded.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText ePwd1, @NonNull ShapeEditText ePwd2,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etOPwd,
      @NonNull AppCompatEditText etPhone, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tvSend) {
    this.rootView = rootView;
    this.ePwd1 = ePwd1;
    this.ePwd2 = ePwd2;
    this.etCode = etCode;
    this.etOPwd = etOPwd;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. With true the
    // inflater would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Precondition: when true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, skipping
    // the return and reaching the throw.
    missingId: {
      id = R.id.ePwd1;
      AppCompatEditText ePwd1 = ViewFinder.findChildViewById(rootView, id);
      if (ePwd1 == null) {
        break missingId;
      }

      id = R.id.ePwd2;
      ShapeEditText ePwd2 = ViewFinder.findChildViewById(rootView, id);
      if (ePwd2 == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewFinder.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etOPwd;
      AppCompatEditText etOPwd = ViewFinder.findChildViewById(rootView, id);
      if (etOPwd == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewFinder.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      // tvSend is checked last, so its name is reported only when every earlier view was found.
      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewFinder.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share
      // the type AppCompatTextView, so a swap would compile and bind the wrong views.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, ePwd1, ePwd2, etCode,
          etOPwd, etPhone, titleBar, tv1, tv2, tv3, tv4, tv5, tvSend);
    }
    // The message carries the resource name rather than the int id, e.g.
    // com.pelletro.tengu:id/tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
