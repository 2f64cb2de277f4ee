/*
 * Holds typed references to the nine views of the item_qypx_order layout: two buttons, a
 * LinearLayout, a RecyclerView and five text views under a ConstraintLayout root. The inflate
 * overloads create the view tree and pass it to bind, which also accepts a tree built elsewhere.
 * bind looks the ids up in a fixed order, constructs the holder only when all nine are found, and
 * otherwise throws naming the first one missing. The RecyclerView is only referenced here; nothing
 * in this class configures it.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemQypxOrderBinding implements ViewBinding {
  /**
   * Cast from the given root as the last step of bind; a root of any other type fails with a
   * ClassCastException after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are each assigned once and non-null, because bind constructs the holder
   * only after its nine checks succeed.
   */
  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnOperate;

  @NonNull
  public final LinearLayout llOperate;

  /**
   * Held as a RecyclerView, so bind fails if the view with this id has a different type.
   */
  @NonNull
  public final RecyclerView rvChildCourse;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderState;

  /**
   * Only bind calls this, passing views already checked against null.
   */
  private ItemQypxOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelOrder, @NonNull Button btnOperate,
      @NonNull LinearLayout llOperate, @NonNull RecyclerView rvChildCourse,
      @NonNull TextView tvDiscountMoney, @NonNull TextView tvDiscountTip,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderState) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnOperate = btnOperate;
    this.llOperate = llOperate;
    this.rvChildCourse = rvChildCourse;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountTip = tvDiscountTip;
    this.tvMoney = tvMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderState = tvOrderState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied: no container layout params, no attachment.
   */
  @NonNull
  public static ItemQypxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQypxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case so the bound view is the layout root. The parent
    // contributes layout params, and addView attaches only when requested.
    View root = inflater.inflate(R.layout.item_qypx_order, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQypxOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // Lookup order determines the reported id. With btn_operate and tv_money both absent,
    // btn_operate is named, because the block is left at the first miss.
    missingId: {
      id = R.id.btn_cancel_order;
      Button btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_operate;
      Button btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.rv_child_course;
      RecyclerView rvChildCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvChildCourse == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_tip;
      TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      return new ItemQypxOrderBinding((ConstraintLayout) rootView, btnCancelOrder, btnOperate,
          llOperate, rvChildCourse, tvDiscountMoney, tvDiscountTip, tvMoney, tvOrderNumber,
          tvOrderState);
    }
    // Uses the resource name of the failing id so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
