/*
 * Gives typed access to the three views of layout activity_license_stock_details. The inflate
 * overloads build the layout and pass its root to bind. bind builds the object only when
 * rv_use_record, tv_good_left_times and v_divider are all found beneath a ConstraintLayout root.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityLicenseStockDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUseRecord;

  @NonNull
  public final TextView tvGoodLeftTimes;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind with all three views already checked.
   */
  private ActivityLicenseStockDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUseRecord, @NonNull TextView tvGoodLeftTimes, @NonNull View vDivider) {
    this.rootView = rootView;
    this.rvUseRecord = rvUseRecord;
    this.tvGoodLeftTimes = tvGoodLeftTimes;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate, so root is always the layout's own root view; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.activity_license_stock_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseStockDetailsBinding bind(@NonNull View rootView) {
    // The first missing view leaves this block with its id kept in "id".
    int id;
    // Lookups run in the order written, so with several ids missing only the first one, starting
    // with rv_use_record, reaches the message.
    missingId: {
      id = R.id.rv_use_record;
      RecyclerView rvUseRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvUseRecord == null) {
        break missingId;
      }

      id = R.id.tv_good_left_times;
      TextView tvGoodLeftTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLeftTimes == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityLicenseStockDetailsBinding((ConstraintLayout) rootView, rvUseRecord,
          tvGoodLeftTimes, vDivider);
    }
    // Example: if only v_divider is missing, id holds R.id.v_divider and the message ends with its
    // resource name, id/v_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
