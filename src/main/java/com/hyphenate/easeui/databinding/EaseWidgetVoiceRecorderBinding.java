/*
 * Maps the voice recording overlay layout onto typed fields for an icon, a microphone image and a
 * hint text, with a ConstraintLayout root. The inflate overloads produce the overlay and pass it
 * to bind, which needs all three children.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseWidgetVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final TextView recordingHint;

  /**
   * Private; bind passes in views it has already found.
   */
  private EaseWidgetVoiceRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView micImage, @NonNull TextView recordingHint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.micImage = micImage;
    this.recordingHint = recordingHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until a container adds it.
   */
  @NonNull
  public static EaseWidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root, so bind receives the overlay rather than the
   * parent. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static EaseWidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_widget_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_icon, mic_image, recording_hint. For example, if mic_image and
   * recording_hint are both absent, id is R.id.mic_image at the break, and only that view is
   * named.
   */
  @NonNull
  public static EaseWidgetVoiceRecorderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mic_image;
      ImageView micImage = ViewBindings.findChildViewById(rootView, id);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.recording_hint;
      TextView recordingHint = ViewBindings.findChildViewById(rootView, id);
      if (recordingHint == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // first.
      return new EaseWidgetVoiceRecorderBinding((ConstraintLayout) rootView, ivIcon, micImage,
          recordingHint);
    }
    // getResourceName turns the numeric id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
