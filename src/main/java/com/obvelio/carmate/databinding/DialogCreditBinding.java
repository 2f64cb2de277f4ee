/*
 * Binds the credit dialog layout: an accept text, a title and seven numbered tip texts, nine
 * TextViews in all, under a ConstraintLayout root. inflate creates the tree, adds it to parent
 * when asked, and calls bind. bind looks up each id in sequence, keeps the last id tried in id,
 * and either builds the binding or throws naming that id. Because the constructor is private,
 * every instance comes out of bind with all nine fields set.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class DialogCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCreditTitle;

  @NonNull
  public final TextView tvTipFive;

  @NonNull
  public final TextView tvTipFour;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipSeven;

  @NonNull
  public final TextView tvTipSix;

  @NonNull
  public final TextView tvTipThree;

  @NonNull
  public final TextView tvTipTwo;

  /**
   * Parameters run in the same order as the lookups in bind. Since all of them are TextView,
   * swapping two arguments would still compile but would bind fields to the wrong views.
   */
  private DialogCreditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAccept,
      @NonNull TextView tvCreditTitle, @NonNull TextView tvTipFive, @NonNull TextView tvTipFour,
      @NonNull TextView tvTipOne, @NonNull TextView tvTipSeven, @NonNull TextView tvTipSix,
      @NonNull TextView tvTipThree, @NonNull TextView tvTipTwo) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvCreditTitle = tvCreditTitle;
    this.tvTipFive = tvTipFive;
    this.tvTipFour = tvTipFour;
    this.tvTipOne = tvTipOne;
    this.tvTipSeven = tvTipSeven;
    this.tvTipSix = tvTipSix;
    this.tvTipThree = tvTipThree;
    this.tvTipTwo = tvTipTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that root stays the returned value, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The tips are checked in the order five, four, one, seven, six, three, two. So if tv_tip_one
    // and tv_tip_two are both missing, five and four resolve first and the exception names
    // tv_tip_one.
    missingId: {
      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_credit_title;
      TextView tvCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_five;
      TextView tvTipFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTipFive == null) {
        break missingId;
      }

      id = R.id.tv_tip_four;
      TextView tvTipFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTipFour == null) {
        break missingId;
      }

      id = R.id.tv_tip_one;
      TextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOne == null) {
        break missingId;
      }

      id = R.id.tv_tip_seven;
      TextView tvTipSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvTipSeven == null) {
        break missingId;
      }

      id = R.id.tv_tip_six;
      TextView tvTipSix = ViewBindings.findChildViewById(rootView, id);
      if (tvTipSix == null) {
        break missingId;
      }

      id = R.id.tv_tip_three;
      TextView tvTipThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTipThree == null) {
        break missingId;
      }

      id = R.id.tv_tip_two;
      TextView tvTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTwo == null) {
        break missingId;
      }

      // This is reached only after all nine lookups return non-null views, and a root that is not
      // a ConstraintLayout throws ClassCastException here.
      return new DialogCreditBinding((ConstraintLayout) rootView, tvAccept, tvCreditTitle,
          tvTipFive, tvTipFour, tvTipOne, tvTipSeven, tvTipSix, tvTipThree, tvTipTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
