package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

import annotations.MaybeNull;
import annotations.NeverNull;

import binding.RootViewBinding;
import binding.ViewFinder;

/**
 * Holds the views of R.layout.activity_setting, each found once by ID so callers use the fields
 * instead of repeated lookups.
 */
public final class ActivitySettingBinding implements RootViewBinding {
  @NeverNull
  private final LinearLayoutCompat rootView;

  @NeverNull
  public final SwitchCompat mSwitch;

  @NeverNull
  public final TitleBar titleBar;

  @NeverNull
  public final ShapeTextView tv1;

  @NeverNull
  public final ShapeTextView tv2;

  @NeverNull
  public final ShapeTextView tv3;

  @NeverNull
  public final ShapeTextView tv4;

  @NeverNull
  public final AppCompatTextView tv5;

  @NeverNull
  public final AppCompatTextView tv6;

  @NeverNull
  public final ShapeTextView tvLogout;

  @NeverNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has checked every view for null before
   * calling this.
   */
  private ActivitySettingBinding(@NeverNull LinearLayoutCompat rootView,
      @NeverNull SwitchCompat mSwitch, @NeverNull TitleBar titleBar, @NeverNull ShapeTextView tv1,
      @NeverNull ShapeTextView tv2, @NeverNull ShapeTextView tv3, @NeverNull ShapeTextView tv4,
      @NeverNull AppCompatTextView tv5, @NeverNull AppCompatTextView tv6,
      @NeverNull ShapeTextView tvLogout, @NeverNull View view1) {
    this.rootView = rootView;
    this.mSwitch = mSwitch;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvLogout = tvLogout;
    this.view1 = view1;
  }

  @Override
  @NeverNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NeverNull
  public static ActivitySettingBinding inflate(@NeverNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static ActivitySettingBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, because inflating with attach true
    // returns the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ActivitySettingBinding bind(@NeverNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's ID, so the error names the
    // first missing view in this check order.
    missingId: {
      id = R.id.mSwitch;
      SwitchCompat mSwitch = ViewFinder.findView(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findView(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      ShapeTextView tv1 = ViewFinder.findView(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      ShapeTextView tv2 = ViewFinder.findView(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      ShapeTextView tv3 = ViewFinder.findView(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      ShapeTextView tv4 = ViewFinder.findView(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = ViewFinder.findView(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      AppCompatTextView tv6 = ViewFinder.findView(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      ShapeTextView tvLogout = ViewFinder.findView(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewFinder.findView(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, mSwitch, titleBar, tv1, tv2,
          tv3, tv4, tv5, tv6, tvLogout, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
