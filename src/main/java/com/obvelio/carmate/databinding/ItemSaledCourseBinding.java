/*
 * Binds the item_saled_course layout to fields for one ImageView and five TextViews under a
 * RelativeLayout root. Inflation passes the new root to bind, which resolves each child by ID in
 * declaration order. bind builds the binding only when all six exist and otherwise throws. Callers
 * get the root back through getRoot to attach or return it.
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

public final class ItemSaledCourseBinding implements ViewBinding {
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

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null.
   */
  private ItemSaledCourseBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSaledCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaledCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than this layout's root, so
    // attaching is done separately with addView.
    View root = inflater.inflate(R.layout.item_saled_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaledCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.img_sell_course_cover;
      // Returns null rather than throwing when no descendant of rootView has the ID, so each step
      // checks and breaks out.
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

      // The RelativeLayout cast is reached only after every lookup has succeeded; a different root
      // type throws ClassCastException.
      return new ItemSaledCourseBinding((RelativeLayout) rootView, imgSellCourseCover,
          tvPitchNumber, tvSalesVolume, tvSellCourseName, tvSellCoursePrice,
          tvSellCoursePriceDiscount);
    }
    // When several children are missing, only the first in lookup order is named, for example
    // package:id/tv_pitch_number if the cover was found but that TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
