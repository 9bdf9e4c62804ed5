/*
 * Turns the company details layout into a set of typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and either returns a
 * binding holding all of them or throws, naming the first child it could not find. Fields are
 * filled only by the private constructor, so a binding never changes after bind returns, and the
 * root must be a ConstraintLayout because bind casts it.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;

import binding.ViewFinder;

/**
 * Holds the views of R.layout.activity_company_details. Every field is set once and is never null,
 * because bind throws rather than build a partial binding.
 */
public final class ActivityCompanyDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bannerCl;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final ShapeTextView tvCall;

  @NonNull
  public final ShapeTextView tvIM;

  @NonNull
  public final ShapeTextView tvProduct;

  /**
   * Private, so bind is its only caller, and that is what guarantees every argument has already
   * been checked against null.
   */
  private ActivityCompanyDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout bannerCl, @NonNull ConstraintLayout clBottom,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull ShapeTextView tvCall, @NonNull ShapeTextView tvIM,
      @NonNull ShapeTextView tvProduct) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCl = bannerCl;
    this.clBottom = clBottom;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCall = tvCall;
    this.tvIM = tvIM;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent the root gets no layout params from one and is added to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving inflate the parent but attach false lets the parent supply the root's layout params,
    // while inflate returns the layout's own root rather than the parent; attaching is then done
    // by hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when banner and tvCall are
      // both absent only banner is reported.
      id = R.id.banner;
      Banner banner = ViewFinder.findChildViewById(rootView, id);
      if (banner == null) {
        // break leaves the labeled block, skipping every later lookup and the constructor, and
        // lands on the throw with id still set to this lookup.
        break missingId;
      }

      id = R.id.bannerCl;
      ConstraintLayout bannerCl = ViewFinder.findChildViewById(rootView, id);
      if (bannerCl == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewFinder.findChildViewById(rootView, id);
      if (clBottom == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewFinder.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewFinder.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewFinder.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewFinder.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvCall;
      ShapeTextView tvCall = ViewFinder.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvIM;
      ShapeTextView tvIM = ViewFinder.findChildViewById(rootView, id);
      if (tvIM == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      ShapeTextView tvProduct = ViewFinder.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // the root is some other layout type.
      return new ActivityCompanyDetailsBinding((ConstraintLayout) rootView, banner, bannerCl,
          clBottom, recyclerView, titleBar, tv1, tv2, tv3, tv4, tvCall, tvIM, tvProduct);
    }
    // getResourceName expands the int id into a full name of the form package:id/entry, e.g. one
    // ending in id/tvProduct when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
