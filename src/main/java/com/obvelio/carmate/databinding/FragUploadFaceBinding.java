/*
 * Gives typed access to the six child views of the frag_upload_face layout, whose root is a
 * RelativeLayout. The path runs from either inflate method through bind to the private
 * constructor. bind finds each child by id in field order, builds the object only when all six are
 * present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class FragUploadFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final RelativeLayout framePickOrTake;

  @NonNull
  public final ImageView imgPickOrTake;

  @NonNull
  public final TextView tvFaceUseTip;

  @NonNull
  public final TextView tvOperateTip;

  /**
   * Typed as plain View, so any view class with the id v_cover binds; it is the only lookup here
   * whose result cannot fail a cast.
   */
  @NonNull
  public final View vCover;

  /**
   * framePickOrTake and rootView are both RelativeLayout, so swapping them in bind's call would
   * still compile; the argument order must match this list.
   */
  private FragUploadFaceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpload,
      @NonNull RelativeLayout framePickOrTake, @NonNull ImageView imgPickOrTake,
      @NonNull TextView tvFaceUseTip, @NonNull TextView tvOperateTip, @NonNull View vCover) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.framePickOrTake = framePickOrTake;
    this.imgPickOrTake = imgPickOrTake;
    this.tvFaceUseTip = tvFaceUseTip;
    this.tvOperateTip = tvOperateTip;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUploadFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUploadFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated RelativeLayout as the return value instead of parent; attaching
    // happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.frag_upload_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUploadFaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // If frame_pick_or_take and v_cover are both absent, the break leaves id at
    // R.id.frame_pick_or_take, so only that name is reported.
    missingId: {
      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.frame_pick_or_take;
      RelativeLayout framePickOrTake = ViewBindings.findChildViewById(rootView, id);
      if (framePickOrTake == null) {
        break missingId;
      }

      id = R.id.img_pick_or_take;
      ImageView imgPickOrTake = ViewBindings.findChildViewById(rootView, id);
      if (imgPickOrTake == null) {
        break missingId;
      }

      id = R.id.tv_face_use_tip;
      TextView tvFaceUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceUseTip == null) {
        break missingId;
      }

      id = R.id.tv_operate_tip;
      TextView tvOperateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateTip == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root of another class throws
      // ClassCastException here.
      return new FragUploadFaceBinding((RelativeLayout) rootView, btnUpload, framePickOrTake,
          imgPickOrTake, tvFaceUseTip, tvOperateTip, vCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource id that id held at the break, as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
