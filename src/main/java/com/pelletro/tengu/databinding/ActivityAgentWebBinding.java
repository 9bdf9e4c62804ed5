/*
 * Wraps the activity_agent_web layout in one object with final, typed references to its root and
 * five child views. inflate builds the tree and hands its root to bind. bind checks the ids
 * container, ivMore, titleBar, tv1 and tvBottom in that order and throws on the first one not
 * found, so no field of a returned binding is null. Callers keep the binding and read its public
 * fields or getRoot.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityAgentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final TextView tvBottom;

  private ActivityAgentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView ivMore,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tv1, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.container = container;
    this.ivMore = ivMore;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
    // The tree was inflated unattached so that the root is what reaches bind. A true flag with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewFinder.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewFinder.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      ShapeTextView tv1 = ViewFinder.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewFinder.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // rootView is cast only once every child has been found, so a root that is not a
      // ConstraintLayout gives ClassCastException rather than the missing-view message.
      return new ActivityAgentWebBinding((ConstraintLayout) rootView, container, ivMore, titleBar,
          tv1, tvBottom);
    }
    // If both ivMore and tv1 were absent, only ivMore is named here, since the search stops at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
