/*
 * Binds the login layout to typed references for a checkbox, phone and password fields, a title
 * bar, and seven text views. inflate creates the tree and passes it to bind, which resolves the
 * eleven children in a fixed order. bind throws on the first one it cannot find, so a returned
 * binding has every field non-null. The root stays private and is returned by getRoot as a
 * ConstraintLayout.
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
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeCheckBox from the hjq shape library, not a platform CheckBox, so the layout must
   * declare that class at this id for the lookup cast to succeed.
   */
  @NonNull
  public final ShapeCheckBox checkbox;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * tvBRegister, tvLogin and tvPRegister are ShapeTextViews, while the other text fields are
   * AppCompatTextViews. Each type must match its view in the layout.
   */
  @NonNull
  public final ShapeTextView tvBRegister;

  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final AppCompatTextView tvForgetPwd;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final ShapeTextView tvPRegister;

  /**
   * Private, so callers cannot pass nulls. Every argument has already passed the null checks in
   * bind.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeCheckBox checkbox, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etPwd, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull ShapeTextView tvBRegister,
      @NonNull AppCompatTextView tvCheck, @NonNull AppCompatTextView tvForgetPwd,
      @NonNull ShapeTextView tvLogin, @NonNull ShapeTextView tvPRegister) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBRegister = tvBRegister;
    this.tvCheck = tvCheck;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvPRegister = tvPRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. The explicit addView does the
    // attach and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so a bind failure leaves root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks start at checkbox and end at tvPRegister. With etPwd and tvLogin both absent,
      // the message names etPwd.
      id = R.id.checkbox;
      ShapeCheckBox checkbox = ViewFinder.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewFinder.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AppCompatEditText etPwd = ViewFinder.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.tvBRegister;
      ShapeTextView tvBRegister = ViewFinder.findChildViewById(rootView, id);
      if (tvBRegister == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      AppCompatTextView tvCheck = ViewFinder.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      AppCompatTextView tvForgetPwd = ViewFinder.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      ShapeTextView tvLogin = ViewFinder.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPRegister;
      ShapeTextView tvPRegister = ViewFinder.findChildViewById(rootView, id);
      if (tvPRegister == null) {
        break missingId;
      }

      // All eleven children are non-null here. The cast requires the layout root itself to be a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkbox, etPhone, etPwd,
          titleBar, tv1, tv2, tvBRegister, tvCheck, tvForgetPwd, tvLogin, tvPRegister);
    }
    // Converts the last id tried into its "package:id/entry" name, for example one ending in
    // "id/tvForgetPwd", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
