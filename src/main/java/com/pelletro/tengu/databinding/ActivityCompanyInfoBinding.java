/*
 * Turns the company info layout into typed references to five EditTextItem rows, two
 * RecyclerViews, the title bar and two text views. inflate creates the tree and passes its root to
 * bind. bind resolves the children one by one and returns a complete binding only if all of them
 * resolve; otherwise it throws, naming the first unresolved id. The root is cast to
 * ConstraintLayout, so the layout's top element must be one.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.pelletro.tengu.customview.EditTextItem;

import binding.ViewFinder;

/**
 * Holds the views of R.layout.activity_company_info. Every field is set once and is never null,
 * because bind throws rather than build a partial binding.
 */
public final class ActivityCompanyInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextItem etAddress;

  @NonNull
  public final EditTextItem etContacts;

  @NonNull
  public final EditTextItem etContactsNum;

  @NonNull
  public final EditTextItem etIntro;

  @NonNull
  public final EditTextItem etName;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddBanner;

  @NonNull
  public final AppCompatTextView tvDetails;

  /**
   * Private constructor: bind is the sole path to an instance, so no field can hold null.
   */
  private ActivityCompanyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextItem etAddress, @NonNull EditTextItem etContacts,
      @NonNull EditTextItem etContactsNum, @NonNull EditTextItem etIntro,
      @NonNull EditTextItem etName, @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvDetails,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAddBanner,
      @NonNull AppCompatTextView tvDetails) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etContacts = etContacts;
    this.etContactsNum = etContactsNum;
    this.etIntro = etIntro;
    this.etName = etName;
    this.rvBanner = rvBanner;
    this.rvDetails = rvDetails;
    this.titleBar = titleBar;
    this.tvAddBanner = tvAddBanner;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below instead of by inflate, so root stays the
    // layout's own root rather than the parent that inflate returns when it attaches.
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports: with etAddress and
      // tvDetails both absent, etAddress is named.
      id = R.id.etAddress;
      EditTextItem etAddress = ViewFinder.findChildViewById(rootView, id);
      if (etAddress == null) {
        // Jumps past the constructor to the throw, leaving id at the value assigned just above.
        break missingId;
      }

      id = R.id.etContacts;
      EditTextItem etContacts = ViewFinder.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.etContactsNum;
      EditTextItem etContactsNum = ViewFinder.findChildViewById(rootView, id);
      if (etContactsNum == null) {
        break missingId;
      }

      id = R.id.etIntro;
      EditTextItem etIntro = ViewFinder.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.etName;
      EditTextItem etName = ViewFinder.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      RecyclerView rvBanner = ViewFinder.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewFinder.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddBanner;
      AppCompatTextView tvAddBanner = ViewFinder.findChildViewById(rootView, id);
      if (tvAddBanner == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      AppCompatTextView tvDetails = ViewFinder.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ActivityCompanyInfoBinding((ConstraintLayout) rootView, etAddress, etContacts,
          etContactsNum, etIntro, etName, rvBanner, rvDetails, titleBar, tvAddBanner, tvDetails);
    }
    // The resource name has the form package:id/entry, so a failed rvBanner lookup produces a
    // message ending in id/rvBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
