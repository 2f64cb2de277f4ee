/*
 * Wraps the item_outlet layout, which has a RelativeLayout root holding an arrow image and three
 * text views, in a holder with one field per view. The inflate overloads create the view tree and
 * pass it to bind, and bind can also be given an existing tree. bind searches for the four ids in
 * order and either constructs the holder or throws naming the first one absent.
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

public final class ItemOutletBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout. bind casts the root after its lookups, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOutletPhone;

  /**
   * Reached only from bind, once all four views are confirmed non-null.
   */
  private ItemOutletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrowRight,
      @NonNull TextView tvOutletAddress, @NonNull TextView tvOutletName,
      @NonNull TextView tvOutletPhone) {
    this.rootView = rootView;
    this.imgArrowRight = imgArrowRight;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletName = tvOutletName;
    this.tvOutletPhone = tvOutletPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container layout params are applied and the root stays detached.
   */
  @NonNull
  public static ItemOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root itself. When a parent is
    // given it still provides layout params, and attaching is done explicitly next.
    View root = inflater.inflate(R.layout.item_outlet, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutletBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // If img_arrow_right and tv_outlet_phone are both missing, img_arrow_right is reported,
    // because the checks stop at the first miss.
    missingId: {
      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_outlet_address;
      TextView tvOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tv_outlet_name;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tv_outlet_phone;
      TextView tvOutletPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletPhone == null) {
        break missingId;
      }

      return new ItemOutletBinding((RelativeLayout) rootView, imgArrowRight, tvOutletAddress,
          tvOutletName, tvOutletPhone);
    }
    // The resource name, not the raw number, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
