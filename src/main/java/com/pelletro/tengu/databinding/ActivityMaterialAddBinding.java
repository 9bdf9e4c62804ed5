/*
 * Binds the views of the activity_material_add layout to typed fields: a LinearLayoutCompat root,
 * three EditTextItem fields and a TitleBar. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each required child by id in a fixed order and only then calls the
 * private constructor, so a binding never holds a null field. A missing child ends bind with a
 * NullPointerException naming that id, and a root of another type fails the cast with a
 * ClassCastException.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelletro.tengu.R;
import com.pelletro.tengu.customview.EditTextItem;
import com.hjq.bar.TitleBar;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityMaterialAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditTextItem et1;

  @NonNull
  public final EditTextItem et2;

  @NonNull
  public final EditTextItem et3;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMaterialAddBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditTextItem et1,
      @NonNull EditTextItem et2, @NonNull EditTextItem et3, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but with attach false
    // so that inflate returns the layout's own root rather than the parent. The addView below then
    // attaches it when asked, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_material_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialAddBinding bind(@NonNull View rootView) {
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMaterialAddBinding((LinearLayoutCompat) rootView, et1, et2, et3, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
