/*
 * Binds the jxjy_apply_get_job_card_dialog layout: two Buttons, two EditTexts, two LinearLayouts
 * and three TextViews under a RelativeLayout root. The inflate overloads create the tree and pass
 * the root to bind. bind finds all nine children by ID in a fixed order and calls the private
 * constructor only if each is present. Callers then read text from the EditTexts and attach
 * listeners to the Buttons through the public fields.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class JxjyApplyGetJobCardDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvIdCardTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all nine lookups succeed, so no field is ever null.
   */
  private JxjyApplyGetJobCardDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull EditText etIdCard,
      @NonNull EditText etName, @NonNull LinearLayout llIdCard, @NonNull LinearLayout llName,
      @NonNull TextView tvIdCardTitle, @NonNull TextView tvNameTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.llIdCard = llIdCard;
    this.llName = llName;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxjyApplyGetJobCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxjyApplyGetJobCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the dialog root rather than the parent;
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.jxjy_apply_get_job_card_dialog, parent, false);
    // A true flag with a null parent fails on addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxjyApplyGetJobCardDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The result is cast to the declared type, so a view with this ID that is not a Button
      // throws ClassCastException rather than returning null.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_id_card;
      // The same typed lookup applies to the LinearLayout rows: the ID must exist below the root
      // and belong to a LinearLayout.
      LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_id_card_title;
      TextView tvIdCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last; a root of another type throws ClassCastException
      // even when all children exist.
      return new JxjyApplyGetJobCardDialogBinding((RelativeLayout) rootView, btnCancel, btnOk,
          etIdCard, etName, llIdCard, llName, tvIdCardTitle, tvNameTitle, tvTitle);
    }
    // Lookups stop at the first gap. If et_name is missing, btn_cancel, btn_ok and et_id_card are
    // found, id keeps et_name's ID, and the message ends in package:id/et_name; the five later
    // views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
