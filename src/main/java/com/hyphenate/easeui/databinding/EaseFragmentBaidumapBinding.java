/*
 * Binds the map fragment layout, holding its RelativeLayout root and the Baidu map SDK MapView.
 * Callers get an instance from inflate or bind, and the single field is set once in the private
 * constructor.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.MapView;
import com.hyphenate.easeui.R;

import annotation.NonNull;
import annotation.Nullable;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class EaseFragmentBaidumapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView bmapView;

  private EaseFragmentBaidumapBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView bmapView) {
    this.rootView = rootView;
    this.bmapView = bmapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentBaidumapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentBaidumapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; addView runs afterwards and only on
    // request, so inflate(inflater) returns a detached root.
    View root = inflater.inflate(R.layout.ease_fragment_baidumap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentBaidumapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      return new EaseFragmentBaidumapBinding((RelativeLayout) rootView, bmapView);
    }
    // Reached only through break; getResourceName turns the failed numeric id into its resource
    // name, so the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
