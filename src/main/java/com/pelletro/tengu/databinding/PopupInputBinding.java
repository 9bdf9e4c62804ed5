/*
 * Gives typed access to the popup_input layout: an edit field, two AppCompatTextViews and a
 * TextView under a ShapeConstraintLayout root. inflate builds the tree and calls bind, which finds
 * etContent, tvNumber, tvSave and tvTitle by id and only constructs the binding when all four
 * exist; otherwise it throws naming the first missing id.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelletro.tengu.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class PopupInputBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Typed as TextView, so any TextView subclass under this id binds.
   */
  @NonNull
  public final TextView tvTitle;

  private PopupInputBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching through addView keeps the returned view the popup
    // root.
    View root = inflater.inflate(R.layout.popup_input, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run etContent, tvNumber, tvSave, tvTitle; the first null decides the reported id.
      id = R.id.etContent;
      AppCompatEditText etContent = ViewFinder.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewFinder.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewFinder.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ShapeConstraintLayout.
      return new PopupInputBinding((ShapeConstraintLayout) rootView, etContent, tvNumber, tvSave,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
