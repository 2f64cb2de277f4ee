/*
 * Holds typed references to the views of the activity_my_account layout: a ConstraintLayout root,
 * three LinearLayouts, a RecyclerView and two TextViews. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each required child by id and only then calls the
 * private constructor, so an instance never holds a null view. getRoot returns that root for the
 * caller to show or attach.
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

public final class ActivityMyAccountBinding implements ViewBinding {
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
  public final TextView tvGood;

  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llGood, @NonNull RecyclerView rvGoodList,
      @NonNull TextView tvCategory, @NonNull TextView tvGood) {
    this.rootView = rootView;
    this.llCategory = llCategory;
    this.llFilter = llFilter;
    this.llGood = llGood;
    this.rvGoodList = rvGoodList;
    this.tvCategory = tvCategory;
    this.tvGood = tvGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. parent is passed only so the root gets layout
    // params suited to it, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves this block
    // it still holds the failing id. If several views are missing, only the first in this order,
    // ll_category through tv_good, is reported.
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

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all six children were already found.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, llCategory, llFilter,
          llGood, rvGoodList, tvCategory, tvGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
