/*
 * Binds the activity_reset_mobile_phone layout: the inflate overloads create the tree and bind
 * collects its two buttons, two edit fields, the LinearLayout and the phone TextView into final
 * fields. The fields are set once in the private constructor, so every instance comes from bind
 * and holds only non-null views.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityResetMobilePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMsgcode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMsgcode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llMsgcode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so that instances can only come from bind, after every lookup has succeeded.
   */
  private ActivityResetMobilePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMsgcode, @NonNull Button btnSubmit, @NonNull EditText etMsgcode,
      @NonNull EditText etPhone, @NonNull LinearLayout llMsgcode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnMsgcode = btnMsgcode;
    this.btnSubmit = btnSubmit;
    this.etMsgcode = etMsgcode;
    this.etPhone = etPhone;
    this.llMsgcode = llMsgcode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, which yields a detached root the caller must place in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through the explicit addView, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_reset_mobile_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetMobilePhoneBinding bind(@NonNull View rootView) {
    // The labeled block runs the six lookups in declaration order and exits early on the first
    // null, leaving id set to the view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_msgcode;
      Button btnMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgcode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_msgcode;
      EditText etMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (etMsgcode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_msgcode;
      LinearLayout llMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (llMsgcode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast assumes the inflated root is a
      // ConstraintLayout.
      return new ActivityResetMobilePhoneBinding((ConstraintLayout) rootView, btnMsgcode, btnSubmit,
          etMsgcode, etPhone, llMsgcode, tvPhone);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
