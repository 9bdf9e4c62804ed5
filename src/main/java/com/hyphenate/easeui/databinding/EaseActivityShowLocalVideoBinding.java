/*
 * Binds the ease_activity_show_local_video layout, a RelativeLayout root holding one
 * EasyVideoPlayer, so callers reach the player through evpPlayer rather than by a lookup.
 * Inflation ends in bind, which either builds the binding or throws a NullPointerException naming
 * evp_player.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.player.EasyVideoPlayer;

import annotation.NonNull;
import annotation.Nullable;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class EaseActivityShowLocalVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyVideoPlayer evpPlayer;

  private EaseActivityShowLocalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyVideoPlayer evpPlayer) {
    this.rootView = rootView;
    this.evpPlayer = evpPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseActivityShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_activity_show_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityShowLocalVideoBinding bind(@NonNull View rootView) {
    // Reports the id of the required child view when it is missing.
    int id;
    missingId: {
      // With a single child there is only one id that can be reported, so a missing-view message
      // here always names evp_player.
      id = R.id.evp_player;
      EasyVideoPlayer evpPlayer = (EasyVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (evpPlayer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the player was
      // already found.
      return new EaseActivityShowLocalVideoBinding((RelativeLayout) rootView, evpPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
