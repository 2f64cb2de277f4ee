/*
 * Binds the exam-result layout to typed references for its score area, background image, two
 * message rows and six text views. inflate builds the tree from R.layout.activity_exam_result
 * without letting the inflater attach it, optionally adds it to the parent, then calls bind. bind
 * finds each child by ID in a fixed order and builds one immutable instance. The root passed to
 * bind must be a RelativeLayout, and the lookup stops at the first absent ID.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityExamResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById returns a generic type, so assigning the view found under fl_score to this
   * field casts it; a view of another type there throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout flScore;

  @NonNull
  public final ImageView imgScoreBg;

  @NonNull
  public final LinearLayout llMessageTitle;

  @NonNull
  public final LinearLayout llMessageValue;

  @NonNull
  public final TextView tvIsPass;

  @NonNull
  public final TextView tvPaperTotalScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUndoNum;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final TextView tvWrongNum;

  private ActivityExamResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flScore, @NonNull ImageView imgScoreBg,
      @NonNull LinearLayout llMessageTitle, @NonNull LinearLayout llMessageValue,
      @NonNull TextView tvIsPass, @NonNull TextView tvPaperTotalScore, @NonNull TextView tvScore,
      @NonNull TextView tvUndoNum, @NonNull TextView tvUsedTime, @NonNull TextView tvWrongNum) {
    this.rootView = rootView;
    this.flScore = flScore;
    this.imgScoreBg = imgScoreBg;
    this.llMessageTitle = llMessageTitle;
    this.llMessageValue = llMessageValue;
    this.tvIsPass = tvIsPass;
    this.tvPaperTotalScore = tvPaperTotalScore;
    this.tvScore = tvScore;
    this.tvUndoNum = tvUndoNum;
    this.tvUsedTime = tvUsedTime;
    this.tvWrongNum = tvWrongNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private root with its concrete RelativeLayout type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: LayoutInflater would otherwise return the parent, and
    // bind needs the layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Ten lookups run in declaration order; if, say, tv_score is absent, tv_undo_num and the two
    // after it are never searched and only tv_score is reported.
    missingId: {
      id = R.id.fl_score;
      RelativeLayout flScore = ViewBindings.findChildViewById(rootView, id);
      if (flScore == null) {
        break missingId;
      }

      id = R.id.img_score_bg;
      ImageView imgScoreBg = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreBg == null) {
        break missingId;
      }

      id = R.id.ll_message_title;
      LinearLayout llMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTitle == null) {
        break missingId;
      }

      id = R.id.ll_message_value;
      LinearLayout llMessageValue = ViewBindings.findChildViewById(rootView, id);
      if (llMessageValue == null) {
        break missingId;
      }

      id = R.id.tv_is_pass;
      TextView tvIsPass = ViewBindings.findChildViewById(rootView, id);
      if (tvIsPass == null) {
        break missingId;
      }

      id = R.id.tv_paper_total_score;
      TextView tvPaperTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_undo_num;
      TextView tvUndoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUndoNum == null) {
        break missingId;
      }

      id = R.id.tv_used_time;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      id = R.id.tv_wrong_num;
      TextView tvWrongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNum == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityExamResultBinding((RelativeLayout) rootView, flScore, imgScoreBg,
          llMessageTitle, llMessageValue, tvIsPass, tvPaperTotalScore, tvScore, tvUndoNum,
          tvUsedTime, tvWrongNum);
    }
    // id names the lookup that failed because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
