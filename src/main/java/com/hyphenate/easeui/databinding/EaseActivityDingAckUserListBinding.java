/*
 * Holds typed references to the views of the ease_activity_ding_ack_user_list layout: a
 * LinearLayout root with a ListView, an EaseTitleBar and a TextView. Either inflate overload
 * produces the root and calls bind. bind resolves the three children by id in a fixed order and
 * throws a NullPointerException naming the first missing one instead of returning a partly filled
 * binding.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

import annotation.NonNull;
import annotation.Nullable;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class EaseActivityDingAckUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Public and final like the other child fields, so callers can read it but never reassign it
   * after bind.
   */
  @NonNull
  public final TextView tvNoData;

  private EaseActivityDingAckUserListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull EaseTitleBar titleBar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleBar = titleBar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityDingAckUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseActivityDingAckUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says; the root is added to parent by
    // hand below, so it is attached at most once.
    View root = inflater.inflate(R.layout.ease_activity_ding_ack_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityDingAckUserListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = (EaseTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point; the LinearLayout cast is the only
      // remaining way bind can fail.
      return new EaseActivityDingAckUserListBinding((LinearLayout) rootView, listView, titleBar,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
