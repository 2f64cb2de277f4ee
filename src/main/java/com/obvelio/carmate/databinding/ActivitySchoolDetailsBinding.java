/*
 * Binds the activity_school_details layout, which holds a header with image and text views, a
 * RadioGroup of three RadioButtons, two RecyclerViews and a WebView. inflate produces the tree and
 * defers to bind; bind walks sixteen required IDs in a fixed order, builds the binding only if all
 * are present, and otherwise throws naming the first missing one. The resulting object is
 * immutable, and getRoot returns the top-level ConstraintLayout that was bound.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivitySchoolDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSchoolHeadPortrait;

  @NonNull
  public final ImageView imgTopBack;

  @NonNull
  public final LinearLayout llCourseMsg;

  @NonNull
  public final RadioButton rbAboutSchool;

  @NonNull
  public final RadioButton rbSchoolCourse;

  @NonNull
  public final RadioButton rbSchoolLectures;

  @NonNull
  public final RadioGroup rgSchoolContent;

  @NonNull
  public final RelativeLayout rlSchoolContent;

  @NonNull
  public final RecyclerView rvSchoolCourses;

  @NonNull
  public final RecyclerView rvSchoolLectures;

  @NonNull
  public final TextView tvCourseNumber;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSchoolIntroduce;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Declared as a plain View, so the layout may use any view class for v_divider without breaking
   * the binding.
   */
  @NonNull
  public final View vDivider;

  /**
   * A WebView field is bound like any other child; the binding itself loads no content into it.
   */
  @NonNull
  public final WebView webViewAboutSchool;

  /**
   * Parameter order matches the order of lookups in bind, so adding a view means changing the
   * fields, this constructor and the bind call together.
   */
  private ActivitySchoolDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSchoolHeadPortrait, @NonNull ImageView imgTopBack,
      @NonNull LinearLayout llCourseMsg, @NonNull RadioButton rbAboutSchool,
      @NonNull RadioButton rbSchoolCourse, @NonNull RadioButton rbSchoolLectures,
      @NonNull RadioGroup rgSchoolContent, @NonNull RelativeLayout rlSchoolContent,
      @NonNull RecyclerView rvSchoolCourses, @NonNull RecyclerView rvSchoolLectures,
      @NonNull TextView tvCourseNumber, @NonNull TextView tvSalesVolume,
      @NonNull TextView tvSchoolIntroduce, @NonNull TextView tvSchoolName, @NonNull View vDivider,
      @NonNull WebView webViewAboutSchool) {
    this.rootView = rootView;
    this.imgSchoolHeadPortrait = imgSchoolHeadPortrait;
    this.imgTopBack = imgTopBack;
    this.llCourseMsg = llCourseMsg;
    this.rbAboutSchool = rbAboutSchool;
    this.rbSchoolCourse = rbSchoolCourse;
    this.rbSchoolLectures = rbSchoolLectures;
    this.rgSchoolContent = rgSchoolContent;
    this.rlSchoolContent = rlSchoolContent;
    this.rvSchoolCourses = rvSchoolCourses;
    this.rvSchoolLectures = rvSchoolLectures;
    this.tvCourseNumber = tvCourseNumber;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSchoolIntroduce = tvSchoolIntroduce;
    this.tvSchoolName = tvSchoolName;
    this.vDivider = vDivider;
    this.webViewAboutSchool = webViewAboutSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated detached and receives no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate from adding the view itself, so the layout is attached at
    // most once, by the addView call below.
    View root = inflater.inflate(R.layout.activity_school_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolDetailsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so it always names the view currently being searched for.
    int id;
    // A break from this labeled block skips the constructor call and jumps straight to the error
    // path below.
    missingId: {
      id = R.id.img_school_head_portrait;
      // findChildViewById searches the views under rootView, so an ID placed on rootView itself
      // would not be found.
      ImageView imgSchoolHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgSchoolHeadPortrait == null) {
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

      id = R.id.rb_about_school;
      RadioButton rbAboutSchool = ViewBindings.findChildViewById(rootView, id);
      if (rbAboutSchool == null) {
        break missingId;
      }

      id = R.id.rb_school_course;
      RadioButton rbSchoolCourse = ViewBindings.findChildViewById(rootView, id);
      if (rbSchoolCourse == null) {
        break missingId;
      }

      id = R.id.rb_school_lectures;
      RadioButton rbSchoolLectures = ViewBindings.findChildViewById(rootView, id);
      if (rbSchoolLectures == null) {
        break missingId;
      }

      id = R.id.rg_school_content;
      RadioGroup rgSchoolContent = ViewBindings.findChildViewById(rootView, id);
      if (rgSchoolContent == null) {
        break missingId;
      }

      id = R.id.rl_school_content;
      RelativeLayout rlSchoolContent = ViewBindings.findChildViewById(rootView, id);
      if (rlSchoolContent == null) {
        break missingId;
      }

      id = R.id.rv_school_courses;
      RecyclerView rvSchoolCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvSchoolCourses == null) {
        break missingId;
      }

      id = R.id.rv_school_lectures;
      RecyclerView rvSchoolLectures = ViewBindings.findChildViewById(rootView, id);
      if (rvSchoolLectures == null) {
        break missingId;
      }

      id = R.id.tv_course_number;
      TextView tvCourseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNumber == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_school_introduce;
      TextView tvSchoolIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Last lookup; if only the WebView is missing, the fifteen earlier ones have already
      // succeeded and id still points to webView_about_school.
      id = R.id.webView_about_school;
      WebView webViewAboutSchool = ViewBindings.findChildViewById(rootView, id);
      if (webViewAboutSchool == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ActivitySchoolDetailsBinding((ConstraintLayout) rootView,
          imgSchoolHeadPortrait, imgTopBack, llCourseMsg, rbAboutSchool, rbSchoolCourse,
          rbSchoolLectures, rgSchoolContent, rlSchoolContent, rvSchoolCourses, rvSchoolLectures,
          tvCourseNumber, tvSalesVolume, tvSchoolIntroduce, tvSchoolName, vDivider,
          webViewAboutSchool);
    }
    // Resolving the ID name here, not earlier, means resource name lookup only happens on the
    // failing path.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
