/*
 * Collects the two image views and two text views of the item_personal_info layout, under a
 * RelativeLayout root, into one holder. The inflate overloads produce the view tree and defer to
 * bind, which callers may also use on a tree they already have. bind looks up the four ids in a
 * set order and throws at the first one missing, so a holder exists only when all four views were
 * found.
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

public final class ItemPersonalInfoBinding implements ViewBinding {
  /**
   * Cast from the given root after the lookups, so a non-RelativeLayout root ends in a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other view fields, set once by the constructor and never null.
   */
  @NonNull
  public final ImageView imgInfoArrow;

  @NonNull
  public final ImageView imgInfoHead;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  /**
   * Only bind constructs this, with views it has verified.
   */
  private ItemPersonalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgInfoArrow, @NonNull ImageView imgInfoHead,
      @NonNull TextView tvItemName, @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.imgInfoArrow = imgInfoArrow;
    this.imgInfoHead = imgInfoHead;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the view bound below is the layout root. A supplied parent
    // still contributes layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.item_personal_info, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // Check order fixes the reported id. If img_info_head and tv_item_value are both absent,
    // img_info_head is named.
    missingId: {
      id = R.id.img_info_arrow;
      ImageView imgInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoArrow == null) {
        break missingId;
      }

      id = R.id.img_info_head;
      ImageView imgInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoHead == null) {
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

      return new ItemPersonalInfoBinding((RelativeLayout) rootView, imgInfoArrow, imgInfoHead,
          tvItemName, tvItemValue);
    }
    // Maps the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
