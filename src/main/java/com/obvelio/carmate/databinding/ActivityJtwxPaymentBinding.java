/*
 * Gives typed access to the views of the activity_jtwx_payment layout: a Button, an ImageView, a
 * LinearLayout, a RelativeLayout and three TextViews beneath a ConstraintLayout root. inflate
 * creates the layout and then calls bind, which can also wrap a root inflated elsewhere. bind
 * checks the seven views one by one and throws naming the first missing ID, so a returned binding
 * holds all of them.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityJtwxPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final LinearLayout llMoneyTitle;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvWx;

  /**
   * Only bind constructs instances, after confirming each view exists.
   */
  private ActivityJtwxPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView imgWx, @NonNull LinearLayout llMoneyTitle, @NonNull RelativeLayout rlWx,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvMoneyValue, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgWx = imgWx;
    this.llMoneyTitle = llMoneyTitle;
    this.rlWx = rlWx;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyValue = tvMoneyValue;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJtwxPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, the only case where passing a null parent is valid.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJtwxPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment left off the inflater returns the layout's root view, which bind expects;
    // parent only lends layout parameters, and the root is added to it afterward when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jtwx_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJtwxPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the throw, where id still holds the ID
    // that failed.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.ll_money_title;
      LinearLayout llMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyTitle == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      TextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // All seven views exist at this point; the cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ActivityJtwxPaymentBinding((ConstraintLayout) rootView, btnPay, imgWx,
          llMoneyTitle, rlWx, tvMoneyTitle, tvMoneyValue, tvWx);
    }
    // A missing tv_wx, checked last, gives a message naming it in package:type/entry form and
    // implies the other six lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
