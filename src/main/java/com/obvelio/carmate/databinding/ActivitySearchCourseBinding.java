/*
 * Binds the activity_search_course layout, which holds a filter field, a horizontally scrolling
 * row of schools, three sort RadioButtons in a RadioGroup, a SmartRefreshLayout and a RecyclerView
 * of results. The inflate methods create the tree and call bind, which checks fifteen required
 * child IDs one by one and builds the binding only when every lookup returns a view. A missing ID
 * ends bind with an exception naming that ID, so a partly populated binding is never returned.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCoursecenterFilter;

  @NonNull
  public final HorizontalScrollView hsvSchools;

  @NonNull
  public final LinearLayout llCourseFilter;

  @NonNull
  public final LinearLayout llSchools;

  @NonNull
  public final RadioButton rbPrice;

  @NonNull
  public final RadioButton rbRecent;

  @NonNull
  public final RadioButton rbSellAmount;

  /**
   * The SmartRefreshLayout type comes from a third-party refresh library, so the layout must use
   * that exact class for refreshLayout_course.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutCourse;

  @NonNull
  public final RadioGroup rgSortCategory;

  @NonNull
  public final RelativeLayout rlOrgTitle;

  @NonNull
  public final RecyclerView rvSearchCourse;

  @NonNull
  public final TextView tvCourseCenterSearch;

  @NonNull
  public final TextView tvCoursesTitle;

  @NonNull
  public final TextView tvOrgTitle;

  /**
   * Typed as View, so v_divider may be any view class in the layout.
   */
  @NonNull
  public final View vDivider;

  /**
   * Arguments arrive in the same sequence bind resolves them, and the constructor only stores
   * them.
   */
  private ActivitySearchCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCoursecenterFilter, @NonNull HorizontalScrollView hsvSchools,
      @NonNull LinearLayout llCourseFilter, @NonNull LinearLayout llSchools,
      @NonNull RadioButton rbPrice, @NonNull RadioButton rbRecent, @NonNull RadioButton rbSellAmount,
      @NonNull SmartRefreshLayout refreshLayoutCourse, @NonNull RadioGroup rgSortCategory,
      @NonNull RelativeLayout rlOrgTitle, @NonNull RecyclerView rvSearchCourse,
      @NonNull TextView tvCourseCenterSearch, @NonNull TextView tvCoursesTitle,
      @NonNull TextView tvOrgTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etCoursecenterFilter = etCoursecenterFilter;
    this.hsvSchools = hsvSchools;
    this.llCourseFilter = llCourseFilter;
    this.llSchools = llSchools;
    this.rbPrice = rbPrice;
    this.rbRecent = rbRecent;
    this.rbSellAmount = rbSellAmount;
    this.refreshLayoutCourse = refreshLayoutCourse;
    this.rgSortCategory = rgSortCategory;
    this.rlOrgTitle = rlOrgTitle;
    this.rvSearchCourse = rvSearchCourse;
    this.tvCourseCenterSearch = tvCourseCenterSearch;
    this.tvCoursesTitle = tvCoursesTitle;
    this.tvOrgTitle = tvOrgTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it shape layout parameters without adding
    // the view; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_search_course, parent, false);
    // A true flag with a null parent leads to a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCourseBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, on failure, it still holds the ID whose lookup came
    // back null.
    int id;
    missingId: {
      // Lookups follow a fixed order; e.g. if et_coursecenter_filter exists but hsv_schools does
      // not, the loop stops at the second step and the error names hsv_schools.
      id = R.id.et_coursecenter_filter;
      EditText etCoursecenterFilter = ViewBindings.findChildViewById(rootView, id);
      if (etCoursecenterFilter == null) {
        break missingId;
      }

      id = R.id.hsv_schools;
      HorizontalScrollView hsvSchools = ViewBindings.findChildViewById(rootView, id);
      if (hsvSchools == null) {
        break missingId;
      }

      id = R.id.ll_course_filter;
      LinearLayout llCourseFilter = ViewBindings.findChildViewById(rootView, id);
      if (llCourseFilter == null) {
        break missingId;
      }

      id = R.id.ll_schools;
      LinearLayout llSchools = ViewBindings.findChildViewById(rootView, id);
      if (llSchools == null) {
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

      // The ID keeps its mixed-case form refreshLayout_course, while the field uses camelCase
      // refreshLayoutCourse.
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

      id = R.id.rl_org_title;
      RelativeLayout rlOrgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgTitle == null) {
        break missingId;
      }

      id = R.id.rv_search_course;
      RecyclerView rvSearchCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_center_search;
      TextView tvCourseCenterSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCenterSearch == null) {
        break missingId;
      }

      id = R.id.tv_courses_title;
      TextView tvCoursesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_title;
      TextView tvOrgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgTitle == null) {
        break missingId;
      }

      // The final lookup: reaching the constructor below means all fifteen required views were
      // found.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another top-level type would fail here with
      // ClassCastException.
      return new ActivitySearchCourseBinding((ConstraintLayout) rootView, etCoursecenterFilter,
          hsvSchools, llCourseFilter, llSchools, rbPrice, rbRecent, rbSellAmount,
          refreshLayoutCourse, rgSortCategory, rlOrgTitle, rvSearchCourse, tvCourseCenterSearch,
          tvCoursesTitle, tvOrgTitle, vDivider);
    }
    // getResourceName gives a package:id/entry string, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
