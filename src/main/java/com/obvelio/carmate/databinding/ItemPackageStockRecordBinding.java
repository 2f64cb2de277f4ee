/*
 * Gives typed access to the two text views of the item_package_stock_record layout, whose root is
 * a ConstraintLayout. Either inflate overload builds the view tree and hands it to bind, which
 * finds tv_flow_date and then tv_flow_times. It returns a holder only when both exist and
 * otherwise throws naming the one not found.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemPackageStockRecordBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout after both lookups succeed, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFlowDate;

  @NonNull
  public final TextView tvFlowTimes;

  /**
   * Private; bind is the only caller and passes two views it has already checked.
   */
  private ItemPackageStockRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFlowDate, @NonNull TextView tvFlowTimes) {
    this.rootView = rootView;
    this.tvFlowDate = tvFlowDate;
    this.tvFlowTimes = tvFlowTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageStockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends only its layout params; attachment is a separate step, so the
    // bound view is always the inflated root.
    View root = inflater.inflate(R.layout.item_package_stock_record, parent, false);
    // A true flag with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageStockRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // With both ids absent, tv_flow_date is named, as it is checked first.
    missingId: {
      id = R.id.tv_flow_date;
      TextView tvFlowDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowDate == null) {
        break missingId;
      }

      id = R.id.tv_flow_times;
      TextView tvFlowTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTimes == null) {
        break missingId;
      }

      return new ItemPackageStockRecordBinding((ConstraintLayout) rootView, tvFlowDate,
          tvFlowTimes);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
