/*
 * Wraps the item_certificate_small layout, whose only required child is one image view. Inflating
 * builds the layout and hands the root to bind, which finds that image by id and either returns
 * the binding or throws an exception naming the missing resource.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemCertificateSmallBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView imgCertificateSmall;

  private ItemCertificateSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCertificateSmall) {
    this.rootView = rootView;
    this.imgCertificateSmall = imgCertificateSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters. The root is added by hand so the inflater returns
    // the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_certificate_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_certificate_small;
      ImageView imgCertificateSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgCertificateSmall == null) {
        break missingId;
      }

      // This line is only reached when the image was found. The root must be a RelativeLayout or
      // the cast throws.
      return new ItemCertificateSmallBinding((RelativeLayout) rootView, imgCertificateSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
