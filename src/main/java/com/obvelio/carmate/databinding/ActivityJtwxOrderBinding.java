/*
 * Gives typed access to the views of the activity_jtwx_order layout: three RadioButtons, a
 * RadioGroup, a SmartRefreshLayout from the scwang refresh library, a RecyclerView, a TextView and
 * a plain View, all under a ConstraintLayout root. inflate creates the layout and hands its root
 * to bind; bind locates the eight views beneath the root in a fixed order and throws
 * NullPointerException naming the first that is absent, so every field of a returned binding is
 * non-null.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityJtwxOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbDone;

  @NonNull
  public final RadioButton rbUnDone;

  @NonNull
  public final SmartRefreshLayout refreshLayoutOrder;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Typed as plain View, so the lookup accepts any widget with the v_divider ID, whereas the typed
   * fields above fail with ClassCastException if their view has another class.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityJtwxOrderBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbDone, @NonNull RadioButton rbUnDone,
      @NonNull SmartRefreshLayout refreshLayoutOrder, @NonNull RadioGroup rgFilter,
      @NonNull RecyclerView rvOrderList, @NonNull TextView tvEmptyView, @NonNull View vDivider) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbDone = rbDone;
    this.rbUnDone = rbUnDone;
    this.refreshLayoutOrder = refreshLayoutOrder;
    this.rgFilter = rgFilter;
    this.rvOrderList = rvOrderList;
    this.tvEmptyView = tvEmptyView;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJtwxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJtwxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the layout root rather than parent;
    // when attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jtwx_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJtwxOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here, skipping the return and reaching the throw with id left on
    // the view that was not found.
    missingId: {
      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_done;
      RadioButton rbDone = ViewBindings.findChildViewById(rootView, id);
      if (rbDone == null) {
        break missingId;
      }

      id = R.id.rb_un_done;
      RadioButton rbUnDone = ViewBindings.findChildViewById(rootView, id);
      if (rbUnDone == null) {
        break missingId;
      }

      // Found through the same generic lookup as the platform widgets, so the SmartRefreshLayout
      // must sit under the root with this ID.
      id = R.id.refreshLayout_order;
      SmartRefreshLayout refreshLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutOrder == null) {
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ActivityJtwxOrderBinding((ConstraintLayout) rootView, rbAll, rbDone, rbUnDone,
          refreshLayoutOrder, rgFilter, rvOrderList, tvEmptyView, vDivider);
    }
    // For example, if rg_filter is missing, the message names it in package:type/entry form, and
    // the three radio buttons and the refresh layout before it were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
