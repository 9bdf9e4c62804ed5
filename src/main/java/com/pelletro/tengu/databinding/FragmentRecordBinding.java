/*
 * Binds the fragment_record layout: a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout and two AppCompatTextView views located by ID. inflate creates the tree and
 * passes its root to bind. bind looks up each child in a fixed order and, only if all four are
 * found, calls the private constructor, so the public fields are never null. A missing child ends
 * bind with a NullPointerException whose message carries the resource name of the first ID not
 * found.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletro.tengu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvStorage;

  /**
   * Private; instances come only from bind, after every child has passed its null check.
   */
  private FragmentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvStorage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvStorage = tvStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no container layout parameters
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root instead of parent.
    // Attaching is then done separately with addView, so attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its ID for the error message.
    int id;
    // Searched in the order recyclerView, refreshLayout, tvEmpty, tvStorage. With tvEmpty and
    // tvStorage both absent, tvEmpty is reported and tvStorage is never looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      AppCompatTextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a ConstraintLayout.
      return new FragmentRecordBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          tvEmpty, tvStorage);
    }
    // id still holds the ID whose lookup returned null; its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
