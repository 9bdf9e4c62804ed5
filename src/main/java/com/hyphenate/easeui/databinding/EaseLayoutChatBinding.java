/*
 * Binds the main chat screen layout: a RelativeLayout root holding the message list, the input
 * menu and the voice recorder view. bind looks them up in that order and stops at the first one
 * missing, so the exception reports that view even if later ones are also absent. Both inflate
 * overloads lead into bind, and the constructor is private.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.EaseChatInputMenu;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;

import annotation.NonNull;
import annotation.Nullable;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class EaseLayoutChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EaseChatMessageListLayout layoutChatMessage;

  @NonNull
  public final EaseChatInputMenu layoutMenu;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  /**
   * Takes the three children that bind has already checked for null, and stores them without
   * further checks.
   */
  private EaseLayoutChatBinding(@NonNull RelativeLayout rootView,
      @NonNull EaseChatMessageListLayout layoutChatMessage,
      @NonNull EaseChatInputMenu layoutMenu, @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.layoutChatMessage = layoutChatMessage;
    this.layoutMenu = layoutMenu;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling inflate with attach set to true would return parent instead of the new root.
    // Inflating detached and adding afterwards keeps root as the value handed to bind.
    View root = inflater.inflate(R.layout.ease_layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_chat_message;
      EaseChatMessageListLayout layoutChatMessage =
          (EaseChatMessageListLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChatMessage == null) {
        break missingId;
      }

      // Reached only after the message list was found; a missing input menu breaks out with id set
      // to R.id.layout_menu.
      id = R.id.layout_menu;
      EaseChatInputMenu layoutMenu = (EaseChatInputMenu) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder =
          (EaseVoiceRecorderView) ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      return new EaseLayoutChatBinding((RelativeLayout) rootView, layoutChatMessage, layoutMenu,
          voiceRecorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
