/*
 * Binds the exam-pause dialog layout, whose RelativeLayout root contains two buttons, an ImageView
 * and two TextViews. Both inflate variants end in bind. bind fetches the five ids in a fixed order
 * and builds the binding only when all are present; otherwise it throws with the name of the first
 * missing id.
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

public final class DialogExamPauseBinding implements ViewBinding {
  /**
   * This field is declared as RelativeLayout, so bind's cast requires the top element of the
   * layout to be one, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAbandon;

  @NonNull
  public final Button btnGoOn;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvTitle;

  private DialogExamPauseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAbandon,
      @NonNull Button btnGoOn, @NonNull ImageView imgPause, @NonNull TextView tvLeftTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAbandon = btnAbandon;
    this.btnGoOn = btnGoOn;
    this.imgPause = imgPause;
    this.tvLeftTime = tvLeftTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. Attachment happens through
    // addView only when asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_exam_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamPauseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // If img_pause is missing, btn_abandon and btn_go_on resolve, the break leaves id at
    // R.id.img_pause, and tv_left_time and tv_title are skipped.
    missingId: {
      id = R.id.btn_abandon;
      Button btnAbandon = ViewBindings.findChildViewById(rootView, id);
      if (btnAbandon == null) {
        break missingId;
      }

      id = R.id.btn_go_on;
      Button btnGoOn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOn == null) {
        break missingId;
      }

      id = R.id.img_pause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogExamPauseBinding((RelativeLayout) rootView, btnAbandon, btnGoOn, imgPause,
          tvLeftTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
