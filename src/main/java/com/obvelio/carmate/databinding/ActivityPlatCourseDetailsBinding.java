/*
 * Holds typed references to the views of the activity_plat_course_details layout, so callers reach
 * them without repeated id lookups. An instance comes from one of the inflate methods, which build
 * the view tree from that layout and hand it to bind, or from calling bind directly on a tree that
 * already exists. bind looks up every required id under the root in a fixed order. It then either
 * passes all the found views to the private constructor or throws, naming the first absent id. The
 * root and each view are kept in final fields, so the references never change after binding and
 * stay tied to that one tree.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.obvelio.xapp.base_ijk.widget.XPlayer;

public final class ActivityPlatCourseDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. None is null after a normal return
   * from bind, because bind aborts on the first missing id.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnShowAllList;

  @NonNull
  public final Button btnShowMoreAppraise;

  @NonNull
  public final FrameLayout flFragmentPdf;

  @NonNull
  public final HorizontalScrollView hsvLectures;

  @NonNull
  public final ImageView imgPdfTitleBack;

  @NonNull
  public final ImageView imgSchoolHeadPortrait;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final LinearLayout llLectures;

  /**
   * The field type, not its prefix, fixes the class the layout must use for ll_play_control.
   * findChildViewById's generic result is cast to FrameLayout on assignment in bind, so a view of
   * an unrelated class throws ClassCastException there.
   */
  @NonNull
  public final FrameLayout llPlayControl;

  @NonNull
  public final LinearLayout llSaleInfo;

  @NonNull
  public final LinearLayout llSchoolCourseInfo;

  @NonNull
  public final NestedScrollView nsvAll;

  /**
   * XPlayer comes from a separate library package, so the layout's view with id player must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final XPlayer player;

  /**
   * Typed as TextView, so the layout may use TextView or any subclass for rb_plat_appraise,
   * rb_plat_details and rb_plat_list. Callers reach only TextView methods through these three
   * fields.
   */
  @NonNull
  public final TextView rbPlatAppraise;

  @NonNull
  public final TextView rbPlatDetails;

  @NonNull
  public final TextView rbPlatList;

  @NonNull
  public final RadioGroup rgInfoCategory;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSaleInfo;

  @NonNull
  public final RelativeLayout rlSchoolContent;

  @NonNull
  public final RecyclerView rvApprise;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout rvTitleBar;

  @NonNull
  public final TextView tvApprise;

  @NonNull
  public final TextView tvAppriseTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvCurriculumsTitle;

  @NonNull
  public final TextView tvPlatCourseName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNumber;

  @NonNull
  public final TextView tvSchoolApprise;

  @NonNull
  public final TextView tvSchoolCourseNumber;

  @NonNull
  public final TextView tvSchoolSaleAmount;

  @NonNull
  public final TextView tvSchoolTitle;

  @NonNull
  public final TextView tvSellCourseName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView webDetails;

  /**
   * Private, so bind is the only way to create an instance, and every view it receives has already
   * been checked for null. The argument order in bind must match this parameter list exactly,
   * because many neighbouring parameters share a type and a swapped pair would still compile.
   */
  private ActivityPlatCourseDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuy,
      @NonNull Button btnShowAllList, @NonNull Button btnShowMoreAppraise,
      @NonNull FrameLayout flFragmentPdf, @NonNull HorizontalScrollView hsvLectures,
      @NonNull ImageView imgPdfTitleBack, @NonNull ImageView imgSchoolHeadPortrait,
      @NonNull ImageView imgVideoCover, @NonNull LinearLayout llLectures,
      @NonNull FrameLayout llPlayControl, @NonNull LinearLayout llSaleInfo,
      @NonNull LinearLayout llSchoolCourseInfo, @NonNull NestedScrollView nsvAll,
      @NonNull XPlayer player, @NonNull TextView rbPlatAppraise, @NonNull TextView rbPlatDetails,
      @NonNull TextView rbPlatList, @NonNull RadioGroup rgInfoCategory,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlSaleInfo,
      @NonNull RelativeLayout rlSchoolContent, @NonNull RecyclerView rvApprise,
      @NonNull RecyclerView rvList, @NonNull RelativeLayout rvTitleBar, @NonNull TextView tvApprise,
      @NonNull TextView tvAppriseTitle, @NonNull TextView tvCollect, @NonNull TextView tvConsult,
      @NonNull TextView tvCurriculumsTitle, @NonNull TextView tvPlatCourseName,
      @NonNull TextView tvPrice, @NonNull TextView tvSaleNumber, @NonNull TextView tvSchoolApprise,
      @NonNull TextView tvSchoolCourseNumber, @NonNull TextView tvSchoolSaleAmount,
      @NonNull TextView tvSchoolTitle, @NonNull TextView tvSellCourseName, @NonNull TextView tvType,
      @NonNull WebView webDetails) {
    // Plain field stores with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnShowAllList = btnShowAllList;
    this.btnShowMoreAppraise = btnShowMoreAppraise;
    this.flFragmentPdf = flFragmentPdf;
    this.hsvLectures = hsvLectures;
    this.imgPdfTitleBack = imgPdfTitleBack;
    this.imgSchoolHeadPortrait = imgSchoolHeadPortrait;
    this.imgVideoCover = imgVideoCover;
    this.llLectures = llLectures;
    this.llPlayControl = llPlayControl;
    this.llSaleInfo = llSaleInfo;
    this.llSchoolCourseInfo = llSchoolCourseInfo;
    this.nsvAll = nsvAll;
    this.player = player;
    this.rbPlatAppraise = rbPlatAppraise;
    this.rbPlatDetails = rbPlatDetails;
    this.rbPlatList = rbPlatList;
    this.rgInfoCategory = rgInfoCategory;
    this.rlBottom = rlBottom;
    this.rlSaleInfo = rlSaleInfo;
    this.rlSchoolContent = rlSchoolContent;
    this.rvApprise = rvApprise;
    this.rvList = rvList;
    this.rvTitleBar = rvTitleBar;
    this.tvApprise = tvApprise;
    this.tvAppriseTitle = tvAppriseTitle;
    this.tvCollect = tvCollect;
    this.tvConsult = tvConsult;
    this.tvCurriculumsTitle = tvCurriculumsTitle;
    this.tvPlatCourseName = tvPlatCourseName;
    this.tvPrice = tvPrice;
    this.tvSaleNumber = tvSaleNumber;
    this.tvSchoolApprise = tvSchoolApprise;
    this.tvSchoolCourseNumber = tvSchoolCourseNumber;
    this.tvSchoolSaleAmount = tvSchoolSaleAmount;
    this.tvSchoolTitle = tvSchoolTitle;
    this.tvSellCourseName = tvSellCourseName;
    this.tvType = tvType;
    this.webDetails = webDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when a parent is given. The parent only supplies layout
    // params for the root, and attaching is done below by addView. With attach set to true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would
    // receive the wrong view.
    View root = inflater.inflate(R.layout.activity_plat_course_details, parent, false);
    // A non-null parent is required whenever attachToParent is true, since it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatCourseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if btn_buy and btn_show_all_list are found but btn_show_more_appraise is not, id
    // still holds R.id.btn_show_more_appraise when control leaves the block. The exception below
    // then names that id, and no later ids are looked up.
    missingId: {
      id = R.id.btn_buy;
      // findChildViewById searches the views beneath rootView for the id and returns null when
      // none matches. Its generic result takes the declared variable type, so the order of these
      // lookups decides which missing id is reported first.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_show_all_list;
      Button btnShowAllList = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllList == null) {
        break missingId;
      }

      id = R.id.btn_show_more_appraise;
      Button btnShowMoreAppraise = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMoreAppraise == null) {
        break missingId;
      }

      id = R.id.fl_fragment_pdf;
      FrameLayout flFragmentPdf = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentPdf == null) {
        break missingId;
      }

      id = R.id.hsv_lectures;
      HorizontalScrollView hsvLectures = ViewBindings.findChildViewById(rootView, id);
      if (hsvLectures == null) {
        break missingId;
      }

      id = R.id.img_pdf_title_back;
      ImageView imgPdfTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPdfTitleBack == null) {
        break missingId;
      }

      id = R.id.img_school_head_portrait;
      ImageView imgSchoolHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgSchoolHeadPortrait == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_lectures;
      LinearLayout llLectures = ViewBindings.findChildViewById(rootView, id);
      if (llLectures == null) {
        break missingId;
      }

      id = R.id.ll_play_control;
      FrameLayout llPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (llPlayControl == null) {
        break missingId;
      }

      id = R.id.ll_sale_info;
      LinearLayout llSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSaleInfo == null) {
        break missingId;
      }

      id = R.id.ll_school_course_info;
      LinearLayout llSchoolCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSchoolCourseInfo == null) {
        break missingId;
      }

      id = R.id.nsv_all;
      NestedScrollView nsvAll = ViewBindings.findChildViewById(rootView, id);
      if (nsvAll == null) {
        break missingId;
      }

      id = R.id.player;
      XPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rb_plat_appraise;
      TextView rbPlatAppraise = ViewBindings.findChildViewById(rootView, id);
      if (rbPlatAppraise == null) {
        break missingId;
      }

      id = R.id.rb_plat_details;
      TextView rbPlatDetails = ViewBindings.findChildViewById(rootView, id);
      if (rbPlatDetails == null) {
        break missingId;
      }

      id = R.id.rb_plat_list;
      TextView rbPlatList = ViewBindings.findChildViewById(rootView, id);
      if (rbPlatList == null) {
        break missingId;
      }

      id = R.id.rg_info_category;
      RadioGroup rgInfoCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgInfoCategory == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_sale_info;
      RelativeLayout rlSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSaleInfo == null) {
        break missingId;
      }

      id = R.id.rl_school_content;
      RelativeLayout rlSchoolContent = ViewBindings.findChildViewById(rootView, id);
      if (rlSchoolContent == null) {
        break missingId;
      }

      id = R.id.rv_apprise;
      RecyclerView rvApprise = ViewBindings.findChildViewById(rootView, id);
      if (rvApprise == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_title_bar;
      RelativeLayout rvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_apprise;
      TextView tvApprise = ViewBindings.findChildViewById(rootView, id);
      if (tvApprise == null) {
        break missingId;
      }

      id = R.id.tv_apprise_title;
      TextView tvAppriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppriseTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_curriculums_title;
      TextView tvCurriculumsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumsTitle == null) {
        break missingId;
      }

      id = R.id.tv_plat_course_name;
      TextView tvPlatCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatCourseName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_number;
      TextView tvSaleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNumber == null) {
        break missingId;
      }

      id = R.id.tv_school_apprise;
      TextView tvSchoolApprise = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolApprise == null) {
        break missingId;
      }

      id = R.id.tv_school_course_number;
      TextView tvSchoolCourseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolCourseNumber == null) {
        break missingId;
      }

      id = R.id.tv_school_sale_amount;
      TextView tvSchoolSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolSaleAmount == null) {
        break missingId;
      }

      id = R.id.tv_school_title;
      TextView tvSchoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_course_name;
      TextView tvSellCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCourseName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.web_details;
      WebView webDetails = ViewBindings.findChildViewById(rootView, id);
      if (webDetails == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded. The cast of rootView to ConstraintLayout
      // happens only here, so a root of another class throws ClassCastException, and only for a
      // tree that has every required id.
      return new ActivityPlatCourseDetailsBinding((ConstraintLayout) rootView, btnBuy,
          btnShowAllList, btnShowMoreAppraise, flFragmentPdf, hsvLectures, imgPdfTitleBack,
          imgSchoolHeadPortrait, imgVideoCover, llLectures, llPlayControl, llSaleInfo,
          llSchoolCourseInfo, nsvAll, player, rbPlatAppraise, rbPlatDetails, rbPlatList,
          rgInfoCategory, rlBottom, rlSaleInfo, rlSchoolContent, rvApprise, rvList, rvTitleBar,
          tvApprise, tvAppriseTitle, tvCollect, tvConsult, tvCurriculumsTitle, tvPlatCourseName,
          tvPrice, tvSaleNumber, tvSchoolApprise, tvSchoolCourseNumber, tvSchoolSaleAmount,
          tvSchoolTitle, tvSellCourseName, tvType, webDetails);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, using
    // rootView's resources, so the message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of yielding a partial binding, so
    // no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
