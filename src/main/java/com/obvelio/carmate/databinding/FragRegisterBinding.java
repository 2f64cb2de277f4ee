/*
 * Exposes the views of the frag_register layout, rooted in a ConstraintLayout, as typed final
 * fields: two buttons, a CheckBox, three EditTexts, two LinearLayouts and two TextViews. Each
 * inflate overload builds the layout and passes the root to bind. bind looks up all ten ids in
 * sequence and builds the instance only when none is absent, so code holding an instance can use
 * any field without a null check.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class FragRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; unless inflate was asked to attach it, the caller must place this view in
   * the hierarchy itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegisterMsgcode;

  @NonNull
  public final Button btnRegisterSubmit;

  /**
   * Declared CheckBox, so the view with id cb_register_agree_ahead must be a CheckBox or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CheckBox cbRegisterAgreeAhead;

  /**
   * The three EditText fields are only held as views; the binding reads no text from them.
   */
  @NonNull
  public final EditText etRegisterMsgcode;

  @NonNull
  public final EditText etRegisterNewPassword;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llRegisterMsgcode;

  @NonNull
  public final TextView tvRegisterAgree;

  @NonNull
  public final TextView tvRegisterPrivacy;

  /**
   * Takes the root and the ten children in field order and only stores them; all checking happens
   * in bind.
   */
  private FragRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegisterMsgcode, @NonNull Button btnRegisterSubmit,
      @NonNull CheckBox cbRegisterAgreeAhead, @NonNull EditText etRegisterMsgcode,
      @NonNull EditText etRegisterNewPassword, @NonNull EditText etRegisterPhone,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llRegisterMsgcode,
      @NonNull TextView tvRegisterAgree, @NonNull TextView tvRegisterPrivacy) {
    this.rootView = rootView;
    this.btnRegisterMsgcode = btnRegisterMsgcode;
    this.btnRegisterSubmit = btnRegisterSubmit;
    this.cbRegisterAgreeAhead = cbRegisterAgreeAhead;
    this.etRegisterMsgcode = etRegisterMsgcode;
    this.etRegisterNewPassword = etRegisterNewPassword;
    this.etRegisterPhone = etRegisterPhone;
    this.llAgreement = llAgreement;
    this.llRegisterMsgcode = llRegisterMsgcode;
    this.tvRegisterAgree = tvRegisterAgree;
    this.tvRegisterPrivacy = tvRegisterPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_register, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than inflating with attachToRoot true, keeps root and not
      // parent as the view passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null, so id then holds that view's
    // id. If et_register_phone and tv_register_privacy were both absent, the break happens at
    // et_register_phone and only it is reported.
    missingId: {
      id = R.id.btn_register_msgcode;
      Button btnRegisterMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterMsgcode == null) {
        break missingId;
      }

      id = R.id.btn_register_submit;
      Button btnRegisterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterSubmit == null) {
        break missingId;
      }

      id = R.id.cb_register_agree_ahead;
      CheckBox cbRegisterAgreeAhead = ViewBindings.findChildViewById(rootView, id);
      if (cbRegisterAgreeAhead == null) {
        break missingId;
      }

      id = R.id.et_register_msgcode;
      EditText etRegisterMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterMsgcode == null) {
        break missingId;
      }

      id = R.id.et_register_new_password;
      EditText etRegisterNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterNewPassword == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_register_msgcode;
      LinearLayout llRegisterMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterMsgcode == null) {
        break missingId;
      }

      id = R.id.tv_register_agree;
      TextView tvRegisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAgree == null) {
        break missingId;
      }

      id = R.id.tv_register_privacy;
      TextView tvRegisterPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPrivacy == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if the
      // root of frag_register is not a ConstraintLayout.
      return new FragRegisterBinding((ConstraintLayout) rootView, btnRegisterMsgcode,
          btnRegisterSubmit, cbRegisterAgreeAhead, etRegisterMsgcode, etRegisterNewPassword,
          etRegisterPhone, llAgreement, llRegisterMsgcode, tvRegisterAgree, tvRegisterPrivacy);
    }
    // getResourceName gives the full name of the failing id, which is appended to the fixed text
    // of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
