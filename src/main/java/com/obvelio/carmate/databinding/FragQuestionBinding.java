/*
 * Binds the views of the frag_question layout, whose root is a NestedScrollView, to typed final
 * fields: two buttons, an image, a LinearLayout, a RecyclerView and four TextViews. Callers can
 * inflate the layout through an inflate overload or wrap an existing tree with bind. Both paths
 * end in bind, which resolves the nine ids in a fixed order and returns an instance only if all of
 * them resolve.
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

public final class FragQuestionBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns the scroll container directly; bind produces it
   * by casting the passed view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSelectDone;

  @NonNull
  public final Button btnShowAnswer;

  @NonNull
  public final ImageView imgQuestionPic;

  @NonNull
  public final LinearLayout llAnswer;

  /**
   * The binding only stores this RecyclerView; it sets no adapter or layout manager on it.
   */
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
   * Private and called only from bind once every lookup is non-null, so each field holds a view
   * from the same tree.
   */
  private FragQuestionBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSelectDone,
      @NonNull Button btnShowAnswer, @NonNull ImageView imgQuestionPic,
      @NonNull LinearLayout llAnswer, @NonNull RecyclerView rvAnswers, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainTitle, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvRightAnswer) {
    this.rootView = rootView;
    this.btnSelectDone = btnSelectDone;
    this.btnShowAnswer = btnShowAnswer;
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
  public static FragQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, the NestedScrollView, which
    // bind then casts; when attachment is requested, it is done separately with addView.
    View root = inflater.inflate(R.layout.frag_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed, which is
    // the first absent view in this order. For example, with both tv_explain and tv_right_answer
    // absent, the message names tv_explain.
    missingId: {
      id = R.id.btn_select_done;
      Button btnSelectDone = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDone == null) {
        break missingId;
      }

      id = R.id.btn_show_answer;
      Button btnShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAnswer == null) {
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

      return new FragQuestionBinding((NestedScrollView) rootView, btnSelectDone, btnShowAnswer,
          imgQuestionPic, llAnswer, rvAnswers, tvExplain, tvExplainTitle, tvQuestionTitle,
          tvRightAnswer);
    }
    // The message uses the resource name of the failing id, so it shows the layout's id name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
