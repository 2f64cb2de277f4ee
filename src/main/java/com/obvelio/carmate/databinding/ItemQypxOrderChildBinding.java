/*
 * Binds the button, cover image and two text views of the item_qypx_order_child layout, under a
 * ConstraintLayout root, to typed fields. Either inflate overload builds the view tree and passes
 * it to bind, which checks the four ids in order. bind returns a holder only when every view
 * exists and otherwise throws naming the first id not found.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemQypxOrderChildBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout after its lookups succeed, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null once the holder exists.
   */
  @NonNull
  public final Button btnAppraise;

  @NonNull
  public final ImageView imgOrderCover;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvSoName;

  /**
   * Private; bind is the only caller and passes verified views.
   */
  private ItemQypxOrderChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAppraise, @NonNull ImageView imgOrderCover,
      @NonNull TextView tvCourseName, @NonNull TextView tvSoName) {
    this.rootView = rootView;
    this.btnAppraise = btnAppraise;
    this.imgOrderCover = imgOrderCover;
    this.tvCourseName = tvCourseName;
    this.tvSoName = tvSoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so it has no container layout params and no attachment.
   */
  @NonNull
  public static ItemQypxOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQypxOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root. A given parent still
    // supplies layout params, and addView handles attachment.
    View root = inflater.inflate(R.layout.item_qypx_order_child, parent, false);
    // A true flag with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQypxOrderChildBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // If btn_appraise and tv_so_name are both absent, btn_appraise is reported, since checking
    // stops at the first miss.
    missingId: {
      id = R.id.btn_appraise;
      Button btnAppraise = ViewBindings.findChildViewById(rootView, id);
      if (btnAppraise == null) {
        break missingId;
      }

      id = R.id.img_order_cover;
      ImageView imgOrderCover = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderCover == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_so_name;
      TextView tvSoName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoName == null) {
        break missingId;
      }

      return new ItemQypxOrderChildBinding((ConstraintLayout) rootView, btnAppraise, imgOrderCover,
          tvCourseName, tvSoName);
    }
    // Puts the failing id's resource name, not its number, into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
