/*
 * Gives typed access to the views of the activity_jtwx_home layout, whose root is a
 * NestedScrollView holding an ImageView, three LinearLayouts, a RecyclerView and five TextViews.
 * inflate builds the layout without letting the inflater attach it and hands the root to bind;
 * bind can also be called on a root inflated elsewhere. bind fetches the ten views in a fixed
 * order and stops at the first missing one with a NullPointerException naming it, so a returned
 * binding has no null fields.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityJtwxHomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as NestedScrollView so callers can use its scrolling methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llRecentPlan;

  @NonNull
  public final LinearLayout llTempOne;

  @NonNull
  public final LinearLayout llTempTwo;

  @NonNull
  public final RecyclerView rvRecentPlas;

  @NonNull
  public final TextView tvMenuAqjy;

  @NonNull
  public final TextView tvMenuCycp;

  @NonNull
  public final TextView tvMenuJxjy;

  @NonNull
  public final TextView tvMenuZtjy;

  @NonNull
  public final TextView tvMyPlan;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityJtwxHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llRecentPlan, @NonNull LinearLayout llTempOne,
      @NonNull LinearLayout llTempTwo, @NonNull RecyclerView rvRecentPlas,
      @NonNull TextView tvMenuAqjy, @NonNull TextView tvMenuCycp, @NonNull TextView tvMenuJxjy,
      @NonNull TextView tvMenuZtjy, @NonNull TextView tvMyPlan) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llRecentPlan = llRecentPlan;
    this.llTempOne = llTempOne;
    this.llTempTwo = llTempTwo;
    this.rvRecentPlas = rvRecentPlas;
    this.tvMenuAqjy = tvMenuAqjy;
    this.tvMenuCycp = tvMenuCycp;
    this.tvMenuJxjy = tvMenuJxjy;
    this.tvMenuZtjy = tvMenuZtjy;
    this.tvMyPlan = tvMyPlan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJtwxHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false, the only
    // combination where a null parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJtwxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, which bind needs, instead
    // of parent; attaching is done by hand afterwards when asked.
    View root = inflater.inflate(R.layout.activity_jtwx_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJtwxHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block, bypassing the return and reaching the throw with
    // id naming the failed lookup.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_recent_plan;
      LinearLayout llRecentPlan = ViewBindings.findChildViewById(rootView, id);
      if (llRecentPlan == null) {
        break missingId;
      }

      id = R.id.ll_temp_one;
      LinearLayout llTempOne = ViewBindings.findChildViewById(rootView, id);
      if (llTempOne == null) {
        break missingId;
      }

      id = R.id.ll_temp_two;
      LinearLayout llTempTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTempTwo == null) {
        break missingId;
      }

      id = R.id.rv_recent_plas;
      RecyclerView rvRecentPlas = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentPlas == null) {
        break missingId;
      }

      id = R.id.tv_menu_aqjy;
      TextView tvMenuAqjy = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuAqjy == null) {
        break missingId;
      }

      id = R.id.tv_menu_cycp;
      TextView tvMenuCycp = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCycp == null) {
        break missingId;
      }

      id = R.id.tv_menu_jxjy;
      TextView tvMenuJxjy = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuJxjy == null) {
        break missingId;
      }

      id = R.id.tv_menu_ztjy;
      TextView tvMenuZtjy = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuZtjy == null) {
        break missingId;
      }

      id = R.id.tv_my_plan;
      TextView tvMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlan == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast fails with ClassCastException if
      // the layout root is not a NestedScrollView.
      return new ActivityJtwxHomeBinding((NestedScrollView) rootView, imgLogo, llRecentPlan,
          llTempOne, llTempTwo, rvRecentPlas, tvMenuAqjy, tvMenuCycp, tvMenuJxjy, tvMenuZtjy,
          tvMyPlan);
    }
    // Since lookups run in order, a message naming tv_my_plan means the nine views before it were
    // all found; getResourceName formats the name as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
