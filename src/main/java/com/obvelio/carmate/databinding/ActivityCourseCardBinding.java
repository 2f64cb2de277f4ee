/*
 * Binds the course card exchange screen's layout to typed view references. inflate builds the view
 * tree from R.layout.activity_course_card, and bind looks up twelve child views by id and stores
 * them in final fields. Callers then reach the button, the card number field, the records list and
 * the tip labels through those fields, and getRoot gives the ConstraintLayout to attach or
 * display. Construction only goes through bind, so every held reference was found in the same
 * tree.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityCourseCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the given
   * root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final EditText etCourseCardNumber;

  @NonNull
  public final ImageView imgTopBack;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvExchangeRecords;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvTipFore;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipThree;

  @NonNull
  public final TextView tvTipTwo;

  /**
   * Private so that instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ActivityCourseCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExchange,
      @NonNull EditText etCourseCardNumber, @NonNull ImageView imgTopBack,
      @NonNull LinearLayout llTips, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvExchangeRecords, @NonNull TextView tvEmptyView,
      @NonNull TextView tvExchangeTitle, @NonNull TextView tvTipFore, @NonNull TextView tvTipOne,
      @NonNull TextView tvTipThree, @NonNull TextView tvTipTwo) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.etCourseCardNumber = etCourseCardNumber;
    this.imgTopBack = imgTopBack;
    this.llTips = llTips;
    this.llTop = llTop;
    this.rvExchangeRecords = rvExchangeRecords;
    this.tvEmptyView = tvEmptyView;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvTipFore = tvTipFore;
    this.tvTipOne = tvTipOne;
    this.tvTipThree = tvTipThree;
    this.tvTipTwo = tvTipTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout parameters from it, but always with
   * attachToRoot false so the call returns the layout's own root rather than parent; attaching is
   * then done by hand with addView. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and throws on the first absent one; for example,
   * if both btn_exchange and tv_tip_two are missing, the message names only btn_exchange because
   * it is checked first.
   */
  @NonNull
  public static ActivityCourseCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.et_course_card_number;
      EditText etCourseCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCourseCardNumber == null) {
        break missingId;
      }

      id = R.id.img_top_back;
      ImageView imgTopBack = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBack == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_exchange_records;
      RecyclerView rvExchangeRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeRecords == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_fore;
      TextView tvTipFore = ViewBindings.findChildViewById(rootView, id);
      if (tvTipFore == null) {
        break missingId;
      }

      id = R.id.tv_tip_one;
      TextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOne == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityCourseCardBinding((ConstraintLayout) rootView, btnExchange,
          etCourseCardNumber, imgTopBack, llTips, llTop, rvExchangeRecords, tvEmptyView,
          tvExchangeTitle, tvTipFore, tvTipOne, tvTipThree, tvTipTwo);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a full resource name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
