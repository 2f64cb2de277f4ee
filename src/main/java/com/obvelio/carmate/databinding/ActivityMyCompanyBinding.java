/*
 * Binds the activity_my_company layout to thirteen child views under a ConstraintLayout root: one
 * Button, four EditTexts, four RelativeLayouts and four title TextViews, covering address, company
 * name, contact name and contact phone. inflate creates the tree and delegates to bind. bind
 * resolves every id in a fixed order and builds the object through the private constructor only
 * after each lookup succeeds. The fields are final and public, so callers reach the views directly
 * through them.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityMyCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddCompany;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final RelativeLayout llCompanyName;

  @NonNull
  public final RelativeLayout llContactName;

  @NonNull
  public final RelativeLayout llContactPhone;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCompanyNameTitle;

  @NonNull
  public final TextView tvContactNameTitle;

  @NonNull
  public final TextView tvContactPhoneTitle;

  private ActivityMyCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddCompany, @NonNull EditText etAddress,
      @NonNull EditText etCompanyName, @NonNull EditText etContactName,
      @NonNull EditText etContactPhone, @NonNull RelativeLayout llAddress,
      @NonNull RelativeLayout llCompanyName, @NonNull RelativeLayout llContactName,
      @NonNull RelativeLayout llContactPhone, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvCompanyNameTitle, @NonNull TextView tvContactNameTitle,
      @NonNull TextView tvContactPhoneTitle) {
    this.rootView = rootView;
    this.btnAddCompany = btnAddCompany;
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.llAddress = llAddress;
    this.llCompanyName = llCompanyName;
    this.llContactName = llContactName;
    this.llContactPhone = llContactPhone;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvContactNameTitle = tvContactNameTitle;
    this.tvContactPhoneTitle = tvContactPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps the attach decision in this method; parent,
    // if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_company, parent, false);
    // attachToParent true with a null parent fails at addView, so the two arguments must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run through the Button, then the EditTexts, RelativeLayouts and title TextViews. id
    // is reassigned before each lookup, so a break leaves it on the first view not found, e.g.
    // et_contact_name when the three views before it exist.
    missingId: {
      id = R.id.btn_add_company;
      Button btnAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCompany == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.ll_address;
      RelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_company_name;
      RelativeLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_contact_name;
      RelativeLayout llContactName = ViewBindings.findChildViewById(rootView, id);
      if (llContactName == null) {
        break missingId;
      }

      id = R.id.ll_contact_phone;
      RelativeLayout llContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (llContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name_title;
      TextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_name_title;
      TextView tvContactNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone_title;
      TextView tvContactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneTitle == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups returned views. Arguments must follow the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new ActivityMyCompanyBinding((ConstraintLayout) rootView, btnAddCompany, etAddress,
          etCompanyName, etContactName, etContactPhone, llAddress, llCompanyName, llContactName,
          llContactPhone, tvAddressTitle, tvCompanyNameTitle, tvContactNameTitle,
          tvContactPhoneTitle);
    }
    // getResourceName returns a "package:type/entry" string, such as
    // "com.obvelio.carmate:id/et_address", so the message points at the id in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
