/*
 * Wraps the item_exam_record_all layout in a holder exposing its pass background image,
 * course-name row and five text views for course name, date, score, spending and type. Code gets a
 * holder either by inflating through one of the two inflate methods or by passing an already
 * inflated view to bind; both paths end in bind. bind resolves each child id in a fixed order and
 * either constructs the holder with all of them or throws, naming the first id it could not find.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

/**
 * All fields are final and all are public except the root, so callers read the child views
 * directly and never query the tree again.
 */
public final class ItemExamRecordAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPassBg;

  @NonNull
  public final LinearLayout llCourseName;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvExamScore;

  @NonNull
  public final TextView tvExamSpending;

  @NonNull
  public final TextView tvExamType;

  /**
   * Stores the references as given; code outside this class cannot reach it and must use bind,
   * which makes sure none is null.
   */
  private ItemExamRecordAllBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPassBg, @NonNull LinearLayout llCourseName,
      @NonNull TextView tvCourseName, @NonNull TextView tvExamDate, @NonNull TextView tvExamScore,
      @NonNull TextView tvExamSpending, @NonNull TextView tvExamType) {
    this.rootView = rootView;
    this.imgPassBg = imgPassBg;
    this.llCourseName = llCourseName;
    this.tvCourseName = tvCourseName;
    this.tvExamDate = tvExamDate;
    this.tvExamScore = tvExamScore;
    this.tvExamSpending = tvExamSpending;
    this.tvExamType = tvExamType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamRecordAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamRecordAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the result; with true, inflate would hand back the parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_exam_record_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the view was attached, so the lookups see the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static ItemExamRecordAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets every failed lookup jump to the single throw after it, while the
    // success path returns from inside.
    missingId: {
      id = R.id.img_pass_bg;
      ImageView imgPassBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPassBg == null) {
        break missingId;
      }

      id = R.id.ll_course_name;
      LinearLayout llCourseName = ViewBindings.findChildViewById(rootView, id);
      if (llCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_exam_date;
      TextView tvExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = R.id.tv_exam_score;
      TextView tvExamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExamScore == null) {
        break missingId;
      }

      id = R.id.tv_exam_spending;
      TextView tvExamSpending = ViewBindings.findChildViewById(rootView, id);
      if (tvExamSpending == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = ViewBindings.findChildViewById(rootView, id);
      if (tvExamType == null) {
        break missingId;
      }

      return new ItemExamRecordAllBinding((RelativeLayout) rootView, imgPassBg, llCourseName,
          tvCourseName, tvExamDate, tvExamScore, tvExamSpending, tvExamType);
    }
    // This local String reuses the label's name; Java keeps labels and variables in separate
    // namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // If only the last lookup failed, for example, the message carries the resolved name ending in
    // tv_exam_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
