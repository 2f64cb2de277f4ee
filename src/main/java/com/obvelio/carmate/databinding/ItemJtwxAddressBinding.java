/*
 * Binds the item_jtwx_address layout: a ConstraintLayout root with delete and edit buttons, a
 * default checkbox, four text views for address, address details, contact name and phone, and a
 * plain View, vBelow. The inflate overloads create the tree and forward its root to bind, which
 * resolves the eight children in declaration order and only then builds the holder. Any child not
 * found ends in a NullPointerException naming its id, so callers never see a holder with a null
 * field.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

/**
 * Its public final fields let callers reach the buttons and checkbox without further lookups.
 */
public final class ItemJtwxAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteAddress;

  @NonNull
  public final Button btnEditAddress;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  /**
   * Typed as a plain View, so bind accepts any view class under v_below.
   */
  @NonNull
  public final View vBelow;

  /**
   * Nine references come in and are all stored as given; bind is the only caller.
   */
  private ItemJtwxAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteAddress, @NonNull Button btnEditAddress,
      @NonNull CheckBox cbDefault, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull View vBelow) {
    this.rootView = rootView;
    this.btnDeleteAddress = btnDeleteAddress;
    this.btnEditAddress = btnEditAddress;
    this.cbDefault = cbDefault;
    this.tvAddress = tvAddress;
    this.tvAddressDetails = tvAddressDetails;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.vBelow = vBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJtwxAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJtwxAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's root because false is passed; attachment is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_jtwx_address, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJtwxAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // With eight lookups, a layout missing both cb_default and v_below reports only cb_default,
    // the earlier one.
    missingId: {
      id = R.id.btn_delete_address;
      Button btnDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAddress == null) {
        break missingId;
      }

      id = R.id.btn_edit_address;
      Button btnEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAddress == null) {
        break missingId;
      }

      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, whereas a child of the wrong class under one of the
      // typed ids above fails with a ClassCastException at its assignment.
      id = R.id.v_below;
      View vBelow = ViewBindings.findChildViewById(rootView, id);
      if (vBelow == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemJtwxAddressBinding((ConstraintLayout) rootView, btnDeleteAddress,
          btnEditAddress, cbDefault, tvAddress, tvAddressDetails, tvContactName, tvContactPhone,
          vBelow);
    }
    // The id is resolved for the message only after every lookup up to the failing one has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
