/*
 * Binds the signature screen layout, which holds three buttons, a LinearLayout, a PaintView and a
 * TextView, and hands them out as final fields. inflate builds the view tree and calls bind. bind
 * resolves each of the six ids against the root in turn and constructs the binding only if all are
 * found; otherwise it throws naming the first absent id. The root must be a ConstraintLayout for
 * the final cast to succeed.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.obvelio.carmate.customview.PaintView;

public final class ActivitySignUserNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llOpr;

  /**
   * The view found for pv_sign must be a PaintView. Otherwise, assigning the generic lookup result
   * in bind throws ClassCastException.
   */
  @NonNull
  public final PaintView pvSign;

  @NonNull
  public final TextView tvTips;

  private ActivitySignUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClear, @NonNull Button btnQuit, @NonNull Button btnSave,
      @NonNull LinearLayout llOpr, @NonNull PaintView pvSign, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnQuit = btnQuit;
    this.btnSave = btnSave;
    this.llOpr = llOpr;
    this.pvSign = pvSign;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only provides layout params here, and attachment happens
    // separately below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sign_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUserNameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Example: a layout lacking btn_save passes btn_clear and btn_quit, then breaks with id equal
    // to R.id.btn_save. ll_opr, pv_sign and tv_tips are never looked up.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      Button btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_opr;
      LinearLayout llOpr = ViewBindings.findChildViewById(rootView, id);
      if (llOpr == null) {
        break missingId;
      }

      id = R.id.pv_sign;
      PaintView pvSign = ViewBindings.findChildViewById(rootView, id);
      if (pvSign == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivitySignUserNameBinding((ConstraintLayout) rootView, btnClear, btnQuit,
          btnSave, llOpr, pvSign, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
