/*
 * Gives typed access to an answer-sheet layout: a submit button, a grid and a back image under a
 * LinearLayout root. The inflate overloads inflate R.layout.layout_answer_sheet and pass the root
 * to bind. bind either returns an instance holding all three views or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class LayoutAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExamSubmit;

  @NonNull
  public final GridView gridExpand;

  @NonNull
  public final ImageView imgAnswerSheetBack;

  /**
   * Private, so the only instances come from bind, after every view has been found.
   */
  private LayoutAnswerSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnExamSubmit,
      @NonNull GridView gridExpand, @NonNull ImageView imgAnswerSheetBack) {
    this.rootView = rootView;
    this.btnExamSubmit = btnExamSubmit;
    this.gridExpand = gridExpand;
    this.imgAnswerSheetBack = imgAnswerSheetBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here, and it is added below only if
    // asked. So attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order, and id keeps the last one tried. If both grid_expand
    // and img_answer_sheet_back are absent, the error names grid_expand, because the block exits
    // at the first failure.
    missingId: {
      id = R.id.btn_exam_submit;
      Button btnExamSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnExamSubmit == null) {
        break missingId;
      }

      id = R.id.grid_expand;
      GridView gridExpand = ViewBindings.findChildViewById(rootView, id);
      if (gridExpand == null) {
        break missingId;
      }

      id = R.id.img_answer_sheet_back;
      ImageView imgAnswerSheetBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswerSheetBack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws a
      // ClassCastException.
      return new LayoutAnswerSheetBinding((LinearLayout) rootView, btnExamSubmit, gridExpand,
          imgAnswerSheetBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
