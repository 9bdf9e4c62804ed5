/*
 * Binds the chat extend-menu panel, a LinearLayout root with two RecyclerViews: one for the menu
 * items and one for the indicator. bind checks rv_extend_menu before rv_indicator, requires both,
 * and fails with a NullPointerException naming the first absent id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import annotation.NonNull;
import annotation.Nullable;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class EaseLayoutChatExtendMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExtendMenu;

  /**
   * Found by its own id in bind after rvExtendMenu; it is set only if both lookups succeed.
   */
  @NonNull
  public final RecyclerView rvIndicator;

  private EaseLayoutChatExtendMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExtendMenu, @NonNull RecyclerView rvIndicator) {
    this.rootView = rootView;
    this.rvExtendMenu = rvExtendMenu;
    this.rvIndicator = rvIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. With inflate(inflater), parent is null, so
    // the root gets no layout params from a parent and is left detached.
    View root = inflater.inflate(R.layout.ease_layout_chat_extend_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutChatExtendMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_extend_menu;
      RecyclerView rvExtendMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExtendMenu == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // Both RecyclerViews are non-null here. The root cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new EaseLayoutChatExtendMenuBinding((LinearLayout) rootView, rvExtendMenu,
          rvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
