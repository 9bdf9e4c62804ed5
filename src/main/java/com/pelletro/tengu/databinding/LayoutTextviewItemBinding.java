/*
 * Gives typed access to the layout_textview_item layout: an image, two text views and a plain View
 * under a ConstraintLayout root. inflate creates the tree and defers to bind, which fetches
 * ivRight, tvContent, tvTitle and vLine by id; a binding is only built once all four are found, so
 * its fields are never null.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class LayoutTextviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as plain View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View vLine;

  private LayoutTextviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.layout_textview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so a missing ivRight is reported even if later views are missing too.
      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewFinder.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewFinder.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutTextviewItemBinding((ConstraintLayout) rootView, ivRight, tvContent, tvTitle, vLine);
    }
    // The resource name, not the raw int, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
