/*
 * Gives typed access to the ten child views of the frag_upload_id_card layout, whose root is a
 * RelativeLayout. The two inflate methods and bind form one path: inflation produces the tree,
 * bind resolves each child by id in field order, and the private constructor stores the results.
 * The first id that is not found stops the lookup with a NullPointerException naming it, so an
 * instance exists only with all ten views present.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class FragUploadIdCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  /**
   * The one LinearLayout in this binding; a view with id ll_stencilled of another class fails its
   * cast in bind.
   */
  @NonNull
  public final LinearLayout llStencilled;

  @NonNull
  public final RelativeLayout rlIdCardBack;

  @NonNull
  public final RelativeLayout rlIdCardFront;

  @NonNull
  public final TextView tvIdCardBack;

  @NonNull
  public final TextView tvIdCardFront;

  @NonNull
  public final TextView tvUploadNeed;

  @NonNull
  public final TextView tvUploadTip;

  /**
   * Several parameters share a type, such as the two ImageViews and the four TextViews, so the
   * argument order in bind's call must match this list or views land in the wrong fields without a
   * compile error.
   */
  private FragUploadIdCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpload,
      @NonNull ImageView imgIdCardBack, @NonNull ImageView imgIdCardFront,
      @NonNull LinearLayout llStencilled, @NonNull RelativeLayout rlIdCardBack,
      @NonNull RelativeLayout rlIdCardFront, @NonNull TextView tvIdCardBack,
      @NonNull TextView tvIdCardFront, @NonNull TextView tvUploadNeed,
      @NonNull TextView tvUploadTip) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.llStencilled = llStencilled;
    this.rlIdCardBack = rlIdCardBack;
    this.rlIdCardFront = rlIdCardFront;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardFront = tvIdCardFront;
    this.tvUploadNeed = tvUploadNeed;
    this.tvUploadTip = tvUploadTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUploadIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root even
    // when parent is given; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.frag_upload_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragUploadIdCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup overwrites id before it runs. If img_id_card_front is the first missing view, id
    // holds R.id.img_id_card_front at the break, and later ids such as tv_upload_tip are never
    // searched.
    missingId: {
      id = R.id.btn_upload;
      // findChildViewById is generic, so the result is cast to Button on assignment; a view with
      // this id of another class throws ClassCastException instead of the missing-view exception.
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.img_id_card_back;
      ImageView imgIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardBack == null) {
        break missingId;
      }

      id = R.id.img_id_card_front;
      ImageView imgIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardFront == null) {
        break missingId;
      }

      id = R.id.ll_stencilled;
      LinearLayout llStencilled = ViewBindings.findChildViewById(rootView, id);
      if (llStencilled == null) {
        break missingId;
      }

      id = R.id.rl_id_card_back;
      RelativeLayout rlIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (rlIdCardBack == null) {
        break missingId;
      }

      id = R.id.rl_id_card_front;
      RelativeLayout rlIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (rlIdCardFront == null) {
        break missingId;
      }

      id = R.id.tv_id_card_back;
      TextView tvIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardBack == null) {
        break missingId;
      }

      id = R.id.tv_id_card_front;
      TextView tvIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardFront == null) {
        break missingId;
      }

      id = R.id.tv_upload_need;
      TextView tvUploadNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNeed == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all ten lookups have passed; another root
      // class throws ClassCastException here.
      return new FragUploadIdCardBinding((RelativeLayout) rootView, btnUpload, imgIdCardBack,
          imgIdCardFront, llStencilled, rlIdCardBack, rlIdCardFront, tvIdCardBack, tvIdCardFront,
          tvUploadNeed, tvUploadTip);
    }
    // id still holds the failing constant from R.id. Its resource name has the form
    // package:id/entry, for example com.obvelio.carmate:id/ll_stencilled.
    String missingId = rootView.getResources().getResourceName(id);
    // The message text before the resource name is fixed, so the entry name at its end, after id/,
    // identifies which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
