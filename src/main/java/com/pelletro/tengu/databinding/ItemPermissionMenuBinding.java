/*
 * Gives typed access to the two children of the permission menu item layout: a switch and a name
 * label. Both inflate overloads route through bind, which finds both children by ID and builds the
 * instance only if neither is missing; otherwise it throws with the missing ID's resource name.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;

import app.annotations.NonNull;
import app.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ItemPermissionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat sSwitch;

  @NonNull
  public final TextView tvName;

  private ItemPermissionMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat sSwitch, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sSwitch = sSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent only shapes the root's layout params, and addView
    // attaches it afterwards when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_permission_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionMenuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up. A break therefore leaves the failing ID in it, and if
    // sSwitch is missing, tvName is never searched.
    missingId: {
      id = R.id.sSwitch;
      SwitchCompat sSwitch = (SwitchCompat) ViewFinder.findChildViewById(rootView, id);
      if (sSwitch == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast here only after both lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemPermissionMenuBinding((ConstraintLayout) rootView, sSwitch, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
