/*
 * Binds the exercise screen: two navigation buttons, a ViewPager2 and a nested title binding.
 * inflate creates the tree from R.layout.activity_excercise and passes its root to bind. bind
 * finds the three plain views by ID, then finds the rl_title view and wraps it in
 * LayoutExerciseTitleBinding before building the instance. The root must be a RelativeLayout.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvelio.carmate.R;

public final class ActivityExcerciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLastQuestion;

  @NonNull
  public final Button btnNextQuestion;

  @NonNull
  public final ViewPager2 questionPager;

  /**
   * Holds a binding built from the view found under rl_title, not that view itself, so callers
   * reach the title's children through it.
   */
  @NonNull
  public final LayoutExerciseTitleBinding rlTitle;

  private ActivityExcerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLastQuestion, @NonNull Button btnNextQuestion,
      @NonNull ViewPager2 questionPager, @NonNull LayoutExerciseTitleBinding rlTitle) {
    this.rootView = rootView;
    this.btnLastQuestion = btnLastQuestion;
    this.btnNextQuestion = btnNextQuestion;
    this.questionPager = questionPager;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root rather than the
    // parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_excercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcerciseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_last_question;
      Button btnLastQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnLastQuestion == null) {
        break missingId;
      }

      id = R.id.btn_next_question;
      Button btnNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = R.id.question_pager;
      ViewPager2 questionPager = ViewBindings.findChildViewById(rootView, id);
      if (questionPager == null) {
        break missingId;
      }

      // The null check covers only the rl_title view; the nested bind then runs on it, and
      // anything that bind throws propagates out of the missingId block instead of reaching the
      // message below.
      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutExerciseTitleBinding binding_rlTitle = LayoutExerciseTitleBinding.bind(rlTitle);

      return new ActivityExcerciseBinding((RelativeLayout) rootView, btnLastQuestion, btnNextQuestion,
          questionPager, binding_rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
