/*
 * Inflates the common course-learning layout and gives final, typed references to its root
 * ConstraintLayout and twelve child views, among them an XPlayer, a RecyclerView and three
 * TextViews. Callers get an instance only from inflate or bind. inflate creates the tree and
 * passes its root to bind. bind finds each child by id in a fixed order and calls the private
 * constructor only once all twelve are found, so no field is ever null. A missing view ends bind
 * with a NullPointerException that names it.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.obvelio.xapp.base_ijk.widget.XPlayer;

public final class ActivityLearnCourseCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final FrameLayout flPlayControl;

  @NonNull
  public final ImageView imgCoverBack;

  @NonNull
  public final ImageView imgCoverMenu;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * Typed as XPlayer, so bind needs the view with id player to be an XPlayer or a subclass of it.
   */
  @NonNull
  public final XPlayer player;

  @NonNull
  public final RelativeLayout rlProcessInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLearnedRate;

  @NonNull
  public final TextView tvProcess;

  private ActivityLearnCourseCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCover, @NonNull FrameLayout flFragment,
      @NonNull FrameLayout flPlayControl, @NonNull ImageView imgCoverBack,
      @NonNull ImageView imgCoverMenu, @NonNull ImageView imgVideoCover, @NonNull XPlayer player,
      @NonNull RelativeLayout rlProcessInfo, @NonNull RecyclerView rvList,
      @NonNull TextView tvCourseName, @NonNull TextView tvLearnedRate,
      @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.flFragment = flFragment;
    this.flPlayControl = flPlayControl;
    this.imgCoverBack = imgCoverBack;
    this.imgCoverMenu = imgCoverMenu;
    this.imgVideoCover = imgVideoCover;
    this.player = player;
    this.rlProcessInfo = rlProcessInfo;
    this.rvList = rvList;
    this.tvCourseName = tvCourseName;
    this.tvLearnedRate = tvLearnedRate;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnCourseCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnCourseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root. Attaching is left to the
    // branch below, which runs only when asked, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_learn_course_common, parent, false);
    // attachToParent true with a null parent throws at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnCourseCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in field order, and the first one that finds nothing breaks here. For
    // example, if only rv_list were absent, the first eight lookups would pass, and id would hold
    // R.id.rv_list when the block is left.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.fl_play_control;
      FrameLayout flPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (flPlayControl == null) {
        break missingId;
      }

      id = R.id.img_cover_back;
      ImageView imgCoverBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverBack == null) {
        break missingId;
      }

      id = R.id.img_cover_menu;
      ImageView imgCoverMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverMenu == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.player;
      // The generic result is cast to XPlayer at this assignment, so a view of another type under
      // this id throws ClassCastException rather than breaking to the missing-view path.
      XPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rl_process_info;
      RelativeLayout rlProcessInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlProcessInfo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_learned_rate;
      TextView tvLearnedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnedRate == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      // Reached only with all twelve views non-null. The root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityLearnCourseCommonBinding((ConstraintLayout) rootView, flCover, flFragment,
          flPlayControl, imgCoverBack, imgCoverMenu, imgVideoCover, player, rlProcessInfo, rvList,
          tvCourseName, tvLearnedRate, tvProcess);
    }
    // Runs only after a break. It turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
