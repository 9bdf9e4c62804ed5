/*
 * Binds the ease_activity_baidumap layout, a ConstraintLayout root holding a MapView and an
 * EaseTitleBar, to fields that are set once in the private constructor. Inflating leads to bind,
 * which finds both children by id and throws a NullPointerException naming the first one missing.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.map.MapView;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

import annotation.NonNull;
import annotation.Nullable;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class EaseActivityBaidumapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final EaseTitleBar titleBarMap;

  private EaseActivityBaidumapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView bmapView, @NonNull EaseTitleBar titleBarMap) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.titleBarMap = titleBarMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityBaidumapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view is returned unattached and without layout params
    // generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseActivityBaidumapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_activity_baidumap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityBaidumapBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The map view is checked first; if it and the title bar are both absent, only the bmapView
      // id appears in the error.
      id = R.id.bmapView;
      MapView bmapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.title_bar_map;
      EaseTitleBar titleBarMap = (EaseTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBarMap == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new EaseActivityBaidumapBinding((ConstraintLayout) rootView, bmapView, titleBarMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
