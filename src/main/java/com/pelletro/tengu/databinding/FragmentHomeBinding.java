/*
 * Binds the fragment_home layout by creating it or taking an existing root, then looking up four
 * required child views by ID and keeping them in final fields beside the ConstraintLayout root.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * every instance has all fields set to non-null views. A missing child stops bind with a
 * NullPointerException naming the first absent ID in lookup order.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelletro.tengu.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeEditText;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeEditText etSearch,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvSearch,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root rather than parent, which
    // is what bind needs; parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.etSearch;
      ShapeEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, for
      // example when bind is handed one of the layout's children instead of its root.
      return new FragmentHomeBinding((ConstraintLayout) rootView, etSearch, tabLayout, tvSearch,
          viewpager);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null; if
    // etSearch and viewpager are both absent, etSearch is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
