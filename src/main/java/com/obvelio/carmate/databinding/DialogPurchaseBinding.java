/*
 * Gives typed access to the views of the dialog_purchase layout. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up eleven required child views by id in a fixed
 * order and calls the private constructor only after all of them are found. Fields are final and
 * set once, so one binding describes one inflated view tree. When any required view is absent,
 * bind throws a NullPointerException naming the first missing id instead of returning a partly
 * filled binding.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class DialogPurchaseBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind; getRoot returns it so callers can attach or display the whole
   * tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null because bind builds no binding when any lookup fails.
   */
  @NonNull
  public final Button btnPurchaseCancel;

  @NonNull
  public final Button btnPurchaseSubmit;

  @NonNull
  public final EditText etGoodPackageNum;

  @NonNull
  public final LinearLayout llDigTop;

  @NonNull
  public final LinearLayout llPurchaseNum;

  @NonNull
  public final TextView tvGoodPackageName;

  @NonNull
  public final TextView tvGoodPackageNumberTitle;

  @NonNull
  public final TextView tvGoodPackagePrice;

  @NonNull
  public final TextView tvGoodPackageTip;

  @NonNull
  public final TextView tvGoodPackageType;

  @NonNull
  public final TextView tvPurchaseMoney;

  /**
   * Private, so instances come only from bind, which has already found every argument under
   * rootView.
   */
  private DialogPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPurchaseCancel, @NonNull Button btnPurchaseSubmit,
      @NonNull EditText etGoodPackageNum, @NonNull LinearLayout llDigTop,
      @NonNull LinearLayout llPurchaseNum, @NonNull TextView tvGoodPackageName,
      @NonNull TextView tvGoodPackageNumberTitle, @NonNull TextView tvGoodPackagePrice,
      @NonNull TextView tvGoodPackageTip, @NonNull TextView tvGoodPackageType,
      @NonNull TextView tvPurchaseMoney) {
    this.rootView = rootView;
    this.btnPurchaseCancel = btnPurchaseCancel;
    this.btnPurchaseSubmit = btnPurchaseSubmit;
    this.etGoodPackageNum = etGoodPackageNum;
    this.llDigTop = llDigTop;
    this.llPurchaseNum = llPurchaseNum;
    this.tvGoodPackageName = tvGoodPackageName;
    this.tvGoodPackageNumberTitle = tvGoodPackageNumberTitle;
    this.tvGoodPackagePrice = tvGoodPackagePrice;
    this.tvGoodPackageTip = tvGoodPackageTip;
    this.tvGoodPackageType = tvGoodPackageType;
    this.tvPurchaseMoney = tvPurchaseMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent LayoutParams and stays unattached.
   */
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root LayoutParams suited
    // to that parent; attaching here would make inflate return parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids; rootView itself must be a RelativeLayout
   * or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static DialogPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on break it holds the view that was not found; e.g.
    // if tv_good_package_price is missing, the tip, type and money lookups never run and the
    // message names tv_good_package_price.
    missingId: {
      id = R.id.btn_purchase_cancel;
      // findChildViewById searches the views below rootView, skipping rootView itself.
      Button btnPurchaseCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseCancel == null) {
        break missingId;
      }

      id = R.id.btn_purchase_submit;
      Button btnPurchaseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseSubmit == null) {
        break missingId;
      }

      id = R.id.et_good_package_num;
      EditText etGoodPackageNum = ViewBindings.findChildViewById(rootView, id);
      if (etGoodPackageNum == null) {
        break missingId;
      }

      id = R.id.ll_dig_top;
      LinearLayout llDigTop = ViewBindings.findChildViewById(rootView, id);
      if (llDigTop == null) {
        break missingId;
      }

      id = R.id.ll_purchase_num;
      LinearLayout llPurchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_good_package_name;
      TextView tvGoodPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPackageName == null) {
        break missingId;
      }

      id = R.id.tv_good_package_number_title;
      TextView tvGoodPackageNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPackageNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_good_package_price;
      TextView tvGoodPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_good_package_tip;
      TextView tvGoodPackageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPackageTip == null) {
        break missingId;
      }

      id = R.id.tv_good_package_type;
      TextView tvGoodPackageType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPackageType == null) {
        break missingId;
      }

      id = R.id.tv_purchase_money;
      TextView tvPurchaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseMoney == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new DialogPurchaseBinding((RelativeLayout) rootView, btnPurchaseCancel,
          btnPurchaseSubmit, etGoodPackageNum, llDigTop, llPurchaseNum, tvGoodPackageName,
          tvGoodPackageNumberTitle, tvGoodPackagePrice, tvGoodPackageTip, tvGoodPackageType,
          tvPurchaseMoney);
    }
    // Reached only through break missingId. The numeric id becomes its resource name, e.g.
    // "com.obvelio.carmate:id/tv_purchase_money", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
