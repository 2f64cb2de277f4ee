/*
 * Wraps the item_jtwx_plan_no_pay layout, a ConstraintLayout root with one CircularPercentView and
 * five TextViews, in public final fields. inflate builds the tree and delegates to bind, which
 * looks up the six children one after another and constructs the binding only when every lookup
 * returns a view.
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
import com.obvelio.carmate.customview.CircularPercentView;

public final class ItemJtwxPlanNoPayBinding implements ViewBinding {
    public final CircularPercentView cpvPlan;
    private final ConstraintLayout rootView;
    public final TextView tvPlanDate;
    public final TextView tvPlanName;
    public final TextView tvPlanPayState;
    public final TextView tvPlanProcessTitle;
    public final TextView tvSoName;

    /**
     * Private; bind is the only caller and passes six children it has already checked for null.
     */
    private ItemJtwxPlanNoPayBinding(ConstraintLayout rootView, CircularPercentView cpvPlan, TextView tvPlanDate, TextView tvPlanName, TextView tvPlanPayState, TextView tvPlanProcessTitle, TextView tvSoName) {
        this.rootView = rootView;
        this.cpvPlan = cpvPlan;
        this.tvPlanDate = tvPlanDate;
        this.tvPlanName = tvPlanName;
        this.tvPlanPayState = tvPlanPayState;
        this.tvPlanProcessTitle = tvPlanProcessTitle;
        this.tvSoName = tvSoName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemJtwxPlanNoPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemJtwxPlanNoPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only informs the root's layout params here; when attachToParent is true it must
        // be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_jtwx_plan_no_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemJtwxPlanNoPayBinding bind(View rootView) {
        // id tracks the lookup in progress, so if cpv_plan is found but tv_plan_date is not, the
        // exception names tv_plan_date and the four remaining IDs are never searched.
        int id = R.id.cpv_plan;
        CircularPercentView cpvPlan = (CircularPercentView) ViewBindings.findChildViewById(rootView, R.id.cpv_plan);
        if (cpvPlan != null) {
            id = R.id.tv_plan_date;
            TextView tvPlanDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_date);
            if (tvPlanDate != null) {
                id = R.id.tv_plan_name;
                TextView tvPlanName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_name);
                if (tvPlanName != null) {
                    id = R.id.tv_plan_pay_state;
                    // This layout uses tv_plan_pay_state, not the tv_pay_state ID that
                    // ItemJtwxPlanBinding looks up.
                    TextView tvPlanPayState = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_pay_state);
                    if (tvPlanPayState != null) {
                        id = R.id.tv_plan_process_title;
                        TextView tvPlanProcessTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_process_title);
                        if (tvPlanProcessTitle != null) {
                            id = R.id.tv_so_name;
                            TextView tvSoName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_so_name);
                            if (tvSoName != null) {
                                // The cast requires a ConstraintLayout root; a different root type
                                // throws ClassCastException even after all six lookups succeed.
                                return new ItemJtwxPlanNoPayBinding((ConstraintLayout) rootView, cpvPlan, tvPlanDate, tvPlanName, tvPlanPayState, tvPlanProcessTitle, tvSoName);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the ID of the first missing view into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
