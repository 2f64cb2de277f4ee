/*
 * Binds the exam-records layout to typed view references: inflate builds the tree from
 * R.layout.activity_exam_records and hands its root to bind, which looks up the refresh layout,
 * list, empty-state text and divider by ID and stores them in a new immutable instance. bind can
 * also be called on a tree inflated elsewhere, but that root must be a LinearLayout containing all
 * four IDs, or it throws.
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

public final class ActivityExamRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutRecords;

  @NonNull
  public final RecyclerView rvExamRecords;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final View vDivider;

  private ActivityExamRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutRecords, @NonNull RecyclerView rvExamRecords,
      @NonNull TextView tvEmptyView, @NonNull View vDivider) {
    this.rootView = rootView;
    this.refreshLayoutRecords = refreshLayoutRecords;
    this.rvExamRecords = rvExamRecords;
    this.tvEmptyView = tvEmptyView;
    this.vDivider = vDivider;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent-derived layout params
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent, while bind needs the layout's own root. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_exam_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRecordsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.refreshLayout_records;
      SmartRefreshLayout refreshLayoutRecords = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRecords == null) {
        break missingId;
      }

      id = R.id.rv_exam_records;
      RecyclerView rvExamRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvExamRecords == null) {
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

      return new ActivityExamRecordsBinding((LinearLayout) rootView, refreshLayoutRecords,
          rvExamRecords, tvEmptyView, vDivider);
    }
    // id still holds the last ID tried, so a layout lacking rv_exam_records yields a message
    // ending in that entry's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
