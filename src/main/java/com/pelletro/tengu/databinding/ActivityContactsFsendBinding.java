/*
 * Turns the contacts_fsend layout, a LinearLayoutCompat root holding a ShapeEditText and a title
 * bar, into typed references. inflate creates the tree and passes its root to bind, which returns
 * a binding only when both children resolve and throws otherwise.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import binding.ViewFinder;

/**
 * Holds the views of R.layout.activity_contacts_fsend. Every field is set once and is never null,
 * because bind throws rather than build a partial binding.
 */
public final class ActivityContactsFsendBinding implements ViewBinding {
  /**
   * Exposed by getRoot typed as LinearLayoutCompat, matching the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeEditText etText;

  @NonNull
  public final TitleBar titleBar;

  private ActivityContactsFsendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeEditText etText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etText = etText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsFsendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsFsendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching happens through addView, and doing
    // so with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_contacts_fsend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsFsendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // etText is looked up before titleBar, so it is the one named when both are absent.
      id = R.id.etText;
      ShapeEditText etText = ViewFinder.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both views resolved; a root that is not a LinearLayoutCompat throws
      // ClassCastException on this cast.
      return new ActivityContactsFsendBinding((LinearLayoutCompat) rootView, etText, titleBar);
    }
    // The message carries the full package:id/entry name, for instance one ending in id/titleBar
    // when only the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
