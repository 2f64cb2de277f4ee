/*
 * Binds the frag_apply_extra_info layout, a NestedScrollView root, to nine required children:
 * three Button, three ImageView and three LinearLayout fields. The inflate overloads build the
 * view tree and pass it to bind, which can also wrap an existing tree. bind resolves each ID in a
 * fixed order and throws on the first one it cannot find, so every field of a returned instance is
 * non-null.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class FragApplyExtraInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field is resolved from the ID of the same name in snake case, such as btn_driving_card
   * for btnDrivingCard.
   */
  @NonNull
  public final Button btnDrivingCard;

  @NonNull
  public final Button btnIdCardBack;

  @NonNull
  public final Button btnIdCardFront;

  @NonNull
  public final ImageView imgDrivingCard;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final LinearLayout llDrivingCard;

  @NonNull
  public final LinearLayout llIdCardBack;

  @NonNull
  public final LinearLayout llIdCardFront;

  /**
   * Three parameters share each type, so the order must match the call in bind; a swap would
   * compile but wire the wrong view.
   */
  private FragApplyExtraInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDrivingCard, @NonNull Button btnIdCardBack, @NonNull Button btnIdCardFront,
      @NonNull ImageView imgDrivingCard, @NonNull ImageView imgIdCardBack,
      @NonNull ImageView imgIdCardFront, @NonNull LinearLayout llDrivingCard,
      @NonNull LinearLayout llIdCardBack, @NonNull LinearLayout llIdCardFront) {
    this.rootView = rootView;
    this.btnDrivingCard = btnDrivingCard;
    this.btnIdCardBack = btnIdCardBack;
    this.btnIdCardFront = btnIdCardFront;
    this.imgDrivingCard = imgDrivingCard;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.llDrivingCard = llDrivingCard;
    this.llIdCardBack = llIdCardBack;
    this.llIdCardFront = llIdCardFront;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragApplyExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation itself never attaches, so the
   * returned root is the layout's own NestedScrollView.
   */
  @NonNull
  public static FragApplyExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_apply_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent, so a missing view throws with the root
    // already attached.
    return bind(root);
  }

  /**
   * Runs nine lookups and then casts rootView to NestedScrollView; a root of any other type passes
   * the lookups but throws ClassCastException at the cast.
   */
  @NonNull
  public static FragApplyExtraInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: with both btn_id_card_back and
      // ll_driving_card missing, only btn_id_card_back is named.
      id = R.id.btn_driving_card;
      Button btnDrivingCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDrivingCard == null) {
        break missingId;
      }

      id = R.id.btn_id_card_back;
      Button btnIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (btnIdCardBack == null) {
        break missingId;
      }

      id = R.id.btn_id_card_front;
      Button btnIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (btnIdCardFront == null) {
        break missingId;
      }

      id = R.id.img_driving_card;
      ImageView imgDrivingCard = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingCard == null) {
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

      id = R.id.ll_driving_card;
      LinearLayout llDrivingCard = ViewBindings.findChildViewById(rootView, id);
      if (llDrivingCard == null) {
        break missingId;
      }

      id = R.id.ll_id_card_back;
      LinearLayout llIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardBack == null) {
        break missingId;
      }

      id = R.id.ll_id_card_front;
      LinearLayout llIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardFront == null) {
        break missingId;
      }

      return new FragApplyExtraInfoBinding((NestedScrollView) rootView, btnDrivingCard,
          btnIdCardBack, btnIdCardFront, imgDrivingCard, imgIdCardBack, imgIdCardFront,
          llDrivingCard, llIdCardBack, llIdCardFront);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
