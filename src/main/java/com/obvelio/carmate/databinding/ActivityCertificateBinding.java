/*
 * Maps the activity_certificate layout to an ImageView and a RecyclerView under a LinearLayout
 * root. inflate builds the layout and passes its root to bind, which looks up img_certificate and
 * then rv_certificate and returns a binding only when both exist.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCertificate;

  @NonNull
  public final RecyclerView rvCertificate;

  private ActivityCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCertificate, @NonNull RecyclerView rvCertificate) {
    this.rootView = rootView;
    this.imgCertificate = imgCertificate;
    this.rvCertificate = rvCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater returns the layout root unattached; parent only
    // affects its layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_certificate;
      ImageView imgCertificate = ViewBindings.findChildViewById(rootView, id);
      if (imgCertificate == null) {
        break missingId;
      }

      // If img_certificate was found but rv_certificate is absent, id now holds
      // R.id.rv_certificate and the exception names it.
      id = R.id.rv_certificate;
      RecyclerView rvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rvCertificate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityCertificateBinding((LinearLayout) rootView, imgCertificate, rvCertificate);
    }
    // Only the break paths reach here, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
