/*
 * Wraps the item_small_image layout, whose root is itself the single AppCompatImageView, so no
 * child lookup happens. inflate produces the view, and bind only checks it for null and casts it,
 * storing it both as the root and as ivImg.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelletro.tengu.R;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemSmallImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  private ItemSmallImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_small_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallImageBinding bind(@NonNull View rootView) {
    // With no IDs to look up, this check is the only failure that names a cause. A non-null view
    // of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView ivImg = (AppCompatImageView) rootView;
    return new ItemSmallImageBinding((AppCompatImageView) rootView, ivImg);
  }
}
