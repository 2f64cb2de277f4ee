/*
 * Gives typed access to the views of layout activity_lecture_details. Either inflate overload
 * builds the layout and passes its root to bind, or a caller hands an already inflated root
 * straight to bind. bind looks up twelve ids in a fixed order and constructs the object only when
 * all of them are found, so every public field is non-null for the life of the instance. A missing
 * id throws NullPointerException naming that id, and a root that is not a ConstraintLayout fails
 * at the cast in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityLectureDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot and typed as ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLectureHeadPortrait;

  @NonNull
  public final ImageView imgTopBack;

  @NonNull
  public final LinearLayout llCourseMsg;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvCourseListTitle;

  @NonNull
  public final TextView tvCourseNumber;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvLectureIntroduce;

  @NonNull
  public final TextView tvLectureName;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final View vCourseListDivider;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityLectureDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLectureHeadPortrait, @NonNull ImageView imgTopBack,
      @NonNull LinearLayout llCourseMsg, @NonNull RecyclerView rvCourseList,
      @NonNull TextView tvCourseListTitle, @NonNull TextView tvCourseNumber,
      @NonNull TextView tvEmptyView, @NonNull TextView tvLectureIntroduce,
      @NonNull TextView tvLectureName, @NonNull TextView tvSalesVolume,
      @NonNull View vCourseListDivider, @NonNull View vDivider) {
    this.rootView = rootView;
    this.imgLectureHeadPortrait = imgLectureHeadPortrait;
    this.imgTopBack = imgTopBack;
    this.llCourseMsg = llCourseMsg;
    this.rvCourseList = rvCourseList;
    this.tvCourseListTitle = tvCourseListTitle;
    this.tvCourseNumber = tvCourseNumber;
    this.tvEmptyView = tvEmptyView;
    this.tvLectureIntroduce = tvLectureIntroduce;
    this.tvLectureName = tvLectureName;
    this.tvSalesVolume = tvSalesVolume;
    this.vCourseListDivider = vCourseListDivider;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static ActivityLectureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the layout root itself rather than the
    // parent, and bind sees the same kind of view in both cases; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_lecture_details, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureDetailsBinding bind(@NonNull View rootView) {
    // The first missing view leaves this block with its id kept in "id".
    int id;
    // Ids are checked top to bottom, so when several are missing only the earliest is reported,
    // e.g. img_lecture_head_portrait before img_top_back.
    missingId: {
      id = R.id.img_lecture_head_portrait;
      ImageView imgLectureHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgLectureHeadPortrait == null) {
        break missingId;
      }

      id = R.id.img_top_back;
      ImageView imgTopBack = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBack == null) {
        break missingId;
      }

      id = R.id.ll_course_msg;
      LinearLayout llCourseMsg = ViewBindings.findChildViewById(rootView, id);
      if (llCourseMsg == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_course_list_title;
      TextView tvCourseListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseListTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_number;
      TextView tvCourseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNumber == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_lecture_introduce;
      TextView tvLectureIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_lecture_name;
      TextView tvLectureName = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureName == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.v_course_list_divider;
      View vCourseListDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCourseListDivider == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new ActivityLectureDetailsBinding((ConstraintLayout) rootView, imgLectureHeadPortrait,
          imgTopBack, llCourseMsg, rvCourseList, tvCourseListTitle, tvCourseNumber, tvEmptyView,
          tvLectureIntroduce, tvLectureName, tvSalesVolume, vCourseListDivider, vDivider);
    }
    // Example: if only tv_sales_volume is absent, id still holds R.id.tv_sales_volume here, and
    // getResourceName turns it into the full resource name ending in id/tv_sales_volume for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
