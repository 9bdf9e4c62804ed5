/*
 * Binds the activity_productive_task_update layout, whose root is a LinearLayoutCompat, to five
 * typed view fields. The inflate overloads build the tree and pass it to bind, which checks the
 * ids one after another and builds the binding only when none is missing. The first id that
 * returns null is reported in a NullPointerException, and the ids after it are never looked up.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityProductiveTaskUpdateBinding implements ViewBinding {
  /**
   * Root of the tree, typed as LinearLayoutCompat rather than the ConstraintLayout used by other
   * layouts.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Called only from bind, once all five lookups have returned a view.
   */
  private ActivityProductiveTaskUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView confirm, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvComplete, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductiveTaskUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductiveTaskUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below when
    // requested, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_productive_task_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductiveTaskUpdateBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up, so a failure can be reported by name.
    int id;
    // A null lookup leaves this block at once, skipping the lookups that follow.
    missingId: {
      id = R.id.confirm;
      AppCompatTextView confirm = ViewFinder.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewFinder.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewFinder.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws ClassCastException if the root is of another type.
      return new ActivityProductiveTaskUpdateBinding((LinearLayoutCompat) rootView, confirm,
          recyclerView, titleBar, tvComplete, tvUpdate);
    }
    // Example: if confirm is found but recyclerView is not, id holds R.id.recyclerView and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
