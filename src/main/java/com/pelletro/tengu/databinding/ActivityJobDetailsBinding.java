/*
 * Binds the job-details layout to typed references for an image view, a title bar, five plain
 * TextViews tv1 to tv5, and tvIm. Either inflate overload inflates the layout and passes the tree
 * to bind. bind looks up the eight children in declaration order. It builds the binding only when
 * every lookup succeeds, and otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityJobDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tv1 through tv5 are declared as plain TextView, while tvIm is an AppCompatTextView. Each
   * lookup result is cast to its variable's type, so a view of an incompatible class throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final AppCompatTextView tvIm;

  /**
   * Private, with eight children in the same order bind finds them, so instances exist only after
   * every view has resolved.
   */
  private ActivityJobDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull AppCompatTextView tvIm) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvIm = tvIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent, when given, supplies layout params, and addView performs
    // the attach, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // ivImg is checked first, so if it is missing nothing else is looked up and the message
      // names ivImg even when other views are absent too.
      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewFinder.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The numbered views are checked tv1 to tv5. With tv2 and tv4 absent, the message names tv2.
      id = R.id.tv1;
      TextView tv1 = ViewFinder.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewFinder.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewFinder.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewFinder.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewFinder.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvIm;
      AppCompatTextView tvIm = ViewFinder.findChildViewById(rootView, id);
      if (tvIm == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must be a
      // ConstraintLayout, or this cast throws.
      return new ActivityJobDetailsBinding((ConstraintLayout) rootView, ivImg, titleBar, tv1, tv2,
          tv3, tv4, tv5, tvIm);
    }
    // The id still holds the value from the failed lookup, and getResourceName turns it into a
    // "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
