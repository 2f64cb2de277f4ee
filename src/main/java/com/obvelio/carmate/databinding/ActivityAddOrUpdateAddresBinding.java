/*
 * Collects the fourteen views of the activity_add_or_update_addres layout into one object: a
 * Button, three EditText inputs, four RelativeLayout containers, an ImageView and five TextViews.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves each id in
 * the fixed order written there and builds the object only when all of them are present; otherwise
 * it throws. Callers then work through the public final fields and getRoot.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityAddOrUpdateAddresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once in the constructor from a successful lookup, so
   * none of them is null on a constructed instance.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddressDetails;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final ImageView imgPickAddressArrow;

  @NonNull
  public final RelativeLayout rlAddressDetails;

  @NonNull
  public final RelativeLayout rlContactName;

  @NonNull
  public final RelativeLayout rlContactPhone;

  @NonNull
  public final RelativeLayout rlPickAddress;

  @NonNull
  public final TextView tvAddressDetailsTitle;

  @NonNull
  public final TextView tvContactNameTitle;

  @NonNull
  public final TextView tvContactPhoneTitle;

  @NonNull
  public final TextView tvPickAddress;

  @NonNull
  public final TextView tvPickAddressTitle;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given and
   * does no checks of its own.
   */
  private ActivityAddOrUpdateAddresBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etAddressDetails,
      @NonNull EditText etContactName, @NonNull EditText etContactPhone,
      @NonNull ImageView imgPickAddressArrow, @NonNull RelativeLayout rlAddressDetails,
      @NonNull RelativeLayout rlContactName, @NonNull RelativeLayout rlContactPhone,
      @NonNull RelativeLayout rlPickAddress, @NonNull TextView tvAddressDetailsTitle,
      @NonNull TextView tvContactNameTitle, @NonNull TextView tvContactPhoneTitle,
      @NonNull TextView tvPickAddress, @NonNull TextView tvPickAddressTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddressDetails = etAddressDetails;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.imgPickAddressArrow = imgPickAddressArrow;
    this.rlAddressDetails = rlAddressDetails;
    this.rlContactName = rlContactName;
    this.rlContactPhone = rlContactPhone;
    this.rlPickAddress = rlPickAddress;
    this.tvAddressDetailsTitle = tvAddressDetailsTitle;
    this.tvContactNameTitle = tvContactNameTitle;
    this.tvContactPhoneTitle = tvContactPhoneTitle;
    this.tvPickAddress = tvPickAddress;
    this.tvPickAddressTitle = tvPickAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrUpdateAddresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrUpdateAddresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself, so the return value is the
    // layout root; parent, when present, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_or_update_addres, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or addView
      // throws NullPointerException. The root is added before bind runs, so if bind then throws,
      // the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrUpdateAddresBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: with btn_submit and the three EditTexts present but img_pick_address_arrow missing,
    // id ends at R.id.img_pick_address_arrow, the remaining nine lookups never run, and that name
    // goes into the exception.
    missingId: {
      id = R.id.btn_submit;
      // The variable fixes the target type: if the layout gives btn_submit a view that is not a
      // Button, the assignment throws ClassCastException instead of reaching the null check.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address_details;
      EditText etAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetails == null) {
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

      id = R.id.img_pick_address_arrow;
      ImageView imgPickAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgPickAddressArrow == null) {
        break missingId;
      }

      id = R.id.rl_address_details;
      RelativeLayout rlAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressDetails == null) {
        break missingId;
      }

      id = R.id.rl_contact_name;
      RelativeLayout rlContactName = ViewBindings.findChildViewById(rootView, id);
      if (rlContactName == null) {
        break missingId;
      }

      id = R.id.rl_contact_phone;
      RelativeLayout rlContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlContactPhone == null) {
        break missingId;
      }

      id = R.id.rl_pick_address;
      RelativeLayout rlPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlPickAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_details_title;
      TextView tvAddressDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetailsTitle == null) {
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

      id = R.id.tv_pick_address;
      TextView tvPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAddress == null) {
        break missingId;
      }

      id = R.id.tv_pick_address_title;
      TextView tvPickAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAddressTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; casting the root throws
      // ClassCastException if bind was handed anything other than a ConstraintLayout.
      return new ActivityAddOrUpdateAddresBinding((ConstraintLayout) rootView, btnSubmit,
          etAddressDetails, etContactName, etContactPhone, imgPickAddressArrow, rlAddressDetails,
          rlContactName, rlContactPhone, rlPickAddress, tvAddressDetailsTitle, tvContactNameTitle,
          tvContactPhoneTitle, tvPickAddress, tvPickAddressTitle);
    }
    // Only reached through a break; getResourceName converts the numeric id into its resource name
    // so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
