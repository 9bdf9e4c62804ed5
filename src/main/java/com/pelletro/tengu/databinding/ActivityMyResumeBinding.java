/*
 * Binds activity_my_resume to fourteen typed fields under a ConstraintLayout root: seven
 * EditTextItem inputs, a SwitchCompat, a TitleBar, four AppCompatTextView labels and a plain View.
 * inflate builds the tree, and bind resolves each field by id in a fixed order: et1 through et7,
 * mSwitch, titleBar, tv1 through tv4, then vLine. Only when all fourteen are found does bind call
 * the private constructor, so no field of a binding is null; otherwise it throws at the first
 * missing id.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;
import com.pelletro.tengu.customview.EditTextItem;
import com.hjq.bar.TitleBar;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityMyResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextItem et1;

  @NonNull
  public final EditTextItem et2;

  @NonNull
  public final EditTextItem et3;

  @NonNull
  public final EditTextItem et4;

  @NonNull
  public final EditTextItem et5;

  @NonNull
  public final EditTextItem et6;

  @NonNull
  public final EditTextItem et7;

  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final View vLine;

  private ActivityMyResumeBinding(@NonNull ConstraintLayout rootView, @NonNull EditTextItem et1,
      @NonNull EditTextItem et2, @NonNull EditTextItem et3, @NonNull EditTextItem et4,
      @NonNull EditTextItem et5, @NonNull EditTextItem et6, @NonNull EditTextItem et7,
      @NonNull SwitchCompat mSwitch, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull View vLine) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.et7 = et7;
    this.mSwitch = mSwitch;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the inflated root gets no layout params from a
    // container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so inflate returns the layout root, not the parent, and that
    // root is what bind needs. addView then attaches it when asked, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyResumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et1;
      EditTextItem et1 = ViewFinder.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditTextItem et2 = ViewFinder.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditTextItem et3 = ViewFinder.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditTextItem et4 = ViewFinder.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et5;
      EditTextItem et5 = ViewFinder.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et6;
      EditTextItem et6 = ViewFinder.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.et7;
      EditTextItem et7 = ViewFinder.findChildViewById(rootView, id);
      if (et7 == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      SwitchCompat mSwitch = ViewFinder.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewFinder.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewFinder.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewFinder.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewFinder.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is checked last, so its absence is only reported when all thirteen earlier lookups
      // have succeeded.
      View vLine = ViewFinder.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The fifteen arguments are positional and several share a type. Their order must stay in
      // step with the constructor parameters, or a field would hold the wrong view without a
      // compile error.
      return new ActivityMyResumeBinding((ConstraintLayout) rootView, et1, et2, et3, et4, et5, et6,
          et7, mSwitch, titleBar, tv1, tv2, tv3, tv4, vLine);
    }
    // Example: with et1 to et7 found and mSwitch missing, id holds R.id.mSwitch when the block is
    // left. The message names that id, and the later lookups, titleBar through vLine, are never
    // made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
