/*
 * Binds the ten views of the item_order layout to typed fields: three buttons, one image, a
 * LinearLayout and five text views under a ConstraintLayout root. Inflation through either inflate
 * overload and wrapping of an existing view both funnel into bind. bind resolves each child by id
 * in a fixed order. It builds the holder only when all ten are present and otherwise throws with
 * the name of the first missing one, so any layout variant lacking even one of these ids cannot be
 * bound by this class.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout as its last step, so a root of another type fails with
   * a ClassCastException even when every child was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are assigned once in the private constructor and are non-null, because
   * construction happens only after each lookup in bind succeeded.
   */
  @NonNull
  public final Button btnAppraise;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imgOrderCover;

  /**
   * Held as a LinearLayout; bind fails if the view with this id is of a different type.
   */
  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TextView tvCourseDimension;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderState;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAppraise,
      @NonNull Button btnCancelOrder, @NonNull Button btnPay, @NonNull ImageView imgOrderCover,
      @NonNull LinearLayout llOperate, @NonNull TextView tvCourseDimension,
      @NonNull TextView tvCourseName, @NonNull TextView tvOrderId, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderState) {
    this.rootView = rootView;
    this.btnAppraise = btnAppraise;
    this.btnCancelOrder = btnCancelOrder;
    this.btnPay = btnPay;
    this.imgOrderCover = imgOrderCover;
    this.llOperate = llOperate;
    this.tvCourseDimension = tvCourseDimension;
    this.tvCourseName = tvCourseName;
    this.tvOrderId = tvOrderId;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderState = tvOrderState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no container layout params and stays unattached.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false even when attaching keeps the returned view as the layout
    // root. The parent still supplies layout params, and addView below performs the attachment.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // Passing true with a null parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // The order of these ten lookups decides which id is reported. With btn_pay and tv_order_state
    // both absent, btn_pay is named, since the first miss leaves the block.
    missingId: {
      id = R.id.btn_appraise;
      Button btnAppraise = ViewBindings.findChildViewById(rootView, id);
      if (btnAppraise == null) {
        break missingId;
      }

      id = R.id.btn_cancel_order;
      Button btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_order_cover;
      ImageView imgOrderCover = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderCover == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.tv_course_dimension;
      TextView tvCourseDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDimension == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      return new ItemOrderBinding((ConstraintLayout) rootView, btnAppraise, btnCancelOrder, btnPay,
          imgOrderCover, llOperate, tvCourseDimension, tvCourseName, tvOrderId, tvOrderMoney,
          tvOrderState);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
