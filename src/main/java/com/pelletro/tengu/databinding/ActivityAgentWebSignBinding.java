/*
 * Wraps the activity_agent_web_sign layout, which includes a SignaturePad, in one object with
 * final, typed references to its root and six child views. inflate builds the tree from the layout
 * resource and passes the root to bind. bind resolves each child by id in a fixed order and throws
 * on the first id not found. A binding is therefore created only when all six views were found,
 * and its fields keep the same references for its lifetime.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityAgentWebSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeFrameLayout fl;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ShapeTextView tvClear;

  private ActivityAgentWebSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ShapeFrameLayout fl,
      @NonNull SignaturePad signaturePad, @NonNull TitleBar titleBar, @NonNull TextView tv2,
      @NonNull ShapeTextView tvClear) {
    this.rootView = rootView;
    this.container = container;
    this.fl = fl;
    this.signaturePad = signaturePad;
    this.titleBar = titleBar;
    this.tv2 = tv2;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the new root, not parent, and the root is
    // what bind must receive. parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_agent_web_sign, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewFinder.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl;
      ShapeFrameLayout fl = ViewFinder.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // The resource name uses an underscore while the field is camelCase, so the field name need
      // not match the id.
      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewFinder.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewFinder.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvClear;
      ShapeTextView tvClear = ViewFinder.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // This is reached only after six non-null lookups. The root cast can still throw
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityAgentWebSignBinding((ConstraintLayout) rootView, container, fl,
          signaturePad, titleBar, tv2, tvClear);
    }
    // For example, a layout without signature_pad reports that id here, and titleBar, tv2 and
    // tvClear are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
