/*
 * Inflates the purchase-course layout and gives final, typed references to its root RelativeLayout
 * and seventeen child views. These include a buy Button, an XPlayer, a RadioGroup with three
 * RadioButtons, a ViewPager2 and five TextViews. inflate builds the view tree and passes the root
 * to bind. bind resolves every child by id in a fixed order and calls the private constructor only
 * when all are found. If any is missing, bind throws a NullPointerException naming that id, so a
 * binding that is returned never holds a null view.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.obvelio.xapp.base_ijk.widget.XPlayer;

public final class ActivityLearnPurchaseCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyCourse;

  @NonNull
  public final FrameLayout flFragmentPdf;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * Held as a FrameLayout, so the view with id ll_play_control must be a FrameLayout or subclass
   * for bind to succeed.
   */
  @NonNull
  public final FrameLayout llPlayControl;

  /**
   * Typed as XPlayer, so bind needs the view with id player to be an XPlayer or a subclass of it.
   */
  @NonNull
  public final XPlayer player;

  @NonNull
  public final RadioButton rbAppraise;

  @NonNull
  public final RadioButton rbIntroduce;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final RelativeLayout rlCourseMsg;

  @NonNull
  public final TextView tvCourseDimension;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseProcess;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSellAmount;

  /**
   * A plain View, so this id matches whatever view type carries it.
   */
  @NonNull
  public final View vRgDivider;

  @NonNull
  public final ViewPager2 vpPager;

  private ActivityLearnPurchaseCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuyCourse, @NonNull FrameLayout flFragmentPdf,
      @NonNull ImageView imgVideoCover, @NonNull FrameLayout llPlayControl,
      @NonNull XPlayer player, @NonNull RadioButton rbAppraise, @NonNull RadioButton rbIntroduce,
      @NonNull RadioButton rbList, @NonNull RadioGroup rgBottom, @NonNull RelativeLayout rlCourseMsg,
      @NonNull TextView tvCourseDimension, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseProcess, @NonNull TextView tvMoney, @NonNull TextView tvSellAmount,
      @NonNull View vRgDivider, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.btnBuyCourse = btnBuyCourse;
    this.flFragmentPdf = flFragmentPdf;
    this.imgVideoCover = imgVideoCover;
    this.llPlayControl = llPlayControl;
    this.player = player;
    this.rbAppraise = rbAppraise;
    this.rbIntroduce = rbIntroduce;
    this.rbList = rbList;
    this.rgBottom = rgBottom;
    this.rlCourseMsg = rlCourseMsg;
    this.tvCourseDimension = tvCourseDimension;
    this.tvCourseName = tvCourseName;
    this.tvCourseProcess = tvCourseProcess;
    this.tvMoney = tvMoney;
    this.tvSellAmount = tvSellAmount;
    this.vRgDivider = vRgDivider;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the root itself. The parent, when
    // given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_learn_purchase_course, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnPurchaseCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first that returns null leaves this block with id still
    // set. For example, if tv_money were the only absent view, the thirteen lookups before it
    // pass, and the message ends with the resource name for tv_money.
    missingId: {
      id = R.id.btn_buy_course;
      Button btnBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCourse == null) {
        break missingId;
      }

      id = R.id.fl_fragment_pdf;
      FrameLayout flFragmentPdf = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentPdf == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_play_control;
      FrameLayout llPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (llPlayControl == null) {
        break missingId;
      }

      id = R.id.player;
      // The generic lookup result is cast to XPlayer on assignment, so a view of another type here
      // throws ClassCastException instead of taking the missing-view path.
      XPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rb_appraise;
      // The RadioButtons are found from rootView, not from rgBottom, so bind does not check that
      // they sit inside that group.
      RadioButton rbAppraise = ViewBindings.findChildViewById(rootView, id);
      if (rbAppraise == null) {
        break missingId;
      }

      id = R.id.rb_introduce;
      RadioButton rbIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rbIntroduce == null) {
        break missingId;
      }

      id = R.id.rb_list;
      RadioButton rbList = ViewBindings.findChildViewById(rootView, id);
      if (rbList == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.rl_course_msg;
      RelativeLayout rlCourseMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseMsg == null) {
        break missingId;
      }

      id = R.id.tv_course_dimension;
      TextView tvCourseDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDimension == null) {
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sell_amount;
      TextView tvSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmount == null) {
        break missingId;
      }

      id = R.id.v_rg_divider;
      View vRgDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRgDivider == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      // The final lookup. A null here still takes the break, so the exception names vp_pager.
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only when all seventeen views are non-null. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityLearnPurchaseCourseBinding((RelativeLayout) rootView, btnBuyCourse,
          flFragmentPdf, imgVideoCover, llPlayControl, player, rbAppraise, rbIntroduce, rbList,
          rgBottom, rlCourseMsg, tvCourseDimension, tvCourseName, tvCourseProcess, tvMoney,
          tvSellAmount, vRgDivider, vpPager);
    }
    // Resolves the failed numeric id to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
