/*
 * Inflates the live-course learning layout and gives final, typed references to its root
 * RelativeLayout and thirteen child views. These are three RadioButtons, their RadioGroup, a
 * ViewPager2, a plain divider View and several text and layout views. inflate builds the tree and
 * hands its root to bind. bind looks up each child by id in order and builds the binding through
 * the private constructor only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so a binding that exists is always
 * complete.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvelio.carmate.R;

public final class ActivityLearnLiveCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCourseCover;

  @NonNull
  public final LinearLayout llPlayControl;

  @NonNull
  public final RadioButton rbLiveAppraise;

  @NonNull
  public final RadioButton rbLiveIntroduce;

  @NonNull
  public final RadioButton rbLiveList;

  @NonNull
  public final RadioGroup rgLiveBottom;

  @NonNull
  public final RelativeLayout rlCourseMsg;

  @NonNull
  public final TextView tvLiveCourseHours;

  @NonNull
  public final TextView tvLiveCourseName;

  @NonNull
  public final TextView tvLiveCourseProcess;

  @NonNull
  public final TextView tvLiveCourseType;

  /**
   * Held as a plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View vRgDivider;

  @NonNull
  public final ViewPager2 vpLivePager;

  private ActivityLearnLiveCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCourseCover, @NonNull LinearLayout llPlayControl,
      @NonNull RadioButton rbLiveAppraise, @NonNull RadioButton rbLiveIntroduce,
      @NonNull RadioButton rbLiveList, @NonNull RadioGroup rgLiveBottom,
      @NonNull RelativeLayout rlCourseMsg, @NonNull TextView tvLiveCourseHours,
      @NonNull TextView tvLiveCourseName, @NonNull TextView tvLiveCourseProcess,
      @NonNull TextView tvLiveCourseType, @NonNull View vRgDivider,
      @NonNull ViewPager2 vpLivePager) {
    this.rootView = rootView;
    this.imgCourseCover = imgCourseCover;
    this.llPlayControl = llPlayControl;
    this.rbLiveAppraise = rbLiveAppraise;
    this.rbLiveIntroduce = rbLiveIntroduce;
    this.rbLiveList = rbLiveList;
    this.rgLiveBottom = rgLiveBottom;
    this.rlCourseMsg = rlCourseMsg;
    this.tvLiveCourseHours = tvLiveCourseHours;
    this.tvLiveCourseName = tvLiveCourseName;
    this.tvLiveCourseProcess = tvLiveCourseProcess;
    this.tvLiveCourseType = tvLiveCourseType;
    this.vRgDivider = vRgDivider;
    this.vpLivePager = vpLivePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root. The parent is passed only so that the root's
    // layout params come from it, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_learn_live_course, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnLiveCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this labeled block to the throw after it, with id left set to
    // the failed lookup. Only a pass through all thirteen lookups returns.
    missingId: {
      id = R.id.img_course_cover;
      ImageView imgCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCourseCover == null) {
        break missingId;
      }

      id = R.id.ll_play_control;
      LinearLayout llPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (llPlayControl == null) {
        break missingId;
      }

      id = R.id.rb_live_appraise;
      // Each RadioButton is searched for from rootView, not from rgLiveBottom, so bind does not
      // check which group holds them.
      RadioButton rbLiveAppraise = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveAppraise == null) {
        break missingId;
      }

      id = R.id.rb_live_introduce;
      RadioButton rbLiveIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveIntroduce == null) {
        break missingId;
      }

      id = R.id.rb_live_list;
      RadioButton rbLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveList == null) {
        break missingId;
      }

      id = R.id.rg_live_bottom;
      RadioGroup rgLiveBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgLiveBottom == null) {
        break missingId;
      }

      id = R.id.rl_course_msg;
      RelativeLayout rlCourseMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseMsg == null) {
        break missingId;
      }

      id = R.id.tv_live_course_hours;
      TextView tvLiveCourseHours = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseHours == null) {
        break missingId;
      }

      id = R.id.tv_live_course_name;
      TextView tvLiveCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseName == null) {
        break missingId;
      }

      id = R.id.tv_live_course_process;
      TextView tvLiveCourseProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseProcess == null) {
        break missingId;
      }

      id = R.id.tv_live_course_type;
      TextView tvLiveCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseType == null) {
        break missingId;
      }

      id = R.id.v_rg_divider;
      // Any View subclass passes this lookup, unlike the typed lookups, where a view of the wrong
      // class throws ClassCastException at the assignment.
      View vRgDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRgDivider == null) {
        break missingId;
      }

      id = R.id.vp_live_pager;
      // The last lookup. For example, if only vp_live_pager were absent, the twelve lookups before
      // it would succeed, and the exception would name this id.
      ViewPager2 vpLivePager = ViewBindings.findChildViewById(rootView, id);
      if (vpLivePager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLearnLiveCourseBinding((RelativeLayout) rootView, imgCourseCover,
          llPlayControl, rbLiveAppraise, rbLiveIntroduce, rbLiveList, rgLiveBottom, rlCourseMsg,
          tvLiveCourseHours, tvLiveCourseName, tvLiveCourseProcess, tvLiveCourseType, vRgDivider,
          vpLivePager);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
