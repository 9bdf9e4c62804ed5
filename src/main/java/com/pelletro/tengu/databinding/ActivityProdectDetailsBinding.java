/*
 * Binds the views of the activity_prodect_details layout to typed final fields, so callers reach
 * them without their own id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which pass the new tree to bind, or hand an already inflated tree to bind directly.
 * bind resolves all nine required ids in a fixed order and builds the object only when every one
 * is found; otherwise it throws, naming the first id that came back null.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.tengu.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

public final class ActivityProdectDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot; bind casts the given
   * root to ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatTextView tvBuy;

  @NonNull
  public final ShapeTextView tvConsult;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private ActivityProdectDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull AppCompatTextView tvBuy,
      @NonNull ShapeTextView tvConsult) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBuy = tvBuy;
    this.tvConsult = tvConsult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, and bind then runs on the same root either way. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_prodect_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProdectDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still names the view
    // that was absent.
    int id;
    // A null lookup breaks out of this block straight to the throw below, skipping the remaining
    // lookups.
    missingId: {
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

      id = R.id.tvBuy;
      AppCompatTextView tvBuy = ViewFinder.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      ShapeTextView tvConsult = ViewFinder.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityProdectDetailsBinding((ConstraintLayout) rootView, clBottom, recyclerView,
          titleBar, tv1, tv2, tv3, tv4, tvBuy, tvConsult);
    }
    // Example: if clBottom is found but recyclerView is not, id still equals R.id.recyclerView,
    // and the message ends with its resource name, of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
