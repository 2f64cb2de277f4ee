/*
 * Binds the item_course_dimention layout, a ConstraintLayout holding one text view and one plain
 * view. inflate creates the tree, and bind looks up both children by id, returning the binding or
 * throwing an exception with the name of the first missing one.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemCourseDimentionBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView tvCourseDimension;

  /**
   * Typed as plain View, so whatever view carries v_below is accepted.
   */
  @NonNull public final View vBelow;

  private ItemCourseDimentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCourseDimension, @NonNull View vBelow) {
    this.rootView = rootView;
    this.tvCourseDimension = tvCourseDimension;
    this.vBelow = vBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDimentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDimentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_course_dimention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDimentionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_course_dimension;
      TextView tvCourseDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDimension == null) {
        break missingId;
      }

      // This lookup is only reached when tv_course_dimension was found. If v_below is missing, id
      // now names it in the error message.
      id = R.id.v_below;
      View vBelow = ViewBindings.findChildViewById(rootView, id);
      if (vBelow == null) {
        break missingId;
      }

      return new ItemCourseDimentionBinding((ConstraintLayout) rootView, tvCourseDimension, vBelow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
