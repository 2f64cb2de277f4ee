/*
 * Gives typed access to an exercise title bar whose RelativeLayout root also appears as
 * rlExerciseTitle. Inflation of R.layout.layout_exercise_title goes through bind. bind checks six
 * child ids in a fixed order and builds the instance only when every one resolves. Otherwise it
 * throws a NullPointerException that names the first missing id, taken from the id variable.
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

public final class LayoutExerciseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgExerciseTitleBack;

  @NonNull
  public final ImageView imgExerciseTitleControl;

  @NonNull
  public final ImageView imgExerciseTitleRight;

  @NonNull
  public final LinearLayout llExerciseTitleMiddle;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rlExerciseTitle;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvExerciseNum;

  /**
   * Private, so bind is the only source of instances. Seven view arguments follow the root, and
   * the order of the three ImageView parameters must match the call in bind.
   */
  private LayoutExerciseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgExerciseTitleBack, @NonNull ImageView imgExerciseTitleControl,
      @NonNull ImageView imgExerciseTitleRight, @NonNull LinearLayout llExerciseTitleMiddle,
      @NonNull RelativeLayout rlExerciseTitle, @NonNull TextView tvCountDown,
      @NonNull TextView tvExerciseNum) {
    this.rootView = rootView;
    this.imgExerciseTitleBack = imgExerciseTitleBack;
    this.imgExerciseTitleControl = imgExerciseTitleControl;
    this.imgExerciseTitleRight = imgExerciseTitleRight;
    this.llExerciseTitleMiddle = llExerciseTitleMiddle;
    this.rlExerciseTitle = rlExerciseTitle;
    this.tvCountDown = tvCountDown;
    this.tvExerciseNum = tvExerciseNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes get no container to build parameters for.
    // The caller supplies them when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only to build layout parameters. The explicit
    // addView below then attaches the view, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_exercise_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and goes on to the throw below, with id
    // still holding the lookup that failed. For example, a layout without tv_count_down gets
    // through the four lookups before it and the root cast, then exits with id equal to
    // R.id.tv_count_down.
    missingId: {
      id = R.id.img_exercise_title_back;
      ImageView imgExerciseTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgExerciseTitleBack == null) {
        break missingId;
      }

      id = R.id.img_exercise_title_control;
      ImageView imgExerciseTitleControl = ViewBindings.findChildViewById(rootView, id);
      if (imgExerciseTitleControl == null) {
        break missingId;
      }

      id = R.id.img_exercise_title_right;
      ImageView imgExerciseTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (imgExerciseTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_exercise_title_middle;
      LinearLayout llExerciseTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llExerciseTitleMiddle == null) {
        break missingId;
      }

      // The root is used directly, with no lookup, so id is left at R.id.ll_exercise_title_middle.
      // A non-RelativeLayout root fails here with a ClassCastException before the remaining
      // lookups run.
      RelativeLayout rlExerciseTitle = (RelativeLayout) rootView;

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_exercise_num;
      TextView tvExerciseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseNum == null) {
        break missingId;
      }

      return new LayoutExerciseTitleBinding((RelativeLayout) rootView, imgExerciseTitleBack,
          imgExerciseTitleControl, imgExerciseTitleRight, llExerciseTitleMiddle, rlExerciseTitle,
          tvCountDown, tvExerciseNum);
    }
    // Reached only through a break, so id is always an id that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
