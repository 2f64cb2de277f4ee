/*
 * Gives code typed access to the item_exam_record layout: two LinearLayout rows and four text
 * views for name, score, submit time and used time. inflate builds the view tree and passes its
 * root to bind. Only bind calls the private constructor, and only after confirming that each of
 * the six children exists below the root. A missing child ends binding with a NullPointerException
 * that names the child's resource id.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemExamRecordBinding implements ViewBinding {
  /**
   * The view to place on screen; every child field refers to a view inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItemName;

  @NonNull
  public final LinearLayout llItemTime;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemScore;

  @NonNull
  public final TextView tvItemSubmitTime;

  @NonNull
  public final TextView tvItemUsedTime;

  /**
   * Private, so the only way in is bind, which passes the root and children of one tree.
   */
  private ItemExamRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llItemName, @NonNull LinearLayout llItemTime,
      @NonNull TextView tvItemName, @NonNull TextView tvItemScore,
      @NonNull TextView tvItemSubmitTime, @NonNull TextView tvItemUsedTime) {
    this.rootView = rootView;
    this.llItemName = llItemName;
    this.llItemTime = llItemTime;
    this.tvItemName = tvItemName;
    this.tvItemScore = tvItemScore;
    this.tvItemSubmitTime = tvItemSubmitTime;
    this.tvItemUsedTime = tvItemUsedTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes declared on the layout's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is needed even when attaching, because inflate with true returns the parent rather
    // than the new root.
    View root = inflater.inflate(R.layout.item_exam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order of the lookups decides which id is reported when several children are missing,
    // because only the first missing one is named.
    missingId: {
      id = R.id.ll_item_name;
      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);
      if (llItemName == null) {
        break missingId;
      }

      id = R.id.ll_item_time;
      LinearLayout llItemTime = ViewBindings.findChildViewById(rootView, id);
      if (llItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_score;
      TextView tvItemScore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScore == null) {
        break missingId;
      }

      id = R.id.tv_item_submit_time;
      TextView tvItemSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_item_used_time;
      TextView tvItemUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUsedTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemExamRecordBinding((RelativeLayout) rootView, llItemName, llItemTime, tvItemName,
          tvItemScore, tvItemSubmitTime, tvItemUsedTime);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
