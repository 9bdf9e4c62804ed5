/*
 * Holds typed references to the views of the ease_row_received_voice layout so callers can reach
 * them without their own lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind resolves all eight child views by id in a fixed order and only then calls the private
 * constructor. Code that already has an inflated row can call bind directly. If any child is
 * missing, bind throws a NullPointerException, and a root that is not a LinearLayout fails the
 * cast.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseRowReceivedVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivUnreadVoice;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvUserid;

  private EaseRowReceivedVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView ivUnreadVoice,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView ivVoice,
      @NonNull ProgressBar progressBar, @NonNull TextView timestamp, @NonNull TextView tvLength,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvLength = tvLength;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type from
    // the root's layout_ attributes. The false flag keeps the inflater from attaching; the next
    // step attaches when asked.
    View root = inflater.inflate(R.layout.ease_row_received_voice, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent here throws a NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, with id still
    // holding the id searched last. Falling out of the block therefore happens only on a miss.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_unread_voice;
      ImageView ivUnreadVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadVoice == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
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

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      return new EaseRowReceivedVoiceBinding((LinearLayout) rootView, bubble, ivUnreadVoice,
          ivUserhead, ivVoice, progressBar, timestamp, tvLength, tvUserid);
    }
    // For example, if bubble is found but iv_unread_voice is not, id is R.id.iv_unread_voice here,
    // and getResourceName supplies its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
