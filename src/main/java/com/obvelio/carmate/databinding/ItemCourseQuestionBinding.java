/*
 * Gives direct references to two buttons, a cover image and a title text in the
 * item_course_question layout, rooted in a RelativeLayout. inflate builds the layout and hands its
 * root to bind. bind walks the four ids in a fixed order and constructs the binding only once all
 * are found, otherwise throwing a NullPointerException that names the first missing id.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemCourseQuestionBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnQuestionBusiness;

  @NonNull public final Button btnRecordsBusiness;

  @NonNull public final ImageView imgCourseCover;

  @NonNull public final TextView tvCourseTitle;

  private ItemCourseQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnQuestionBusiness, @NonNull Button btnRecordsBusiness,
      @NonNull ImageView imgCourseCover, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.btnQuestionBusiness = btnQuestionBusiness;
    this.btnRecordsBusiness = btnRecordsBusiness;
    this.imgCourseCover = imgCourseCover;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The parent, if any, only
    // supplies layout parameters, and attaching afterwards requires it to be non-null.
    View root = inflater.inflate(R.layout.item_course_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If btn_records_business is absent, btn_question_business is
    // found, the break skips the image and title lookups, and id still holds btn_records_business.
    missingId: {
      id = R.id.btn_question_business;
      Button btnQuestionBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionBusiness == null) {
        break missingId;
      }

      id = R.id.btn_records_business;
      Button btnRecordsBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordsBusiness == null) {
        break missingId;
      }

      id = R.id.img_course_cover;
      ImageView imgCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      return new ItemCourseQuestionBinding((RelativeLayout) rootView, btnQuestionBusiness,
          btnRecordsBusiness, imgCourseCover, tvCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
