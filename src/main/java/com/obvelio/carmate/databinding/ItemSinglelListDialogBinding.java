/*
 * Binds the item_singlel_list_dialog layout: a RelativeLayout root with one ImageView and two
 * TextViews exposed as final fields. inflate produces the tree and hands its root to bind. bind
 * resolves the three children by ID and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemSinglelListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgInfoArrow;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  private ItemSinglelListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgInfoArrow, @NonNull TextView tvItemName,
      @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.imgInfoArrow = imgInfoArrow;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinglelListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinglelListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToRoot true the call would return the
    // parent instead of this root.
    View root = inflater.inflate(R.layout.item_singlel_list_dialog, parent, false);
    // Requires a non-null parent when the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinglelListDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.img_info_arrow;
      // Searches the views below rootView and yields null when the ID is absent.
      ImageView imgInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The cast follows three successful lookups; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemSinglelListDialogBinding((RelativeLayout) rootView, imgInfoArrow, tvItemName,
          tvItemValue);
    }
    // With img_info_arrow found but tv_item_name missing, id still holds that second ID, giving a
    // message ending in package:id/tv_item_name; tv_item_value is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
