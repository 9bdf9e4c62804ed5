/*
 * Binds the single-image item layout, whose root view is itself the AppCompatImageView. No child
 * lookup is made, so bind cannot fail for a missing id.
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

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Refers to the same object as rootView, since the image is the root.
   */
  @NonNull
  public final AppCompatImageView ivImg;

  private ItemImageBinding(@NonNull AppCompatImageView rootView,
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
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView. A non-null
    // view that is not an AppCompatImageView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView ivImg = (AppCompatImageView) rootView;
    return new ItemImageBinding((AppCompatImageView) rootView, ivImg);
  }
}
