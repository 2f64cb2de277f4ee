/*
 * Gives typed access to the views of the activity_jtwx_apply layout: a LinearLayout root holding
 * three Buttons, a LinearLayout, a FrameLayout and five TextViews. An instance comes either from
 * inflate, which builds the layout and passes its root to bind, or from bind on a root inflated
 * elsewhere. bind looks the views up in a fixed order and throws on the first one that is absent,
 * so a returned binding has every field set.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityJtwxApplyBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind searched beneath it for all the other fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final FrameLayout rlFragment;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvDrivingInfo;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvGoodInfo;

  @NonNull
  public final TextView tvJobInfo;

  /**
   * Private, so instances are only made by bind, after each argument has passed its null check.
   */
  private ActivityJtwxApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnLast, @NonNull Button btnNext, @NonNull LinearLayout llOperate,
      @NonNull FrameLayout rlFragment, @NonNull TextView tvBaseInfo,
      @NonNull TextView tvDrivingInfo, @NonNull TextView tvExtraInfo, @NonNull TextView tvGoodInfo,
      @NonNull TextView tvJobInfo) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.llOperate = llOperate;
    this.rlFragment = rlFragment;
    this.tvBaseInfo = tvBaseInfo;
    this.tvDrivingInfo = tvDrivingInfo;
    this.tvExtraInfo = tvExtraInfo;
    this.tvGoodInfo = tvGoodInfo;
    this.tvJobInfo = tvJobInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJtwxApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJtwxApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root rather than
    // parent, while a non-null parent still supplies layout parameters; with attachToParent true,
    // parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_jtwx_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJtwxApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break skips the return below and lands on the throw with id still set to the lookup that
    // failed; nothing else reaches the throw.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_last;
      Button btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      FrameLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_driving_info;
      TextView tvDrivingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingInfo == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_good_info;
      TextView tvGoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfo == null) {
        break missingId;
      }

      id = R.id.tv_job_info;
      TextView tvJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJobInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all ten
      // lookups succeed.
      return new ActivityJtwxApplyBinding((LinearLayout) rootView, btnApply, btnLast, btnNext,
          llOperate, rlFragment, tvBaseInfo, tvDrivingInfo, tvExtraInfo, tvGoodInfo, tvJobInfo);
    }
    // getResourceName yields package:type/entry, so a missing btn_last gives a message ending in
    // com.obvelio.carmate:id/btn_last; an ID unknown to the resources would make this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
