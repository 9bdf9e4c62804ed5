/*
 * Binds R.layout.activity_resume_details and exposes its title bar and two text views as final
 * fields. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind resolves titleBar, tv1 and tvIm in that order and throws a
 * NullPointerException naming the first one it cannot find, so a returned instance has all three
 * fields set.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityResumeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as plain TextView, unlike tvIm, because bind stores the lookup result in a TextView
   * variable.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatTextView tvIm;

  private ActivityResumeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tv1, @NonNull AppCompatTextView tvIm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvIm = tvIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityResumeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs. Any
    // attaching happens by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_resume_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewFinder.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvIm;
      AppCompatTextView tvIm = ViewFinder.findChildViewById(rootView, id);
      if (tvIm == null) {
        break missingId;
      }

      // The cast needs the layout root itself to be a ConstraintLayout.
      return new ActivityResumeDetailsBinding((ConstraintLayout) rootView, titleBar, tv1, tvIm);
    }
    // Resolves the id still held from the failed step; for example, if only tvIm fails, the
    // message names tvIm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
