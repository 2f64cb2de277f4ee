/*
 * Gives typed access to the fifteen views of layout activity_media_player, whose root is a
 * RelativeLayout rather than the ConstraintLayout the other bindings use. The inflate overloads
 * build the layout and hand its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves each id in a fixed order, covering frame layouts, an XPlayer, radio
 * buttons in a radio group, text views and a ViewPager2, and constructs the object only when all
 * are present. The first id it cannot find is named in a NullPointerException, and a root of
 * another class fails at the RelativeLayout cast.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMediaPlayerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching both the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragmentPdf;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * Declared as FrameLayout, so the view with id ll_play_control must be a FrameLayout or subclass
   * for bind to succeed.
   */
  @NonNull
  public final FrameLayout llPlayControl;

  /**
   * Typed as XPlayer from the com.obvelio.xapp.base_ijk.widget package, so the player id in the
   * layout must hold that class.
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
  public final TextView tvCourseHours;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseProcess;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final View vRgDivider;

  /**
   * A ViewPager2, whose class comes from the androidx.viewpager2 library, and which bind looks up
   * last.
   */
  @NonNull
  public final ViewPager2 vpPager;

  /**
   * Private, so only bind creates instances and every argument has already been checked for null.
   */
  private ActivityMediaPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragmentPdf, @NonNull ImageView imgVideoCover,
      @NonNull FrameLayout llPlayControl, @NonNull XPlayer player,
      @NonNull RadioButton rbAppraise, @NonNull RadioButton rbIntroduce,
      @NonNull RadioButton rbList, @NonNull RadioGroup rgBottom,
      @NonNull RelativeLayout rlCourseMsg, @NonNull TextView tvCourseHours,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseProcess,
      @NonNull TextView tvCourseType, @NonNull View vRgDivider, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.flFragmentPdf = flFragmentPdf;
    this.imgVideoCover = imgVideoCover;
    this.llPlayControl = llPlayControl;
    this.player = player;
    this.rbAppraise = rbAppraise;
    this.rbIntroduce = rbIntroduce;
    this.rbList = rbList;
    this.rgBottom = rgBottom;
    this.rlCourseMsg = rlCourseMsg;
    this.tvCourseHours = tvCourseHours;
    this.tvCourseName = tvCourseName;
    this.tvCourseProcess = tvCourseProcess;
    this.tvCourseType = tvCourseType;
    this.vRgDivider = vRgDivider;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, so root is the layout's own RelativeLayout rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_media_player, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayerBinding bind(@NonNull View rootView) {
    // The first missing view leaves this block with its id kept in "id".
    int id;
    // Lookups run in the order below, so fl_fragment_pdf is the first id that can be reported and
    // vp_pager the last.
    missingId: {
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
      // The result is assigned as XPlayer, so a view of another type under this id would fail
      // here.
      XPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rb_appraise;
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

      id = R.id.tv_course_hours;
      TextView tvCourseHours = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHours == null) {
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

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.v_rg_divider;
      View vRgDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRgDivider == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the cast needs the layout's root
      // element to be a RelativeLayout.
      return new ActivityMediaPlayerBinding((RelativeLayout) rootView, flFragmentPdf, imgVideoCover,
          llPlayControl, player, rbAppraise, rbIntroduce, rbList, rgBottom, rlCourseMsg,
          tvCourseHours, tvCourseName, tvCourseProcess, tvCourseType, vRgDivider, vpPager);
    }
    // Example: if only rg_bottom is absent, the eight earlier lookups pass, id holds
    // R.id.rg_bottom, and the message ends with id/rg_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives an object with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
