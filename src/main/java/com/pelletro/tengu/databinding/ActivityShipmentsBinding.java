/*
 * Gives typed access to the seventeen required views of the activity_shipments layout, a mix of
 * AppCompat edit and text views, a RecyclerView, a TitleBar and the EditTextRightItem and
 * TextViewRightItem custom views. The inflate overloads build the layout and feed it to bind. bind
 * checks every view in the order of its declarations and only then calls the private constructor,
 * so the constructor only stores references and never sees a null. getRoot returns the
 * ConstraintLayout the lookups ran against.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.pelletro.tengu.customview.EditTextRightItem;
import com.pelletro.tengu.customview.TextViewRightItem;
import com.hjq.bar.TitleBar;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityShipmentsBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout so that getRoot can return that narrower type instead of a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etDContact;

  @NonNull
  public final AppCompatEditText etDPhone;

  @NonNull
  public final AppCompatEditText etRPhone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final EditTextRightItem tvDAddress;

  @NonNull
  public final EditTextRightItem tvDName;

  @NonNull
  public final TextViewRightItem tvDate;

  @NonNull
  public final TextViewRightItem tvDriver;

  @NonNull
  public final TextViewRightItem tvPrice;

  @NonNull
  public final EditTextRightItem tvRAddress;

  @NonNull
  public final EditTextRightItem tvRName;

  @NonNull
  public final TextViewRightItem tvSN;

  private ActivityShipmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etDContact, @NonNull AppCompatEditText etDPhone,
      @NonNull AppCompatEditText etRPhone, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tvConfirm,
      @NonNull EditTextRightItem tvDAddress, @NonNull EditTextRightItem tvDName,
      @NonNull TextViewRightItem tvDate, @NonNull TextViewRightItem tvDriver,
      @NonNull TextViewRightItem tvPrice, @NonNull EditTextRightItem tvRAddress,
      @NonNull EditTextRightItem tvRName, @NonNull TextViewRightItem tvSN) {
    this.rootView = rootView;
    this.etDContact = etDContact;
    this.etDPhone = etDPhone;
    this.etRPhone = etRPhone;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvConfirm = tvConfirm;
    this.tvDAddress = tvDAddress;
    this.tvDName = tvDName;
    this.tvDate = tvDate;
    this.tvDriver = tvDriver;
    this.tvPrice = tvPrice;
    this.tvRAddress = tvRAddress;
    this.tvRName = tvRName;
    this.tvSN = tvSN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container, such as an activity that passes getRoot to
    // setContentView; the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. The view is added by hand below
    // only after inflation succeeds, and that call dereferences parent, so a null parent combined
    // with true is not allowed.
    View root = inflater.inflate(R.layout.activity_shipments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: any failed lookup jumps past the constructor call
    // to the error path, with id still set to that lookup.
    missingId: {
      // The order matters only for error reporting. If etDPhone is missing while etDContact
      // exists, the break happens with id equal to R.id.etDPhone, and the later fields from
      // etRPhone through tvSN are never looked up.
      id = R.id.etDContact;
      AppCompatEditText etDContact = ViewFinder.findView(rootView, id);
      if (etDContact == null) {
        break missingId;
      }

      id = R.id.etDPhone;
      AppCompatEditText etDPhone = ViewFinder.findView(rootView, id);
      if (etDPhone == null) {
        break missingId;
      }

      id = R.id.etRPhone;
      AppCompatEditText etRPhone = ViewFinder.findView(rootView, id);
      if (etRPhone == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findView(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewFinder.findView(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewFinder.findView(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewFinder.findView(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewFinder.findView(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The custom view types are only as sure as the assignment. The id lookup does not check for
      // itself that the layout declares an EditTextRightItem here.
      id = R.id.tvDAddress;
      EditTextRightItem tvDAddress = ViewFinder.findView(rootView, id);
      if (tvDAddress == null) {
        break missingId;
      }

      id = R.id.tvDName;
      EditTextRightItem tvDName = ViewFinder.findView(rootView, id);
      if (tvDName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewRightItem tvDate = ViewFinder.findView(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextViewRightItem tvDriver = ViewFinder.findView(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewRightItem tvPrice = ViewFinder.findView(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRAddress;
      EditTextRightItem tvRAddress = ViewFinder.findView(rootView, id);
      if (tvRAddress == null) {
        break missingId;
      }

      id = R.id.tvRName;
      EditTextRightItem tvRName = ViewFinder.findView(rootView, id);
      if (tvRName == null) {
        break missingId;
      }

      id = R.id.tvSN;
      TextViewRightItem tvSN = ViewFinder.findView(rootView, id);
      if (tvSN == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast then requires the
      // layout root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityShipmentsBinding((ConstraintLayout) rootView, etDContact, etDPhone,
          etRPhone, recyclerView, titleBar, tv1, tv2, tv3, tvConfirm, tvDAddress, tvDName, tvDate,
          tvDriver, tvPrice, tvRAddress, tvRName, tvSN);
    }
    // The numeric id is turned into its full resource name so that the NullPointerException names
    // the missing view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
