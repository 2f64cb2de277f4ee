/*
 * Gives typed access to the views of R.layout.kefu_item. Either inflate method builds the tree and
 * passes its root to bind, which finds each required child by id and wraps them in a new instance,
 * or throws if one is absent. The root also serves as itemMine, so getRoot() and itemMine return
 * the same RelativeLayout.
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

public final class KefuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgKefuIcon;

  @NonNull
  public final RelativeLayout itemMine;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvItemMine;

  /**
   * Private, so bind is the only way to get an instance, and all references are fixed from then
   * on.
   */
  private KefuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgKefuIcon,
      @NonNull RelativeLayout itemMine, @NonNull TextView number,
      @NonNull TextView tvItemMine) {
    this.rootView = rootView;
    this.imgKefuIcon = imgKefuIcon;
    this.itemMine = itemMine;
    this.number = number;
    this.tvItemMine = tvItemMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KefuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KefuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only to build the root's layout parameters, and it is attached
    // separately below. So attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.kefu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KefuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view that was not
    // found. For example, if R.id.number is absent, the block exits there with id equal to
    // R.id.number.
    missingId: {
      id = R.id.img_kefu_icon;
      ImageView imgKefuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgKefuIcon == null) {
        break missingId;
      }

      // This step does no lookup because the root itself is this container. A root of another type
      // fails with a ClassCastException, not with the missing-view message.
      RelativeLayout itemMine = (RelativeLayout) rootView;

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_item_mine;
      TextView tvItemMine = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMine == null) {
        break missingId;
      }

      return new KefuItemBinding((RelativeLayout) rootView, imgKefuIcon, itemMine, number,
          tvItemMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
