/*
 * Binds the layout R.layout.activity_courselist_for_question, whose top element is a
 * RelativeLayout, to typed references for a refreshable course list, two buttons, a LinearLayout
 * and an empty-state label. bind finds six child views by id and passes them to the private
 * constructor. Both inflate overloads end in bind, so every instance comes from a checked lookup.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCourselistForQuestionBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; a layout whose root is
   * another view class makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout courseListForQuestion;

  @NonNull
  public final Button rbPurchase;

  @NonNull
  public final Button rbSuitable;

  @NonNull
  public final LinearLayout rgCourseList;

  @NonNull
  public final RecyclerView rvCourselist;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Stores the views without checks; bind has already ruled out null for each.
   */
  private ActivityCourselistForQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout courseListForQuestion, @NonNull Button rbPurchase,
      @NonNull Button rbSuitable, @NonNull LinearLayout rgCourseList,
      @NonNull RecyclerView rvCourselist, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.courseListForQuestion = courseListForQuestion;
    this.rbPurchase = rbPurchase;
    this.rbSuitable = rbSuitable;
    this.rgCourseList = rgCourseList;
    this.rvCourselist = rvCourselist;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourselistForQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourselistForQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the root take parent's layout parameters
    // while the call still returns the root itself; addView follows only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_courselist_for_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourselistForQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.course_list_for_question;
      SmartRefreshLayout courseListForQuestion = ViewBindings.findChildViewById(rootView, id);
      if (courseListForQuestion == null) {
        break missingId;
      }

      id = R.id.rb_purchase;
      Button rbPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rbPurchase == null) {
        break missingId;
      }

      id = R.id.rb_suitable;
      Button rbSuitable = ViewBindings.findChildViewById(rootView, id);
      if (rbSuitable == null) {
        break missingId;
      }

      id = R.id.rg_course_list;
      LinearLayout rgCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rgCourseList == null) {
        break missingId;
      }

      id = R.id.rv_courselist;
      RecyclerView rvCourselist = ViewBindings.findChildViewById(rootView, id);
      if (rvCourselist == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      return new ActivityCourselistForQuestionBinding((RelativeLayout) rootView,
          courseListForQuestion, rbPurchase, rbSuitable, rgCourseList, rvCourselist, tvEmptyView);
    }
    // Each assignment to id comes just before its search, so here it always holds the id of the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
