/*
 * Wraps the views of the fragment_application layout so callers reach each one through a typed
 * final field instead of looking it up by ID. The two inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind resolves every required child by resource ID in
 * a fixed order and only then calls the private constructor. The result is either a binding with
 * all twenty-five child fields set, or a NullPointerException naming the first ID that could not
 * be found, so a partly filled binding is never returned.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.annotations.NonNull;
import app.annotations.Nullable;

import com.pelletro.tengu.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class FragmentApplicationBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is non-null once constructed, because bind calls the constructor only after
   * every lookup has succeeded; the fields are final, so a binding keeps pointing at the views of
   * the one tree it was built from.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  /**
   * The fields follow the same order as the lookups in bind, and that order decides which missing
   * ID is reported first when several are absent.
   */
  @NonNull
  public final ShapeTextView tvApproval;

  @NonNull
  public final ShapeTextView tvClient;

  @NonNull
  public final ShapeTextView tvDepartment;

  @NonNull
  public final ShapeTextView tvDriver;

  @NonNull
  public final ShapeTextView tvMaterial;

  @NonNull
  public final ShapeTextView tvRecruitment;

  @NonNull
  public final ShapeTextView tvRed1;

  @NonNull
  public final ShapeTextView tvRed3;

  @NonNull
  public final ShapeTextView tvRed4;

  @NonNull
  public final ShapeTextView tvRedApproval;

  @NonNull
  public final ShapeTextView tvRedClient;

  @NonNull
  public final ShapeTextView tvRedSupplier;

  @NonNull
  public final ShapeTextView tvRedWarehouse;

  @NonNull
  public final ShapeTextView tvStaff;

  @NonNull
  public final ShapeTextView tvSupplier;

  @NonNull
  public final ShapeTextView tvUnit;

  @NonNull
  public final ShapeTextView tvWarehouse;

  @NonNull
  public final ShapeTextView tvWebsite;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor itself only stores references.
   */
  private FragmentApplicationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull ShapeTextView tvApproval, @NonNull ShapeTextView tvClient,
      @NonNull ShapeTextView tvDepartment, @NonNull ShapeTextView tvDriver,
      @NonNull ShapeTextView tvMaterial, @NonNull ShapeTextView tvRecruitment,
      @NonNull ShapeTextView tvRed1, @NonNull ShapeTextView tvRed3,
      @NonNull ShapeTextView tvRed4, @NonNull ShapeTextView tvRedApproval,
      @NonNull ShapeTextView tvRedClient, @NonNull ShapeTextView tvRedSupplier,
      @NonNull ShapeTextView tvRedWarehouse, @NonNull ShapeTextView tvStaff,
      @NonNull ShapeTextView tvSupplier, @NonNull ShapeTextView tvUnit,
      @NonNull ShapeTextView tvWarehouse, @NonNull ShapeTextView tvWebsite) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvApproval = tvApproval;
    this.tvClient = tvClient;
    this.tvDepartment = tvDepartment;
    this.tvDriver = tvDriver;
    this.tvMaterial = tvMaterial;
    this.tvRecruitment = tvRecruitment;
    this.tvRed1 = tvRed1;
    this.tvRed3 = tvRed3;
    this.tvRed4 = tvRed4;
    this.tvRedApproval = tvRedApproval;
    this.tvRedClient = tvRedClient;
    this.tvRedSupplier = tvRedSupplier;
    this.tvRedWarehouse = tvRedWarehouse;
    this.tvStaff = tvStaff;
    this.tvSupplier = tvSupplier;
    this.tvUnit = tvUnit;
    this.tvWarehouse = tvWarehouse;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root gets no layout params from a container, so
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, so the parent only
    // supplies matching layout params and the returned view is the layout's own root rather than
    // the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_application, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; a failed lookup leaves the labeled block with this
    // value intact, so the code after the block knows which view was missing.
    int id;
    // Each lookup either succeeds and falls through to the next one or breaks out of this block;
    // reaching the return inside means all twenty-five views were found.
    missingId: {
      id = R.id.refreshLayout;
      // The result is assigned directly to the declared view type, and a null result counts as a
      // missing required view.
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewFinder.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewFinder.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewFinder.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewFinder.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewFinder.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvApproval;
      ShapeTextView tvApproval = ViewFinder.findChildViewById(rootView, id);
      if (tvApproval == null) {
        break missingId;
      }

      id = R.id.tvClient;
      ShapeTextView tvClient = ViewFinder.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      ShapeTextView tvDepartment = ViewFinder.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      ShapeTextView tvDriver = ViewFinder.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      ShapeTextView tvMaterial = ViewFinder.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvRecruitment;
      ShapeTextView tvRecruitment = ViewFinder.findChildViewById(rootView, id);
      if (tvRecruitment == null) {
        break missingId;
      }

      id = R.id.tvRed1;
      ShapeTextView tvRed1 = ViewFinder.findChildViewById(rootView, id);
      if (tvRed1 == null) {
        break missingId;
      }

      id = R.id.tvRed3;
      ShapeTextView tvRed3 = ViewFinder.findChildViewById(rootView, id);
      if (tvRed3 == null) {
        break missingId;
      }

      id = R.id.tvRed4;
      ShapeTextView tvRed4 = ViewFinder.findChildViewById(rootView, id);
      if (tvRed4 == null) {
        break missingId;
      }

      id = R.id.tvRedApproval;
      ShapeTextView tvRedApproval = ViewFinder.findChildViewById(rootView, id);
      if (tvRedApproval == null) {
        break missingId;
      }

      id = R.id.tvRedClient;
      ShapeTextView tvRedClient = ViewFinder.findChildViewById(rootView, id);
      if (tvRedClient == null) {
        break missingId;
      }

      id = R.id.tvRedSupplier;
      ShapeTextView tvRedSupplier = ViewFinder.findChildViewById(rootView, id);
      if (tvRedSupplier == null) {
        break missingId;
      }

      id = R.id.tvRedWarehouse;
      ShapeTextView tvRedWarehouse = ViewFinder.findChildViewById(rootView, id);
      if (tvRedWarehouse == null) {
        break missingId;
      }

      id = R.id.tvStaff;
      ShapeTextView tvStaff = ViewFinder.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      ShapeTextView tvSupplier = ViewFinder.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      ShapeTextView tvUnit = ViewFinder.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWarehouse;
      ShapeTextView tvWarehouse = ViewFinder.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      ShapeTextView tvWebsite = ViewFinder.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so bind also requires the passed root to be of
      // that type; any other root fails here with a ClassCastException even if every child was
      // found.
      return new FragmentApplicationBinding((LinearLayoutCompat) rootView, refreshLayout,
          scrollerLayout, titleBar, tv1, tv2, tv3, tv4, tvApproval, tvClient, tvDepartment,
          tvDriver, tvMaterial, tvRecruitment, tvRed1, tvRed3, tvRed4, tvRedApproval, tvRedClient,
          tvRedSupplier, tvRedWarehouse, tvStaff, tvSupplier, tvUnit, tvWarehouse, tvWebsite);
    }
    // Reached only after a break. For example, if tvRed3 is absent, id still holds R.id.tvRed3,
    // getResourceName turns it into the full resource name, and that name ends the message; the
    // views found before it are dropped, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
