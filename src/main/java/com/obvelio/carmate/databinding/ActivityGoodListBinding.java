/*
 * Binds the goods-list layout: three LinearLayout rows, a RecyclerView, three text views including
 * an empty-state text, and a divider. inflate builds the tree from R.layout.activity_good_list,
 * optionally adds its root to the parent, and passes that root to bind. bind finds all eight
 * children by ID, in field order, and returns one immutable instance holding them with a
 * ConstraintLayout root. It throws on the first ID it cannot find.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityGoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final RecyclerView rvGoodList;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvGood;

  /**
   * Typed as plain View, so any widget under v_divider_two satisfies the lookup.
   */
  @NonNull
  public final View vDividerTwo;

  private ActivityGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llGood, @NonNull RecyclerView rvGoodList, @NonNull TextView tvCategory,
      @NonNull TextView tvEmptyView, @NonNull TextView tvGood, @NonNull View vDividerTwo) {
    this.rootView = rootView;
    this.llCategory = llCategory;
    this.llFilter = llFilter;
    this.llGood = llGood;
    this.rvGoodList = rvGoodList;
    this.tvCategory = tvCategory;
    this.tvEmptyView = tvEmptyView;
    this.tvGood = tvGood;
    this.vDividerTwo = vDividerTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater use the parent for layout
    // params while still returning the layout root, which bind expects; attachment is done by
    // addView instead.
    View root = inflater.inflate(R.layout.activity_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Each step records the ID before searching; e.g. if ll_good is missing, id equals
    // R.id.ll_good on break and the remaining five lookups are skipped.
    missingId: {
      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.rv_good_list;
      RecyclerView rvGoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodList == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.v_divider_two;
      View vDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTwo == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view error, if the root is not a
      // ConstraintLayout.
      return new ActivityGoodListBinding((ConstraintLayout) rootView, llCategory, llFilter, llGood,
          rvGoodList, tvCategory, tvEmptyView, tvGood, vDividerTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
