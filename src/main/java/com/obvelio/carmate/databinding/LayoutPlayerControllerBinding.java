/*
 * Gives typed access to a video player's control overlay: play state and fullscreen images, a top
 * status bar, a progress bar, a seek bar and several text views, all under a RelativeLayout root.
 * Both inflate overloads inflate R.layout.layout_player_controller and pass the root to bind. bind
 * looks up thirteen child ids in a fixed order. It returns an instance only when all of them are
 * found; otherwise it throws a NullPointerException that names the first id that failed.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class LayoutPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlayFullscreen;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final LinearLayout llPlayControl;

  @NonNull
  public final LinearLayout llTopStatus;

  /**
   * The overlay holds two separate progress widgets. progressBar and seekBar come from different
   * ids, and both must be present for bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Typed as an ImageView, so the view behind R.id.tv_back_return must be an ImageView or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvBackReturn;

  @NonNull
  public final TextView tvLiveMark;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvSystemTime;

  @NonNull
  public final TextView tvVideoDecode;

  @NonNull
  public final TextView tvVideoInfos;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so bind is the only source of instances. Six of the parameters are TextViews and two
   * of the ones before them are ImageViews, so the argument order in bind's final call is what
   * ties each view to its field.
   */
  private LayoutPlayerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlayFullscreen, @NonNull ImageView ivPlayState,
      @NonNull LinearLayout llPlayControl, @NonNull LinearLayout llTopStatus,
      @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar, @NonNull ImageView tvBackReturn,
      @NonNull TextView tvLiveMark, @NonNull TextView tvPlayTime, @NonNull TextView tvSystemTime,
      @NonNull TextView tvVideoDecode, @NonNull TextView tvVideoInfos,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imgPlayFullscreen = imgPlayFullscreen;
    this.ivPlayState = ivPlayState;
    this.llPlayControl = llPlayControl;
    this.llTopStatus = llTopStatus;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tvBackReturn = tvBackReturn;
    this.tvLiveMark = tvLiveMark;
    this.tvPlayTime = tvPlayTime;
    this.tvSystemTime = tvSystemTime;
    this.tvVideoDecode = tvVideoDecode;
    this.tvVideoInfos = tvVideoInfos;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout parameters until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and attaching happens in the
    // next step. So attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the thirteen lookups, so a break leaves it at the failing
    // one. For example, if only tv_live_mark is missing, the first seven lookups succeed and the
    // error message names R.id.tv_live_mark.
    missingId: {
      id = R.id.img_play_fullscreen;
      ImageView imgPlayFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.ll_play_control;
      LinearLayout llPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (llPlayControl == null) {
        break missingId;
      }

      id = R.id.ll_top_status;
      LinearLayout llTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTopStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_back_return;
      ImageView tvBackReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackReturn == null) {
        break missingId;
      }

      id = R.id.tv_live_mark;
      TextView tvLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMark == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tv_video_decode;
      TextView tvVideoDecode = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDecode == null) {
        break missingId;
      }

      id = R.id.tv_video_infos;
      TextView tvVideoInfos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfos == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups are non-null. The root cast throws a
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutPlayerControllerBinding((RelativeLayout) rootView, imgPlayFullscreen,
          ivPlayState, llPlayControl, llTopStatus, progressBar, seekBar, tvBackReturn, tvLiveMark,
          tvPlayTime, tvSystemTime, tvVideoDecode, tvVideoInfos, tvVideoTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
