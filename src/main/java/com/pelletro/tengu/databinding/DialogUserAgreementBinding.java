/*
 * Binds the four text views of the user agreement dialog layout to typed fields, so dialog code
 * can reach them without looking each one up. inflate builds the view tree and passes its root to
 * bind. bind finds each child by id in a fixed order and either returns a complete binding or
 * throws, naming the first id it could not find. getRoot returns the layout's LinearLayoutCompat
 * root.
 */
package com.pelletro.tengu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelletro.tengu.R;

import binding.ViewFinder;

/**
 * Holds the views of R.layout.dialog_user_agreement. Every field is set once and is never null,
 * because bind throws rather than build a partial binding.
 */
public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCard;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private DialogUserAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvCard, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvCard = tvCard;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than the
    // parent. attachToParent is carried out by the explicit addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup leaves this labelled block on its first null. Reaching the code after the block
    // therefore means a view was missing, and id then holds that view's id.
    missingId: {
      id = R.id.tv2;
      AppCompatTextView tv2 = ViewFinder.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCard;
      AppCompatTextView tvCard = ViewFinder.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewFinder.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DialogUserAgreementBinding((LinearLayoutCompat) rootView, tv2, tvCancel, tvCard,
          tvConfirm);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
