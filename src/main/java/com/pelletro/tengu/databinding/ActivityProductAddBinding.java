/*
 * Binds the ten required views of the activity_product_add layout to public final fields, mixing
 * framework text views with the app's EditTextItem and TextViewItem widgets. Both inflate
 * overloads end in bind, so attaching to a parent is optional but lookup always runs. bind tries
 * the ids in declaration order, stops at the first null result and throws with that id's resource
 * name; only when all ten resolve does it cast the root and build the binding.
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
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityProductAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextItem etIntro;

  @NonNull
  public final EditTextItem etName;

  @NonNull
  public final EditTextItem etRemark;

  /**
   * Holds the view with id rvImg, unlike the sibling bindings that use recyclerView.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final TextViewItem tvSpec;

  @NonNull
  public final TextViewItem tvUnit;

  /**
   * Private; bind is the single path that creates an instance, so no field is ever null.
   */
  private ActivityProductAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextItem etIntro, @NonNull EditTextItem etName, @NonNull EditTextItem etRemark,
      @NonNull RecyclerView rvImg, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull ShapeTextView tvAdd, @NonNull AppCompatTextView tvDetails,
      @NonNull TextViewItem tvSpec, @NonNull TextViewItem tvUnit) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.etName = etName;
    this.etRemark = etRemark;
    this.rvImg = rvImg;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvAdd = tvAdd;
    this.tvDetails = tvDetails;
    this.tvSpec = tvSpec;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from the parent here; the separate addView keeps
    // attaching under the caller's flag, and a true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductAddBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the throw below can name it after the block is left early.
    int id;
    // Each failed lookup breaks out here, and later lookups never run.
    missingId: {
      id = R.id.etIntro;
      EditTextItem etIntro = ViewFinder.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.etName;
      EditTextItem etName = ViewFinder.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditTextItem etRemark = ViewFinder.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewFinder.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewFinder.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ShapeTextView tvAdd = ViewFinder.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      AppCompatTextView tvDetails = ViewFinder.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextViewItem tvSpec = ViewFinder.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextViewItem tvUnit = ViewFinder.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast still fails if the root is not a
      // ConstraintLayout.
      return new ActivityProductAddBinding((ConstraintLayout) rootView, etIntro, etName, etRemark,
          rvImg, titleBar, tv1, tvAdd, tvDetails, tvSpec, tvUnit);
    }
    // Example: if the first nine ids resolve but tvUnit does not, id is R.id.tvUnit and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
