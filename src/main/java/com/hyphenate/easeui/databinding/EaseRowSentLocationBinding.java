/*
 * Wraps the ease_row_sent_location layout in an object with one final field per child view. These
 * include the location and location name labels, the status icon and the receipt labels. The
 * inflate overloads create the view tree and pass its root to bind, which alone resolves the ten
 * child ids and calls the private constructor. Because bind throws at the first id it cannot find,
 * a returned binding never has a missing view.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseRowSentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so a bubble of another type fails with ClassCastException during the
   * lookup in bind.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvUserid;

  /**
   * Reached only from bind, once all ten lookups have returned views.
   */
  private EaseRowSentLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationName, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; the caller's flag is honored by the addView below, so bind always
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ease_row_sent_location, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and no parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The ids are checked in this order, bubble first and tv_userid last, and each miss breaks out
    // of the block with id left set to it.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      return new EaseRowSentLocationBinding((LinearLayout) rootView, bubble, ivUserhead, msgStatus,
          progressBar, timestamp, tvAck, tvDelivered, tvLocation, tvLocationName, tvUserid);
    }
    // For example, if tv_location_name is absent, id is R.id.tv_location_name and getResourceName
    // supplies its full name, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
