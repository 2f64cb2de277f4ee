/*
 * Binds the activity_package_stock_details layout, a ConstraintLayout root with one RecyclerView
 * and five TextViews, to typed final fields. inflate builds the tree and forwards its root to
 * bind. bind looks each child up by id in a fixed order and returns a binding only when all six
 * are present; otherwise it throws naming the first absent id. Every field is assigned once in the
 * private constructor, so a returned binding never holds a null view.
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityPackageStockDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvUseRecord;

    @NonNull
    public final TextView tvEndUseDate;

    @NonNull
    public final TextView tvGetDate;

    @NonNull
    public final TextView tvGetType;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvLeftTimes;

    private ActivityPackageStockDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvUseRecord, @NonNull TextView tvEndUseDate,
            @NonNull TextView tvGetDate, @NonNull TextView tvGetType, @NonNull TextView tvGoodName,
            @NonNull TextView tvLeftTimes) {
        this.rootView = rootView;
        this.rvUseRecord = rvUseRecord;
        this.tvEndUseDate = tvEndUseDate;
        this.tvGetDate = tvGetDate;
        this.tvGetType = tvGetType;
        this.tvGoodName = tvGoodName;
        this.tvLeftTimes = tvLeftTimes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPackageStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPackageStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the root, but attachment waits for
        // the explicit addView so the returned root is always the layout's own root and not the
        // parent.
        View root = inflater.inflate(R.layout.activity_package_stock_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPackageStockDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is overwritten before each one. For example, if
        // rv_use_record and tv_end_use_date are found but tv_get_date is not, the break leaves id
        // equal to R.id.tv_get_date and the remaining three lookups are skipped.
        missingId: {
            id = R.id.rv_use_record;
            RecyclerView rvUseRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvUseRecord == null) {
                break missingId;
            }

            id = R.id.tv_end_use_date;
            TextView tvEndUseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndUseDate == null) {
                break missingId;
            }

            id = R.id.tv_get_date;
            TextView tvGetDate = ViewBindings.findChildViewById(rootView, id);
            if (tvGetDate == null) {
                break missingId;
            }

            id = R.id.tv_get_type;
            TextView tvGetType = ViewBindings.findChildViewById(rootView, id);
            if (tvGetType == null) {
                break missingId;
            }

            id = R.id.tv_good_name;
            TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodName == null) {
                break missingId;
            }

            id = R.id.tv_left_times;
            TextView tvLeftTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTimes == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast requires the bound root to be a
            // ConstraintLayout.
            return new ActivityPackageStockDetailsBinding((ConstraintLayout) rootView, rvUseRecord,
                    tvEndUseDate, tvGetDate, tvGetType, tvGoodName, tvLeftTimes);
        }
        // The exception message is built from the id left by the break, for example one ending in
        // id/tv_get_date in the trace above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
