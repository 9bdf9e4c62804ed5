/*
 * Binds the activity_material_storage layout to typed fields under a ConstraintLayout root: four
 * EditTextItem inputs, a TitleBar and a TextViewItem. The inflate overloads build the tree and
 * pass it to bind. bind checks the six children in the order etNumber, etPrice, etRemark, etSpec,
 * titleBar, tvName and builds the instance only when all are found. The id variable records the
 * child being checked, so the exception raised at the first missing one names exactly that id.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.pelletro.tengu.customview.EditTextItem;
import com.pelletro.tengu.customview.TextViewItem;
import com.hjq.bar.TitleBar;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityMaterialStorageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextItem etNumber;

  @NonNull
  public final EditTextItem etPrice;

  @NonNull
  public final EditTextItem etRemark;

  @NonNull
  public final EditTextItem etSpec;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextViewItem tvName;

  private ActivityMaterialStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextItem etNumber, @NonNull EditTextItem etPrice, @NonNull EditTextItem etRemark,
      @NonNull EditTextItem etSpec, @NonNull TitleBar titleBar, @NonNull TextViewItem tvName) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.etPrice = etPrice;
    this.etRemark = etRemark;
    this.etSpec = etSpec;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_material_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialStorageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etNumber;
      EditTextItem etNumber = ViewFinder.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditTextItem etPrice = ViewFinder.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditTextItem etRemark = ViewFinder.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etSpec;
      EditTextItem etSpec = ViewFinder.findChildViewById(rootView, id);
      if (etSpec == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewItem tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityMaterialStorageBinding((ConstraintLayout) rootView, etNumber, etPrice,
          etRemark, etSpec, titleBar, tvName);
    }
    // Example: if etNumber and etPrice are found but etRemark is not, id still holds
    // R.id.etRemark, and getResourceName turns it into a package:id/etRemark style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
