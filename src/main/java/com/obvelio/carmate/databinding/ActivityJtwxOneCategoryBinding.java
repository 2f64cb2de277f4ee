/*
 * Gives typed access to the three views of the activity_jtwx_one_category layout under a
 * ConstraintLayout root: an ImageView, a RecyclerView and a TextView. inflate builds the layout
 * and passes its root to bind, which returns a binding only if all three views are found beneath
 * that root and otherwise throws NullPointerException naming the missing ID.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityJtwxOneCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOutlet;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final TextView tvEmptyView;

  private ActivityJtwxOneCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOutlet, @NonNull RecyclerView rvPlanList,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.imgOutlet = imgOutlet;
    this.rvPlanList = rvPlanList;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJtwxOneCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJtwxOneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time makes the inflater return the layout root itself; parent, if
    // given, still supplies layout parameters, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_jtwx_one_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJtwxOneCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run img_outlet, rv_plan_list, tv_empty_view; if rv_plan_list is absent the break
    // leaves id on it, so the message names rv_plan_list even though tv_empty_view was never
    // checked.
    missingId: {
      id = R.id.img_outlet;
      ImageView imgOutlet = ViewBindings.findChildViewById(rootView, id);
      if (imgOutlet == null) {
        break missingId;
      }

      id = R.id.rv_plan_list;
      RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ActivityJtwxOneCategoryBinding((ConstraintLayout) rootView, imgOutlet, rvPlanList,
          tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
