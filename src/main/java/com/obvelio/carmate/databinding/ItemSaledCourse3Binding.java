/*
 * Binds the item_saled_course_3 layout: a RelativeLayout root holding one ImageView and two
 * TextViews, each exposed as a public final field. inflate builds the tree and calls bind. bind
 * finds the three children by ID in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemSaledCourse3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLectureHeadPortrait;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLectureName;

  private ItemSaledCourse3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLectureHeadPortrait, @NonNull TextView tvCourseName,
      @NonNull TextView tvLectureName) {
    this.rootView = rootView;
    this.imgLectureHeadPortrait = imgLectureHeadPortrait;
    this.tvCourseName = tvCourseName;
    this.tvLectureName = tvLectureName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaledCourse3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaledCourse3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToRoot stays false so that
    // LayoutInflater returns the inflated view itself, which bind needs.
    View root = inflater.inflate(R.layout.item_saled_course_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaledCourse3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.img_lecture_head_portrait;
      // The root itself is not searched, only the views below it; a null result means the ID is
      // absent from the tree.
      ImageView imgLectureHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgLectureHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_lecture_name;
      TextView tvLectureName = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureName == null) {
        break missingId;
      }

      return new ItemSaledCourse3Binding((RelativeLayout) rootView, imgLectureHeadPortrait,
          tvCourseName, tvLectureName);
    }
    // The name comes from the ID left by the failed lookup. With tv_course_name missing, the
    // portrait lookup succeeds, the second breaks out, and the message names that entry as
    // package:id/tv_course_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
