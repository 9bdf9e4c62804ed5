/*
 * Gives typed access to the views of the activity_setting layout. Callers get an instance from
 * inflate, which inflates the layout and passes the result to bind, or they call bind directly on
 * a tree that is already inflated. bind looks up ten required child views in a fixed order and
 * hands them to the private constructor. After that the instance does not change, and getRoot
 * returns the same LinearLayoutCompat the views were found under.
 */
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

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final ShapeTextView tv2;

  @NonNull
  public final ShapeTextView tv3;

  @NonNull
  public final ShapeTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final ShapeTextView tvLogout;

  @NonNull
  public final View view1;

  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchCompat mSwitch, @NonNull TitleBar titleBar, @NonNull ShapeTextView tv1,
      @NonNull ShapeTextView tv2, @NonNull ShapeTextView tv3, @NonNull ShapeTextView tv4,
      @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv6,
      @NonNull ShapeTextView tvLogout, @NonNull View view1) {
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
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params. Attaching is
    // left to the explicit addView below, so a non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view that was not found. Views after it are never searched.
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

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, mSwitch, titleBar, tv1, tv2,
          tv3, tv4, tv5, tv6, tvLogout, view1);
    }
    // Reached only through a break. For example, if tvLogout is absent, id still equals
    // R.id.tvLogout, so the thrown message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
