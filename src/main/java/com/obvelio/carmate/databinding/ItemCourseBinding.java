/*
 * Binds the item_course layout under a ConstraintLayout root: three buttons, an image, a
 * LinearLayout, six text views and a plain View. Both inflate methods produce the view tree and
 * route it through bind, which resolves the twelve children one by one in the order the
 * constructor takes them. The binding is built only when every lookup succeeds. The first missing
 * child ends the search and raises a NullPointerException with that child's resource name, so the
 * returned fields are never null.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Button btnPlanExam;

  @NonNull public final Button btnPlanExcise;

  @NonNull public final Button btnPlanMockExam;

  @NonNull public final ImageView imgCourse;

  /**
   * Typed as LinearLayout, so the assignment in bind throws ClassCastException if the view under
   * ll_course_state is another class.
   */
  @NonNull public final LinearLayout llCourseState;

  @NonNull public final TextView tvCourseDes;

  @NonNull public final TextView tvCourseName;

  @NonNull public final TextView tvCourseProcess;

  @NonNull public final TextView tvCourseStatus;

  @NonNull public final TextView tvCourseTimes;

  @NonNull public final TextView tvCourseType;

  /**
   * Declared only as View, so bind accepts any view class under v_divider.
   */
  @NonNull public final View vDivider;

  private ItemCourseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPlanExam,
      @NonNull Button btnPlanExcise, @NonNull Button btnPlanMockExam, @NonNull ImageView imgCourse,
      @NonNull LinearLayout llCourseState, @NonNull TextView tvCourseDes,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseProcess,
      @NonNull TextView tvCourseStatus, @NonNull TextView tvCourseTimes,
      @NonNull TextView tvCourseType, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnPlanExam = btnPlanExam;
    this.btnPlanExcise = btnPlanExcise;
    this.btnPlanMockExam = btnPlanMockExam;
    this.imgCourse = imgCourse;
    this.llCourseState = llCourseState;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseName = tvCourseName;
    this.tvCourseProcess = tvCourseProcess;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseTimes = tvCourseTimes;
    this.tvCourseType = tvCourseType;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, and the
    // parent only lends layout parameters. Attaching is then done explicitly, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so on a break id holds the child that was not found. For
    // example, if only tv_course_status is missing, the eight earlier lookups succeed, the break
    // skips the last three, and the message names tv_course_status.
    missingId: {
      id = R.id.btn_plan_exam;
      Button btnPlanExam = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanExam == null) {
        break missingId;
      }

      id = R.id.btn_plan_excise;
      Button btnPlanExcise = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanExcise == null) {
        break missingId;
      }

      id = R.id.btn_plan_mock_exam;
      Button btnPlanMockExam = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanMockExam == null) {
        break missingId;
      }

      id = R.id.img_course;
      ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.ll_course_state;
      LinearLayout llCourseState = ViewBindings.findChildViewById(rootView, id);
      if (llCourseState == null) {
        break missingId;
      }

      id = R.id.tv_course_des;
      TextView tvCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDes == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_process;
      TextView tvCourseProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProcess == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_times;
      TextView tvCourseTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTimes == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups returned non-null. The root must be a
      // ConstraintLayout or the cast throws.
      return new ItemCourseBinding((ConstraintLayout) rootView, btnPlanExam, btnPlanExcise,
          btnPlanMockExam, imgCourse, llCourseState, tvCourseDes, tvCourseName, tvCourseProcess,
          tvCourseStatus, tvCourseTimes, tvCourseType, vDivider);
    }
    // getResourceName renders the failed id in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
