/*
 * Binds the layout R.layout.activity_edit_password to typed references for a submit button and
 * three EditText fields for the origin password, the new password and the new password again.
 * inflate builds the tree and bind finds the four views by id; callers use the returned fields
 * instead of their own lookups.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityEditPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordAgain;

  @NonNull
  public final EditText etOriginPassword;

  /**
   * Private; bind is the only caller, and only after every lookup has succeeded.
   */
  private ActivityEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etNewPassword,
      @NonNull EditText etNewPasswordAgain, @NonNull EditText etOriginPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordAgain = etNewPasswordAgain;
    this.etOriginPassword = etOriginPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and its layout parameters are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself for bind;
    // addView then attaches when requested.
    View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_again;
      EditText etNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_origin_password;
      EditText etOriginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOriginPassword == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast needs a ConstraintLayout root.
      return new ActivityEditPasswordBinding((ConstraintLayout) rootView, btnSubmit, etNewPassword,
          etNewPasswordAgain, etOriginPassword);
    }
    // Turns the failed id into its full resource name and throws, so a binding is never returned
    // with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
