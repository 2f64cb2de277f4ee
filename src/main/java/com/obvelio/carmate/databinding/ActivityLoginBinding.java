/*
 * Gives typed access to the eleven views of layout activity_login: two buttons, a checkbox, two
 * text fields, two linear layouts and four text views. Both inflate overloads end in bind, which
 * is also usable on a root view inflated elsewhere. bind resolves every id in a fixed order and
 * constructs the object only when all are present, so none of the public fields is ever null. The
 * first id it cannot find is named in a NullPointerException, and the root must be a
 * ConstraintLayout or the cast in bind fails.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLoginMsgcode;

  @NonNull
  public final CheckBox cbAgreeAhead;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llLoginMsgcode;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSwitchLoginMode;

  /**
   * Private so that bind, after its null checks, is the only way to construct one.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnLoginMsgcode, @NonNull CheckBox cbAgreeAhead, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llLoginMsgcode, @NonNull TextView tvAgree,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSwitchLoginMode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginMsgcode = btnLoginMsgcode;
    this.cbAgreeAhead = cbAgreeAhead;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.llAgreement = llAgreement;
    this.llLoginMsgcode = llLoginMsgcode;
    this.tvAgree = tvAgree;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPrivacy = tvPrivacy;
    this.tvSwitchLoginMode = tvSwitchLoginMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root rather than the parent,
    // which is what bind expects; the parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view leaves this block with its id kept in "id".
    int id;
    // The lookup order below decides which id is reported when several are missing, e.g. btn_login
    // is reported ahead of et_password.
    missingId: {
      id = R.id.btn_login;
      // A null result means no view with this id was found beneath rootView, and the block is left
      // at once.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_msgcode;
      Button btnLoginMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginMsgcode == null) {
        break missingId;
      }

      id = R.id.cb_agree_ahead;
      CheckBox cbAgreeAhead = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeAhead == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_login_msgcode;
      LinearLayout llLoginMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMsgcode == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_switch_login_mode;
      TextView tvSwitchLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLoginMode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnLoginMsgcode,
          cbAgreeAhead, etAccount, etPassword, llAgreement, llLoginMsgcode, tvAgree, tvForgetPwd,
          tvPrivacy, tvSwitchLoginMode);
    }
    // Example: if et_password alone is missing, id holds R.id.et_password and getResourceName
    // yields the full name ending in id/et_password for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets an object with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
