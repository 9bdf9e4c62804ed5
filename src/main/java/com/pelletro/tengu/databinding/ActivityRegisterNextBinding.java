/*
 * Binds the inflated R.layout.activity_register_next layout and holds final references to its ten
 * child views. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * each view by id in field order and either returns a fully populated instance or throws a
 * NullPointerException naming the first view it could not find. Nothing is changed after
 * construction.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityRegisterNextBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout at the top of the layout, because bind casts the given root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etContactNumber;

  @NonNull
  public final AppCompatEditText etContacts;

  @NonNull
  public final AppCompatEditText etIntro;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivLicense;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvAdd1;

  @NonNull
  public final ShapeTextView tvAdd2;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityRegisterNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etContactNumber,
      @NonNull AppCompatEditText etContacts, @NonNull AppCompatEditText etIntro,
      @NonNull AppCompatEditText etName, @NonNull AppCompatImageView ivLicense,
      @NonNull AppCompatImageView ivLogo, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvAdd1,
      @NonNull ShapeTextView tvAdd2) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etContactNumber = etContactNumber;
    this.etContacts = etContacts;
    this.etIntro = etIntro;
    this.etName = etName;
    this.ivLicense = ivLicense;
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
    this.tvAdd1 = tvAdd1;
    this.tvAdd2 = tvAdd2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is not placed in any view
   * tree.
   */
  @NonNull
  public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, and the parent, if any, only
    // supplies layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_register_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order sets which id is reported. If both ivLicense and ivLogo are absent, the
   * exception names ivLicense, because it is checked first.
   */
  @NonNull
  public static ActivityRegisterNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etAddress;
      AppCompatEditText etAddress = ViewFinder.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      AppCompatEditText etContactNumber = ViewFinder.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etContacts;
      AppCompatEditText etContacts = ViewFinder.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.etIntro;
      AppCompatEditText etIntro = ViewFinder.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewFinder.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      AppCompatImageView ivLicense = ViewFinder.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewFinder.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdd1;
      ShapeTextView tvAdd1 = ViewFinder.findChildViewById(rootView, id);
      if (tvAdd1 == null) {
        break missingId;
      }

      id = R.id.tvAdd2;
      ShapeTextView tvAdd2 = ViewFinder.findChildViewById(rootView, id);
      if (tvAdd2 == null) {
        break missingId;
      }

      // Every one of the ten views resolved to reach this point, so the constructor receives only
      // non-null references.
      return new ActivityRegisterNextBinding((ConstraintLayout) rootView, etAddress,
          etContactNumber, etContacts, etIntro, etName, ivLicense, ivLogo, titleBar, tvAdd1,
          tvAdd2);
    }
    // Converts the failing int id into its resource name so the message reads as a view name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
