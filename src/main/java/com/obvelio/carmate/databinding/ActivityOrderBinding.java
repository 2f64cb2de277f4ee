/*
 * Binds the activity_order layout: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a TextView. inflate builds the tree and calls bind. bind requires all three ids
 * and constructs the binding only if each lookup succeeds.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutOrder;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvEmptyView;

  private ActivityOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutOrder, @NonNull RecyclerView rvOrders,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.refreshLayoutOrder = refreshLayoutOrder;
    this.rvOrders = rvOrders;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached with parent only supplying layout params; attaching is the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go refreshLayout_order, rv_orders, tv_empty_view, and id holds whichever one
    // returned null when the break exits the block.
    missingId: {
      id = R.id.refreshLayout_order;
      SmartRefreshLayout refreshLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutOrder == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all three
      // children were found.
      return new ActivityOrderBinding((LinearLayout) rootView, refreshLayoutOrder, rvOrders,
          tvEmptyView);
    }
    // Resolving the id to its resource name lets the message name the missing entry, such as
    // rv_orders, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
