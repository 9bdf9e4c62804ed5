/*
 * Binds the ease_chat_message_list layout, whose SmartRefreshLayout root wraps a RecyclerView.
 * bind looks up the RecyclerView by id and throws a NullPointerException naming message_list if it
 * is absent. Otherwise it builds a binding in which srlRefresh and getRoot share one object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import annotation.NonNull;
import annotation.Nullable;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class EaseChatMessageListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView messageList;

  /**
   * Same reference as rootView; it is taken from the root, not from a lookup, so it can never be
   * the missing view.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private EaseChatMessageListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, lends layout params only; attachToParent alone decides whether addView is
    // called next.
    View root = inflater.inflate(R.layout.ease_chat_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseChatMessageListBinding bind(@NonNull View rootView) {
    // Reports the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.message_list;
      RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      // The cast for srlRefresh above already rejects any root that is not a SmartRefreshLayout,
      // so this cast cannot fail.
      return new EaseChatMessageListBinding((SmartRefreshLayout) rootView, messageList, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
