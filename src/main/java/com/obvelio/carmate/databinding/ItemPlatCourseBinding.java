/*
 * Exposes the cover image and three text views of the item_plat_course layout, under a
 * ConstraintLayout root, as fields of one holder. Inflation through either inflate overload and
 * binding of an existing view both end in bind. bind resolves each id in order, returns the holder
 * only if every lookup succeeds, and otherwise throws naming the first id it could not find.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemPlatCourseBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after all four views are found; any other root
   * type then fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final, assigned once, and non-null because the constructor runs only
   * after successful lookups.
   */
  @NonNull
  public final ImageView imgCourseCover;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseProcess;

  @NonNull
  public final TextView tvLastCurriculum;

  /**
   * Private, with bind as its single caller.
   */
  private ItemPlatCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCourseCover, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseProcess, @NonNull TextView tvLastCurriculum) {
    this.rootView = rootView;
    this.imgCourseCover = imgCourseCover;
    this.tvCourseName = tvCourseName;
    this.tvCourseProcess = tvCourseProcess;
    this.tvLastCurriculum = tvLastCurriculum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without container layout params.
   */
  @NonNull
  public static ItemPlatCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root. The optional parent only
    // supplies layout params, and attaching is done explicitly when asked.
    View root = inflater.inflate(R.layout.item_plat_course, parent, false);
    // A true flag requires a non-null parent, otherwise addView runs on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // If tv_course_name and tv_last_curriculum are both missing, tv_course_name is reported, since
    // the first miss ends the block.
    missingId: {
      id = R.id.img_course_cover;
      ImageView imgCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_process;
      TextView tvCourseProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProcess == null) {
        break missingId;
      }

      id = R.id.tv_last_curriculum;
      TextView tvLastCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCurriculum == null) {
        break missingId;
      }

      return new ItemPlatCourseBinding((ConstraintLayout) rootView, imgCourseCover, tvCourseName,
          tvCourseProcess, tvLastCurriculum);
    }
    // Builds the message from the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
