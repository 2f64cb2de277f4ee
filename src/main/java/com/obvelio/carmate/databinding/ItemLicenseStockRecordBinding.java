/*
 * Holds the three TextViews of the item_license_stock_record layout under a ConstraintLayout root;
 * inflate builds the tree, and bind looks up the children in order, constructing the binding only
 * when all three exist.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemLicenseStockRecordBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvFlowDate;
    public final TextView tvFlowName;
    public final TextView tvFlowTimes;

    private ItemLicenseStockRecordBinding(ConstraintLayout rootView, TextView tvFlowDate, TextView tvFlowName, TextView tvFlowTimes) {
        this.rootView = rootView;
        this.tvFlowDate = tvFlowDate;
        this.tvFlowName = tvFlowName;
        this.tvFlowTimes = tvFlowTimes;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemLicenseStockRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLicenseStockRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params here; attaching is done below, and
        // only when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_license_stock_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLicenseStockRecordBinding bind(View rootView) {
        // id always names the lookup in progress, so a missing tv_flow_name, for example, leaves
        // id at tv_flow_name, and the exception reports it without searching tv_flow_times.
        int id = R.id.tv_flow_date;
        TextView tvFlowDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_flow_date);
        if (tvFlowDate != null) {
            id = R.id.tv_flow_name;
            TextView tvFlowName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_flow_name);
            if (tvFlowName != null) {
                id = R.id.tv_flow_times;
                TextView tvFlowTimes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_flow_times);
                if (tvFlowTimes != null) {
                    // A root that is not a ConstraintLayout makes this cast throw
                    // ClassCastException even with all three children present.
                    return new ItemLicenseStockRecordBinding((ConstraintLayout) rootView, tvFlowDate, tvFlowName, tvFlowTimes);
                }
            }
        }
        // Reached only after a null lookup; the message carries the full resource name of that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
