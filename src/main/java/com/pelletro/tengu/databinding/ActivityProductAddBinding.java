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

import annotation.MaybeNull;
import annotation.NeverNull;

import binding.LayoutBinding;
import binding.ViewFinder;

/**
 * Binds the ten views of R.layout.activity_product_add to final fields. Construction goes only
 * through bind, which checks every view, so each field is non-null once an instance exists.
 */
public final class ActivityProductAddBinding implements LayoutBinding {
  @NeverNull
  private final ConstraintLayout rootView;

  @NeverNull
  public final EditTextItem etIntro;

  @NeverNull
  public final EditTextItem etName;

  @NeverNull
  public final EditTextItem etRemark;

  @NeverNull
  public final RecyclerView rvImg;

  @NeverNull
  public final TitleBar titleBar;

  @NeverNull
  public final TextView tv1;

  @NeverNull
  public final ShapeTextView tvAdd;

  @NeverNull
  public final AppCompatTextView tvDetails;

  @NeverNull
  public final TextViewItem tvSpec;

  @NeverNull
  public final TextViewItem tvUnit;

  private ActivityProductAddBinding(@NeverNull ConstraintLayout rootView,
      @NeverNull EditTextItem etIntro, @NeverNull EditTextItem etName, @NeverNull EditTextItem etRemark,
      @NeverNull RecyclerView rvImg, @NeverNull TitleBar titleBar, @NeverNull TextView tv1,
      @NeverNull ShapeTextView tvAdd, @NeverNull AppCompatTextView tvDetails,
      @NeverNull TextViewItem tvSpec, @NeverNull TextViewItem tvUnit) {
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
  @NeverNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ActivityProductAddBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static ActivityProductAddBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // With false, inflate hands back the layout root itself. A non-null parent only lends layout
    // params here, and the view is added below when asked.
    View root = inflater.inflate(R.layout.activity_product_add, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ActivityProductAddBinding bind(@NeverNull View rootView) {
    int id;
    // Lookups run in the fixed order below and stop at the first miss. Because id is assigned
    // before each search, the exception always names that first missing view, even if later ones
    // are also absent.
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

      // rootView is cast unchecked, so a root other than ConstraintLayout throws
      // ClassCastException here.
      return new ActivityProductAddBinding((ConstraintLayout) rootView, etIntro, etName, etRemark,
          rvImg, titleBar, tv1, tvAdd, tvDetails, tvSpec, tvUnit);
    }
    // Resolves the failing id to its resource name. For example, a layout without tvUnit reports
    // that entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
