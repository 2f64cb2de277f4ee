/*
 * Maps the item_collect_course layout, rooted in a ConstraintLayout, to a cover image and three
 * text views. inflate builds the layout and delegates to bind, which resolves the children in
 * declaration order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemCollectCourseBinding implements ViewBinding {
  /**
   * getRoot exposes this root typed as ConstraintLayout, matching the cast made in bind.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView imgCourseCover;

  @NonNull public final TextView tvCourseName;

  @NonNull public final TextView tvCoursePrice;

  @NonNull public final TextView tvSellCoursePriceDiscount;

  private ItemCollectCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCourseCover, @NonNull TextView tvCourseName,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvSellCoursePriceDiscount) {
    this.rootView = rootView;
    this.imgCourseCover = imgCourseCover;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvSellCoursePriceDiscount = tvSellCoursePriceDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Adding the root by hand afterwards
    // keeps the return value the layout root, and needs a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_collect_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the error path can report it. With img_course_cover and
    // tv_course_name present but tv_course_price absent, the message names tv_course_price, and
    // tv_sell_course_price_discount is never searched.
    missingId: {
      id = R.id.img_course_cover;
      ImageView imgCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_course_price_discount;
      TextView tvSellCoursePriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCoursePriceDiscount == null) {
        break missingId;
      }

      return new ItemCollectCourseBinding((ConstraintLayout) rootView, imgCourseCover, tvCourseName,
          tvCoursePrice, tvSellCoursePriceDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
