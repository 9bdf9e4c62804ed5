/*
 * Binds R.layout.activity_report, whose root is a LinearLayoutCompat, to final references to its
 * et1 ShapeEditText and its title bar. inflate hands the new root to bind. bind returns an
 * instance only when both views are found, and otherwise throws a NullPointerException naming the
 * view it could not find.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayoutCompat, so the layout must use that type at the top.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeEditText et1;

  @NonNull
  public final TitleBar titleBar;

  private ActivityReportBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeEditText et1,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.et1 = et1;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, which bind needs, and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // et1 is checked before titleBar, so when both are absent only et1 is named.
    missingId: {
      id = R.id.et1;
      ShapeEditText et1 = ViewFinder.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views.
      return new ActivityReportBinding((LinearLayoutCompat) rootView, et1, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
