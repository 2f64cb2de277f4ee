/*
 * Binds the item_jtwx_goodpackage layout, which shows a logo image and text views for description,
 * name, price, type and use description inside a ConstraintLayout. The two inflate methods inflate
 * the layout and delegate to bind. bind can also be called on a view inflated elsewhere, as long
 * as its root is a ConstraintLayout with all six children beneath it. Binding stops at the first
 * missing child and throws a NullPointerException carrying that child's resource name.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

/**
 * Each holder stays tied to the single tree passed to bind; because the fields are final, binding
 * another tree needs a new holder.
 */
public final class ItemJtwxGoodpackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGoodpackageLogo;

  @NonNull
  public final TextView tvGoodpackageDes;

  @NonNull
  public final TextView tvGoodpackageName;

  @NonNull
  public final TextView tvGoodpackagePrice;

  @NonNull
  public final TextView tvGoodpackageType;

  @NonNull
  public final TextView tvGoodpackageUseDes;

  /**
   * Private, so that only bind, after checking each child, can build an instance.
   */
  private ItemJtwxGoodpackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGoodpackageLogo, @NonNull TextView tvGoodpackageDes,
      @NonNull TextView tvGoodpackageName, @NonNull TextView tvGoodpackagePrice,
      @NonNull TextView tvGoodpackageType, @NonNull TextView tvGoodpackageUseDes) {
    this.rootView = rootView;
    this.imgGoodpackageLogo = imgGoodpackageLogo;
    this.tvGoodpackageDes = tvGoodpackageDes;
    this.tvGoodpackageName = tvGoodpackageName;
    this.tvGoodpackagePrice = tvGoodpackagePrice;
    this.tvGoodpackageType = tvGoodpackageType;
    this.tvGoodpackageUseDes = tvGoodpackageUseDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJtwxGoodpackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path for a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJtwxGoodpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; with false, the inflater returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_jtwx_goodpackage, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, and only when requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJtwxGoodpackageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The id variable is set before each lookup so that, after a break, it still holds the id that
    // failed.
    missingId: {
      id = R.id.img_goodpackage_logo;
      ImageView imgGoodpackageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodpackageLogo == null) {
        break missingId;
      }

      id = R.id.tv_goodpackage_des;
      TextView tvGoodpackageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodpackageDes == null) {
        break missingId;
      }

      id = R.id.tv_goodpackage_name;
      TextView tvGoodpackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodpackageName == null) {
        break missingId;
      }

      id = R.id.tv_goodpackage_price;
      TextView tvGoodpackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodpackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_goodpackage_type;
      TextView tvGoodpackageType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodpackageType == null) {
        break missingId;
      }

      id = R.id.tv_goodpackage_use_des;
      TextView tvGoodpackageUseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodpackageUseDes == null) {
        break missingId;
      }

      // The cast root and the six found children become the holder's final fields, in the
      // constructor's parameter order.
      return new ItemJtwxGoodpackageBinding((ConstraintLayout) rootView, imgGoodpackageLogo,
          tvGoodpackageDes, tvGoodpackageName, tvGoodpackagePrice, tvGoodpackageType,
          tvGoodpackageUseDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built by appending the resource name to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
