/*
 * Binds the item_search_course_org layout: an ImageView and four TextViews under a RelativeLayout
 * root, each held in a public final field. inflate creates the tree and calls bind. bind looks the
 * children up by ID in a fixed order and constructs the binding only if all five are present;
 * otherwise it throws a NullPointerException naming the missing ID.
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

public final class ItemSearchCourseOrgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLectureHeadPortrait;

  @NonNull
  public final TextView tvCourseNumber;

  @NonNull
  public final TextView tvPraisePercent;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSellCourseName;

  private ItemSearchCourseOrgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLectureHeadPortrait, @NonNull TextView tvCourseNumber,
      @NonNull TextView tvPraisePercent, @NonNull TextView tvSalesVolume,
      @NonNull TextView tvSellCourseName) {
    this.rootView = rootView;
    this.imgLectureHeadPortrait = imgLectureHeadPortrait;
    this.tvCourseNumber = tvCourseNumber;
    this.tvPraisePercent = tvPraisePercent;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSellCourseName = tvSellCourseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCourseOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCourseOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; passing true would make LayoutInflater return the
    // parent instead of the inflated root.
    View root = inflater.inflate(R.layout.item_search_course_org, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCourseOrgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.img_lecture_head_portrait;
      // Only views below rootView are searched, and null means the ID is not in the tree.
      ImageView imgLectureHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgLectureHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_course_number;
      TextView tvCourseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNumber == null) {
        break missingId;
      }

      id = R.id.tv_praise_percent;
      TextView tvPraisePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPraisePercent == null) {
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

      // The root cast runs after all lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemSearchCourseOrgBinding((RelativeLayout) rootView, imgLectureHeadPortrait,
          tvCourseNumber, tvPraisePercent, tvSalesVolume, tvSellCourseName);
    }
    // If tv_praise_percent is missing, the first two lookups succeed and id still holds its ID, so
    // the message ends in package:id/tv_praise_percent; later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
