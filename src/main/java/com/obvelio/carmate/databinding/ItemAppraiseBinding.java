/*
 * Binds the item_appraise layout: an avatar image, a custom RatingBar, two RelativeLayout
 * containers and six text views. Inflating builds the layout, then bind resolves all ten children
 * in a fixed order and passes them with the root to the private constructor, so a returned binding
 * never holds a missing reference. A missing child stops the walk at that point and produces a
 * NullPointerException naming its resource, and later ids are not checked.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.obvelio.carmate.customview.RatingBar;

public final class ItemAppraiseBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView imgHead;

  /**
   * Typed as the app's own RatingBar from the customview package. If the view under rb_rating is
   * another class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull public final RatingBar rbRating;

  @NonNull public final RelativeLayout rlAppraiseItemOprShelter;

  @NonNull public final RelativeLayout rlTime;

  @NonNull public final TextView tvAppraiseItemCancel;

  @NonNull public final TextView tvAppraiseItemDelete;

  @NonNull public final TextView tvAppriseContent;

  @NonNull public final TextView tvAppriseCourse;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvTime;

  private ItemAppraiseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHead,
      @NonNull RatingBar rbRating, @NonNull RelativeLayout rlAppraiseItemOprShelter,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvAppraiseItemCancel,
      @NonNull TextView tvAppraiseItemDelete, @NonNull TextView tvAppriseContent,
      @NonNull TextView tvAppriseCourse, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.rbRating = rbRating;
    this.rlAppraiseItemOprShelter = rlAppraiseItemOprShelter;
    this.rlTime = rlTime;
    this.tvAppraiseItemCancel = tvAppraiseItemCancel;
    this.tvAppraiseItemDelete = tvAppraiseItemDelete;
    this.tvAppriseContent = tvAppriseContent;
    this.tvAppriseCourse = tvAppriseCourse;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root is inflated without container layout parameters and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root, since with true it would return
    // the parent. The parent still supplies layout parameters, and attachToParent set with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppraiseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor arguments, and id is reassigned before each one,
    // so on a break it still holds the id that was not found. For example, if rl_time is absent,
    // the first three lookups succeed and the message names rl_time.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rl_appraise_item_opr_shelter;
      RelativeLayout rlAppraiseItemOprShelter = ViewBindings.findChildViewById(rootView, id);
      if (rlAppraiseItemOprShelter == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_appraise_item_cancel;
      TextView tvAppraiseItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraiseItemCancel == null) {
        break missingId;
      }

      id = R.id.tv_appraise_item_delete;
      TextView tvAppraiseItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraiseItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_apprise_content;
      TextView tvAppriseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppriseContent == null) {
        break missingId;
      }

      id = R.id.tv_apprise_course;
      TextView tvAppriseCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAppriseCourse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ItemAppraiseBinding((RelativeLayout) rootView, imgHead, rbRating,
          rlAppraiseItemOprShelter, rlTime, tvAppraiseItemCancel, tvAppraiseItemDelete,
          tvAppriseContent, tvAppriseCourse, tvName, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
