/*
 * Binds the activity_qypx_check_order layout. bind looks up sixteen required views under a
 * ConstraintLayout root, and the inflate methods build that layout and pass it to bind. A
 * successful bind stores every view in a final public field, while the first absent id ends the
 * lookups and raises an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityQypxCheckOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, set once and returned by getRoot with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imgUserHeadPortrait;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as TextView, so rb_pay_type_wx in the layout may be TextView or any subclass. A view of
   * an unrelated class makes bind throw ClassCastException at its assignment.
   */
  @NonNull
  public final TextView rbPayTypeWx;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvCompanyDiscountMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvPurchaseAccount;

  @NonNull
  public final TextView tvPurchaseTip;

  @NonNull
  public final TextView tvQypxPlanName;

  @NonNull
  public final TextView tvQypxSoName;

  /**
   * Private; bind is its only caller and passes the views in the same order as these parameters.
   * The order matters because most parameters are TextViews, and a swapped pair would still
   * compile.
   */
  private ActivityQypxCheckOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView imgUserHeadPortrait, @NonNull LinearLayout llBottom,
      @NonNull TextView rbPayTypeWx, @NonNull RelativeLayout rlPayType,
      @NonNull RelativeLayout rlUserInfo, @NonNull RecyclerView rvCourseList,
      @NonNull TextView tvChangeAccount, @NonNull TextView tvCompanyDiscountMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyTitle, @NonNull TextView tvPayTypeTitle,
      @NonNull TextView tvPurchaseAccount, @NonNull TextView tvPurchaseTip,
      @NonNull TextView tvQypxPlanName, @NonNull TextView tvQypxSoName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgUserHeadPortrait = imgUserHeadPortrait;
    this.llBottom = llBottom;
    this.rbPayTypeWx = rbPayTypeWx;
    this.rlPayType = rlPayType;
    this.rlUserInfo = rlUserInfo;
    this.rvCourseList = rvCourseList;
    this.tvChangeAccount = tvChangeAccount;
    this.tvCompanyDiscountMoney = tvCompanyDiscountMoney;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvPurchaseAccount = tvPurchaseAccount;
    this.tvPurchaseTip = tvPurchaseTip;
    this.tvQypxPlanName = tvQypxPlanName;
    this.tvQypxSoName = tvQypxSoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQypxCheckOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQypxCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned view is the layout's own root, which
    // bind expects. Attaching, when requested, is done by addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_qypx_check_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQypxCheckOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: when btn_pay is found but img_user_head_portrait is absent, id is left as
    // R.id.img_user_head_portrait on leaving the block. The message then names that id, and no
    // later lookups run.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_user_head_portrait;
      ImageView imgUserHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rb_pay_type_wx;
      TextView rbPayTypeWx = ViewBindings.findChildViewById(rootView, id);
      if (rbPayTypeWx == null) {
        break missingId;
      }

      id = R.id.rl_pay_type;
      RelativeLayout rlPayType = ViewBindings.findChildViewById(rootView, id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_company_discount_money;
      TextView tvCompanyDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchase_account;
      TextView tvPurchaseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAccount == null) {
        break missingId;
      }

      id = R.id.tv_purchase_tip;
      TextView tvPurchaseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTip == null) {
        break missingId;
      }

      id = R.id.tv_qypx_plan_name;
      TextView tvQypxPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvQypxPlanName == null) {
        break missingId;
      }

      id = R.id.tv_qypx_so_name;
      TextView tvQypxSoName = ViewBindings.findChildViewById(rootView, id);
      if (tvQypxSoName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The ConstraintLayout cast happens at this
      // point, so a root of another class throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityQypxCheckOrderBinding((ConstraintLayout) rootView, btnPay,
          imgUserHeadPortrait, llBottom, rbPayTypeWx, rlPayType, rlUserInfo, rvCourseList,
          tvChangeAccount, tvCompanyDiscountMoney, tvMoney, tvMoneyTitle, tvPayTypeTitle,
          tvPurchaseAccount, tvPurchaseTip, tvQypxPlanName, tvQypxSoName);
    }
    // Turns the numeric id into its resource name for the message. Throwing here means bind never
    // returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
