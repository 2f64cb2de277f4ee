/*
 * Gives typed access to the children of the item_jtwx_plan layout: a ConstraintLayout root holding
 * three Buttons, one CircularPercentView, one ImageView and five TextViews. Either inflate
 * overload creates the tree from that layout and passes it to bind, which checks all ten required
 * children in sequence and builds the binding only when none is missing. The cpv_plan,
 * tv_plan_date, tv_plan_name, tv_plan_process_title and tv_so_name IDs are also looked up by
 * ItemJtwxPlanNoPayBinding; since each bind searches only the tree it is given, the shared IDs do
 * not clash.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.obvelio.carmate.customview.CircularPercentView;

public final class ItemJtwxPlanBinding implements ViewBinding {
    public final Button btnPlanExam;
    public final Button btnPlanExcise;
    public final Button btnPlanMockExam;
    public final CircularPercentView cpvPlan;
    public final ImageView imgItemGo;
    /**
     * The root sits among the public fields but stays private; getRoot exposes it with its
     * ConstraintLayout type.
     */
    private final ConstraintLayout rootView;
    public final TextView tvPayState;
    public final TextView tvPlanDate;
    public final TextView tvPlanName;
    public final TextView tvPlanProcessTitle;
    public final TextView tvSoName;

    /**
     * Reachable only through bind, so all ten child arguments are non-null by the time they are
     * stored.
     */
    private ItemJtwxPlanBinding(ConstraintLayout rootView, Button btnPlanExam, Button btnPlanExcise, Button btnPlanMockExam, CircularPercentView cpvPlan, ImageView imgItemGo, TextView tvPayState, TextView tvPlanDate, TextView tvPlanName, TextView tvPlanProcessTitle, TextView tvSoName) {
        this.rootView = rootView;
        this.btnPlanExam = btnPlanExam;
        this.btnPlanExcise = btnPlanExcise;
        this.btnPlanMockExam = btnPlanMockExam;
        this.cpvPlan = cpvPlan;
        this.imgItemGo = imgItemGo;
        this.tvPayState = tvPayState;
        this.tvPlanDate = tvPlanDate;
        this.tvPlanName = tvPlanName;
        this.tvPlanProcessTitle = tvPlanProcessTitle;
        this.tvSoName = tvSoName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemJtwxPlanBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    public static ItemJtwxPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only to shape the root's layout params; adding the view is
        // left to the check below, which calls addView on parent, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_jtwx_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemJtwxPlanBinding bind(View rootView) {
        // Each step stores the next ID before searching, so the NullPointerException below reports
        // the first child missing in this order: btn_plan_exam, btn_plan_excise,
        // btn_plan_mock_exam, cpv_plan, img_item_go, then the five TextViews.
        int id = R.id.btn_plan_exam;
        Button btnPlanExam = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_plan_exam);
        if (btnPlanExam != null) {
            id = R.id.btn_plan_excise;
            Button btnPlanExcise = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_plan_excise);
            if (btnPlanExcise != null) {
                id = R.id.btn_plan_mock_exam;
                Button btnPlanMockExam = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_plan_mock_exam);
                if (btnPlanMockExam != null) {
                    id = R.id.cpv_plan;
                    // If the layout declares another view class under cpv_plan, this cast throws
                    // ClassCastException rather than the missing-ID error.
                    CircularPercentView cpvPlan = (CircularPercentView) ViewBindings.findChildViewById(rootView, R.id.cpv_plan);
                    if (cpvPlan != null) {
                        id = R.id.img_item_go;
                        ImageView imgItemGo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_item_go);
                        if (imgItemGo != null) {
                            id = R.id.tv_pay_state;
                            TextView tvPayState = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pay_state);
                            if (tvPayState != null) {
                                id = R.id.tv_plan_date;
                                TextView tvPlanDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_date);
                                if (tvPlanDate != null) {
                                    id = R.id.tv_plan_name;
                                    TextView tvPlanName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_name);
                                    if (tvPlanName != null) {
                                        id = R.id.tv_plan_process_title;
                                        TextView tvPlanProcessTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_process_title);
                                        if (tvPlanProcessTitle != null) {
                                            id = R.id.tv_so_name;
                                            TextView tvSoName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_so_name);
                                            if (tvSoName != null) {
                                                // All ten lookups succeeded; the root cast still
                                                // requires the layout's top element to be a
                                                // ConstraintLayout.
                                                return new ItemJtwxPlanBinding((ConstraintLayout) rootView, btnPlanExam, btnPlanExcise, btnPlanMockExam, cpvPlan, imgItemGo, tvPayState, tvPlanDate, tvPlanName, tvPlanProcessTitle, tvSoName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still naming that view; the message
        // carries the full resource name rather than the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
