/*
 * Binds an item_my_attention layout and exposes five children of its ConstraintLayout root as
 * public final fields: two AppCompatImageView references, the ShapeTextView tvAttention, the
 * TextView tvName and the ShapeView viewRed. inflate creates the root and defers to bind. bind
 * finds the five children in declaration order and, before any instance exists, throws on the
 * first missing id, naming it. A returned binding therefore never holds a null field.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ItemMyAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ShapeTextView tvAttention;

  @NonNull
  public final TextView tvName;

  /**
   * viewRed is required like every other child, so a layout lacking it fails binding even though
   * it is the last lookup.
   */
  @NonNull
  public final ShapeView viewRed;

  private ItemMyAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivMore,
      @NonNull ShapeTextView tvAttention, @NonNull TextView tvName, @NonNull ShapeView viewRed) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.tvAttention = tvAttention;
    this.tvName = tvName;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params only. attachToParent true attaches through addView
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAttentionBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // Lookups stop at the first null, so if ivImg and viewRed are both missing, only ivImg is
      // reported.
      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewFinder.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewFinder.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      ShapeTextView tvAttention = ViewFinder.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewRed;
      ShapeView viewRed = ViewFinder.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // The root cast is unchecked and happens last, so a wrong root type throws
      // ClassCastException after all five children were found.
      return new ItemMyAttentionBinding((ConstraintLayout) rootView, ivImg, ivMore, tvAttention,
          tvName, viewRed);
    }
    // The id left from the failed lookup is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
