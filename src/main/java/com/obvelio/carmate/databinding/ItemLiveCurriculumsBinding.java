/*
 * Gives typed access to the item_live_curriculums layout: a RelativeLayout root containing one
 * Button, a nested RelativeLayout and four TextViews. inflate creates the tree from that layout
 * and hands it to bind. bind finds the six children in a fixed order and constructs the binding
 * only if every one is found, otherwise throwing with the first missing ID.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemLiveCurriculumsBinding implements ViewBinding {
    public final Button btnLivePlay;
    /**
     * A child container found by ID inside the root; it has the same class as rootView but is a
     * separate view.
     */
    public final RelativeLayout rlLiveExtra;
    private final RelativeLayout rootView;
    public final TextView tvCurriculumName;
    public final TextView tvCurriculumOrder;
    public final TextView tvLivePeriod;
    public final TextView tvLiveStatus;

    private ItemLiveCurriculumsBinding(RelativeLayout rootView, Button btnLivePlay, RelativeLayout rlLiveExtra, TextView tvCurriculumName, TextView tvCurriculumOrder, TextView tvLivePeriod, TextView tvLiveStatus) {
        this.rootView = rootView;
        this.btnLivePlay = btnLivePlay;
        this.rlLiveExtra = rlLiveExtra;
        this.tvCurriculumName = tvCurriculumName;
        this.tvCurriculumOrder = tvCurriculumOrder;
        this.tvLivePeriod = tvLivePeriod;
        this.tvLiveStatus = tvLiveStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemLiveCurriculumsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLiveCurriculumsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater; when attachToParent is true the root
        // is added below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_live_curriculums, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveCurriculumsBinding bind(View rootView) {
        // id tracks the lookup under way; if btn_live_play is absent, for instance, id still holds
        // it, the other five IDs are skipped and the message names btn_live_play.
        int id = R.id.btn_live_play;
        Button btnLivePlay = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_live_play);
        if (btnLivePlay != null) {
            id = R.id.rl_live_extra;
            RelativeLayout rlLiveExtra = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_live_extra);
            if (rlLiveExtra != null) {
                id = R.id.tv_curriculum_name;
                TextView tvCurriculumName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_curriculum_name);
                if (tvCurriculumName != null) {
                    id = R.id.tv_curriculum_order;
                    TextView tvCurriculumOrder = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_curriculum_order);
                    if (tvCurriculumOrder != null) {
                        id = R.id.tv_live_period;
                        TextView tvLivePeriod = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_live_period);
                        if (tvLivePeriod != null) {
                            id = R.id.tv_live_status;
                            TextView tvLiveStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_live_status);
                            if (tvLiveStatus != null) {
                                // The cast requires the layout's root to be a RelativeLayout;
                                // otherwise ClassCastException is thrown after all six lookups
                                // succeed.
                                return new ItemLiveCurriculumsBinding((RelativeLayout) rootView, btnLivePlay, rlLiveExtra, tvCurriculumName, tvCurriculumOrder, tvLivePeriod, tvLiveStatus);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID left in id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
