/*
 * Binds the course list layout to typed references: inflate builds R.layout.activity_courselist,
 * and bind finds the SmartRefreshLayout, the course RecyclerView and the empty-state TextView by
 * id. Callers keep the returned object and use its fields and getRoot instead of their own
 * lookups.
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

public final class ActivityCourselistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCourselist;

  @NonNull
  public final TextView tvEmptyView;

  private ActivityCourselistBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCourselist,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCourselist = rvCourselist;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's root, which bind needs;
    // the parent still supplies layout parameters, and addView attaches only on request.
    View root = inflater.inflate(R.layout.activity_courselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourselistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // All three lookups succeeded; rootView must be a ConstraintLayout or the cast throws.
      return new ActivityCourselistBinding((ConstraintLayout) rootView, refreshLayout, rvCourselist,
          tvEmptyView);
    }
    // Throwing here rather than returning null keeps every public field of a returned binding
    // non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
