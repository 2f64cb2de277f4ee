/*
 * Binds the plan-list layout: a RelativeLayout under ll_filter, a RecyclerView and three text
 * views for category, date and state. inflate builds the tree from
 * R.layout.activity_jtwx_all_plan, optionally adds it to the parent and calls bind. bind finds the
 * five children by ID in order and returns one immutable instance with a ConstraintLayout root,
 * throwing on the first missing ID.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityJtwxAllPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under ll_filter is assigned here as a RelativeLayout, so a different widget type
   * there throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llFilter;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  private ActivityJtwxAllPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llFilter, @NonNull RecyclerView rvPlanList,
      @NonNull TextView tvCategory, @NonNull TextView tvDate, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.rvPlanList = rvPlanList;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJtwxAllPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJtwxAllPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_jtwx_all_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJtwxAllPlanBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_filter;
      RelativeLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rv_plan_list;
      RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ActivityJtwxAllPlanBinding((ConstraintLayout) rootView, llFilter, rvPlanList,
          tvCategory, tvDate, tvState);
    }
    // id holds the step that broke out; e.g. a missing tv_date leaves tv_state unsearched and puts
    // tv_date's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
