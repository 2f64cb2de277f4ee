/*
 * Keeps direct references to the image and two text views of the item_answer layout. Both inflate
 * methods build the layout and pass its root to bind, which looks up each required child by id and
 * throws if any is absent. bind also works on a root that was inflated elsewhere.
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

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView imgResult;

  @NonNull public final TextView tvAnswerDes;

  @NonNull public final TextView tvAnswerLetter;

  private ItemAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgResult,
      @NonNull TextView tvAnswerDes, @NonNull TextView tvAnswerLetter) {
    this.rootView = rootView;
    this.imgResult = imgResult;
    this.tvAnswerDes = tvAnswerDes;
    this.tvAnswerLetter = tvAnswerLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching through the inflater would return
    // the parent rather than the layout root, so the view is added by hand, and that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // absent view. The cast below requires the root to be a RelativeLayout.
    missingId: {
      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.tv_answer_des;
      TextView tvAnswerDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDes == null) {
        break missingId;
      }

      id = R.id.tv_answer_letter;
      TextView tvAnswerLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerLetter == null) {
        break missingId;
      }

      return new ItemAnswerBinding((RelativeLayout) rootView, imgResult, tvAnswerDes,
          tvAnswerLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
