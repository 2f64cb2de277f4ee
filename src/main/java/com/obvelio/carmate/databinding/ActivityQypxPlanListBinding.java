/*
 * Gives callers typed access to the activity_qypx_plan_list layout's refresh container, list and
 * empty-state text. Either inflate overload builds the view tree and passes it to bind, which
 * resolves each required child once and stops at the first one that is absent.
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

public final class ActivityQypxPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvQypxList;

  @NonNull
  public final TextView tvEmptyView;

  private ActivityQypxPlanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvQypxList,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvQypxList = rvQypxList;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQypxPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQypxPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and the
    // addView below is where the view joins it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qypx_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQypxPlanListBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a null lookup breaks out, the error names that view;
    // with refreshLayout found but rv_qypx_list absent, the message ends in a name such as
    // package:id/rv_qypx_list.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_qypx_list;
      RecyclerView rvQypxList = ViewBindings.findChildViewById(rootView, id);
      if (rvQypxList == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityQypxPlanListBinding((ConstraintLayout) rootView, refreshLayout, rvQypxList,
          tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
