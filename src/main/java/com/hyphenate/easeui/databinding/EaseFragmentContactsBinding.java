/*
 * Binds the contacts fragment layout, exposing the EaseContactLayout child and the root
 * LinearLayout. The root is exposed twice, through getRoot and through llRoot, because bind passes
 * the same object for both. Only contact_layout is looked up; if it is missing, bind ends in a
 * NullPointerException naming that id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.contact.EaseContactLayout;

import annotation.NonNull;
import annotation.Nullable;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class EaseFragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseContactLayout contactLayout;

  /**
   * Same object as rootView, so changes made through llRoot and through getRoot affect one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  private EaseFragmentContactsBinding(@NonNull LinearLayout rootView,
      @NonNull EaseContactLayout contactLayout, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_layout;
      EaseContactLayout contactLayout =
          (EaseContactLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      // ll_root is the root view itself
      LinearLayout llRoot = (LinearLayout) rootView;

      // The first and third arguments are one LinearLayout; the cast above throws
      // ClassCastException if the inflated root is some other view group.
      return new EaseFragmentContactsBinding(llRoot, contactLayout, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
