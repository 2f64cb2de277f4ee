/*
 * Holds the three views of the activity_appraise_list layout: a SmartRefreshLayout from the
 * com.scwang refresh library, a RecyclerView and a TextView with id tv_empty_view. inflate builds
 * the layout and hands its root to bind. bind finds each child under a ConstraintLayout root and
 * returns a binding only if all three exist.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAppraiseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutAppraise;

  @NonNull
  public final RecyclerView rvAppraises;

  @NonNull
  public final TextView tvEmptyView;

  private ActivityAppraiseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutAppraise, @NonNull RecyclerView rvAppraises,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.refreshLayoutAppraise = refreshLayoutAppraise;
    this.rvAppraises = rvAppraises;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appraise_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.refreshLayout_appraise;
      // The refresh layout comes first in the lookup order, so when it is missing, the error names
      // refreshLayout_appraise even if the other two views are absent too.
      SmartRefreshLayout refreshLayoutAppraise = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutAppraise == null) {
        break missingId;
      }

      id = R.id.rv_appraises;
      RecyclerView rvAppraises = ViewBindings.findChildViewById(rootView, id);
      if (rvAppraises == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAppraiseListBinding((ConstraintLayout) rootView, refreshLayoutAppraise,
          rvAppraises, tvEmptyView);
    }
    // id holds the last id tried, which after a break is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
