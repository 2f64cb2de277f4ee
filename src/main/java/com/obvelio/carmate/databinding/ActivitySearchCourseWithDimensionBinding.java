/*
 * Binds the search-course layout by inflating it and looking up ten required child views by id. It
 * exposes them as final fields so callers do not repeat findViewById. Both inflate overloads end
 * in bind, which can also be used alone on a root that is already inflated. bind checks every view
 * in a fixed order and throws on the first one it cannot find, so a constructed instance never
 * holds a null field. The root is cast to ConstraintLayout, so the top element of the layout must
 * be that type.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchCourseWithDimensionBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, kept for getRoot, and every public field
   * below was found by searching under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCoursecenterFilter;

  @NonNull
  public final LinearLayout llCourseFilter;

  @NonNull
  public final RadioButton rbPrice;

  @NonNull
  public final RadioButton rbRecent;

  @NonNull
  public final RadioButton rbSellAmount;

  @NonNull
  public final SmartRefreshLayout refreshLayoutCourse;

  @NonNull
  public final RadioGroup rgSortCategory;

  @NonNull
  public final RecyclerView rvDimensionCourse;

  @NonNull
  public final TextView tvCourseCenterSearch;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * The constructor is private so that instances come only from bind, after each view has been
   * checked as non-null.
   */
  private ActivitySearchCourseWithDimensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCoursecenterFilter, @NonNull LinearLayout llCourseFilter,
      @NonNull RadioButton rbPrice, @NonNull RadioButton rbRecent,
      @NonNull RadioButton rbSellAmount, @NonNull SmartRefreshLayout refreshLayoutCourse,
      @NonNull RadioGroup rgSortCategory, @NonNull RecyclerView rvDimensionCourse,
      @NonNull TextView tvCourseCenterSearch, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.etCoursecenterFilter = etCoursecenterFilter;
    this.llCourseFilter = llCourseFilter;
    this.rbPrice = rbPrice;
    this.rbRecent = rbRecent;
    this.rbSellAmount = rbSellAmount;
    this.refreshLayoutCourse = refreshLayoutCourse;
    this.rgSortCategory = rgSortCategory;
    this.rvDimensionCourse = rvDimensionCourse;
    this.tvCourseCenterSearch = tvCourseCenterSearch;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCourseWithDimensionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The layout_
    // attributes of the root therefore take no effect until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCourseWithDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root as the returned view, and parent only
    // supplies layout params. A true attachToParent requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_course_with_dimension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCourseWithDimensionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Worked case: if rb_recent is absent, the lookups for et_coursecenter_filter,
    // ll_course_filter and rb_price succeed. id is left holding R.id.rb_recent, the break skips
    // the remaining lookups, and the exception names that id.
    missingId: {
      id = R.id.et_coursecenter_filter;
      EditText etCoursecenterFilter = ViewBindings.findChildViewById(rootView, id);
      if (etCoursecenterFilter == null) {
        break missingId;
      }

      id = R.id.ll_course_filter;
      LinearLayout llCourseFilter = ViewBindings.findChildViewById(rootView, id);
      if (llCourseFilter == null) {
        break missingId;
      }

      id = R.id.rb_price;
      RadioButton rbPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbPrice == null) {
        break missingId;
      }

      id = R.id.rb_recent;
      RadioButton rbRecent = ViewBindings.findChildViewById(rootView, id);
      if (rbRecent == null) {
        break missingId;
      }

      id = R.id.rb_sell_amount;
      RadioButton rbSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbSellAmount == null) {
        break missingId;
      }

      id = R.id.refreshLayout_course;
      SmartRefreshLayout refreshLayoutCourse = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutCourse == null) {
        break missingId;
      }

      id = R.id.rg_sort_category;
      RadioGroup rgSortCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgSortCategory == null) {
        break missingId;
      }

      id = R.id.rv_dimension_course;
      RecyclerView rvDimensionCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvDimensionCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_center_search;
      TextView tvCourseCenterSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCenterSearch == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed, and the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivitySearchCourseWithDimensionBinding((ConstraintLayout) rootView,
          etCoursecenterFilter, llCourseFilter, rbPrice, rbRecent, rbSellAmount,
          refreshLayoutCourse, rgSortCategory, rvDimensionCourse, tvCourseCenterSearch,
          tvEmptyView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like com.obvelio.carmate:id/rb_recent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
