/*
 * Gives typed access to the nine required views of the dialog_tip_question layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, and then call bind. bind finds each view by id in a fixed order and hands all
 * nine, with the cast root, to the private constructor. One missing view makes it throw a
 * NullPointerException carrying that view's resource name, so no binding with a null field is
 * returned.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class DialogTipQuestionBinding implements ViewBinding {
  /**
   * The NestedScrollView passed to bind; getRoot returns it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCloseAnswer;

  @NonNull
  public final Button btnSelectDone;

  @NonNull
  public final ImageView imgQuestionPic;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRightAnswer;

  /**
   * Private; bind is the only caller, after every lookup succeeded.
   */
  private DialogTipQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCloseAnswer, @NonNull Button btnSelectDone,
      @NonNull ImageView imgQuestionPic, @NonNull LinearLayout llAnswer,
      @NonNull RecyclerView rvAnswers, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainTitle, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvRightAnswer) {
    this.rootView = rootView;
    this.btnCloseAnswer = btnCloseAnswer;
    this.btnSelectDone = btnSelectDone;
    this.imgQuestionPic = imgQuestionPic;
    this.llAnswer = llAnswer;
    this.rvAnswers = rvAnswers;
    this.tvExplain = tvExplain;
    this.tvExplainTitle = tvExplainTitle;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRightAnswer = tvRightAnswer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays unattached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_tip_question, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id behind; e.g. without
    // img_question_pic the block ends there, ll_answer and later views are never searched, and the
    // message names img_question_pic.
    missingId: {
      id = R.id.btn_close_answer;
      Button btnCloseAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAnswer == null) {
        break missingId;
      }

      id = R.id.btn_select_done;
      Button btnSelectDone = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDone == null) {
        break missingId;
      }

      id = R.id.img_question_pic;
      ImageView imgQuestionPic = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionPic == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.rv_answers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, even when every
      // child was found.
      return new DialogTipQuestionBinding((NestedScrollView) rootView, btnCloseAnswer, btnSelectDone,
          imgQuestionPic, llAnswer, rvAnswers, tvExplain, tvExplainTitle, tvQuestionTitle,
          tvRightAnswer);
    }
    // getResourceName turns the stored int id into a readable name for the message; this line runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
