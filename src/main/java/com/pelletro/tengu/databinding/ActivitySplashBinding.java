package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;

import annotations.MaybeNull;
import annotations.NeverNull;

import binding.RootViewBinding;
import binding.ViewFinder;

/**
 * Holds the single text view of R.layout.activity_splash along with its ConstraintLayout root.
 */
public final class ActivitySplashBinding implements RootViewBinding {
  @NeverNull
  private final ConstraintLayout rootView;

  @NeverNull
  public final TextView tv1;

  private ActivitySplashBinding(@NeverNull ConstraintLayout rootView, @NeverNull TextView tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @Override
  @NeverNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ActivitySplashBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static ActivitySplashBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // With a null parent, a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ActivitySplashBinding bind(@NeverNull View rootView) {
    int id;
    // Only tv1 is required; if it is absent, the thrown message names its ID.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewFinder.findView(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
