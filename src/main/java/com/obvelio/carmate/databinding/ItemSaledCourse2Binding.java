/*
 * Binds the children of the item_saled_course_2 layout to public final fields: one ImageView and
 * five TextViews under a RelativeLayout root. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only when all of them are found. A missing child ends in a NullPointerException, so
 * a binding never holds null fields.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemSaledCourse2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSellCourseCover;

  @NonNull
  public final TextView tvPitchNumber;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSellCourseName;

  @NonNull
  public final TextView tvSellCoursePrice;

  @NonNull
  public final TextView tvSellCoursePriceDiscount;

  private ItemSaledCourse2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSellCourseCover, @NonNull TextView tvPitchNumber,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvSellCourseName,
      @NonNull TextView tvSellCoursePrice, @NonNull TextView tvSellCoursePriceDiscount) {
    this.rootView = rootView;
    this.imgSellCourseCover = imgSellCourseCover;
    this.tvPitchNumber = tvPitchNumber;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSellCourseName = tvSellCourseName;
    this.tvSellCoursePrice = tvSellCoursePrice;
    this.tvSellCoursePriceDiscount = tvSellCoursePriceDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaledCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaledCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because LayoutInflater would otherwise
    // return the parent instead of the inflated view; the parent here only supplies layout params,
    // and attaching is done below.
    View root = inflater.inflate(R.layout.item_saled_course_2, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaledCourse2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.img_sell_course_cover;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the ID.
      ImageView imgSellCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (imgSellCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_pitch_number;
      TextView tvPitchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPitchNumber == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_sell_course_name;
      TextView tvSellCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCourseName == null) {
        break missingId;
      }

      id = R.id.tv_sell_course_price;
      TextView tvSellCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_course_price_discount;
      TextView tvSellCoursePriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCoursePriceDiscount == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemSaledCourse2Binding((RelativeLayout) rootView, imgSellCourseCover,
          tvPitchNumber, tvSalesVolume, tvSellCourseName, tvSellCoursePrice,
          tvSellCoursePriceDiscount);
    }
    // Only the first missing ID in lookup order is reported. If tv_sales_volume is absent, the two
    // earlier lookups succeed, id still holds its ID, and the message ends in a name of the form
    // package:id/tv_sales_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
