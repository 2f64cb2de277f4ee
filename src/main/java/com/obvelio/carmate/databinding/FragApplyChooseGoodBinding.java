/*
 * Gives typed access to the views of the frag_apply_choose_good layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * resolves every required child by id and builds the binding only when all of them exist.
 * Otherwise it throws with the resource name of the first id it failed to find. Callers then read
 * the public final fields and use getRoot to place the layout.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

/** A special purpose data binding class for the layout R.layout.frag_apply_choose_good. */
public final class FragApplyChooseGoodBinding implements ViewBinding {
    /**
     * bind casts the incoming view to LinearLayout, so the layout's top element must be a
     * LinearLayout or construction fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTrainTypeArrow;

    @NonNull
    public final ImageView imgTrainYearArrow;

    @NonNull
    public final ImageView imgTypeArrow;

    /**
     * Looked up by id beneath the root like every other field, so it is a separate view from
     * rootView even though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llJxjyPeriod;

    /**
     * The RelativeLayout fields are distinct views from the TextView and ImageView fields, each
     * found under its own id.
     */
    @NonNull
    public final RelativeLayout rlChooseGood;

    @NonNull
    public final RelativeLayout rlChooseTrainType;

    @NonNull
    public final RelativeLayout rlChooseTrainYear;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvHoursNum;

    @NonNull
    public final TextView tvHoursUnit;

    @NonNull
    public final TextView tvNeedYears;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvTrainEndDate;

    @NonNull
    public final TextView tvTrainStartDate;

    @NonNull
    public final TextView tvTrainTypeName;

    @NonNull
    public final TextView tvTrainTypeTitle;

    @NonNull
    public final TextView tvTrainYearName;

    @NonNull
    public final TextView tvTrainYearTitle;

    @NonNull
    public final TextView tvTypeTitle;

    /**
     * Only bind calls this, and only after all lookups succeeded, so no field of a built binding
     * is ever null.
     */
    private FragApplyChooseGoodBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView imgTrainTypeArrow, @NonNull ImageView imgTrainYearArrow,
        @NonNull ImageView imgTypeArrow, @NonNull LinearLayout llJxjyPeriod,
        @NonNull RelativeLayout rlChooseGood, @NonNull RelativeLayout rlChooseTrainType,
        @NonNull RelativeLayout rlChooseTrainYear, @NonNull TextView tvCategory,
        @NonNull TextView tvGoodName, @NonNull TextView tvHoursNum, @NonNull TextView tvHoursUnit,
        @NonNull TextView tvNeedYears, @NonNull TextView tvPeriod,
        @NonNull TextView tvTrainEndDate, @NonNull TextView tvTrainStartDate,
        @NonNull TextView tvTrainTypeName, @NonNull TextView tvTrainTypeTitle,
        @NonNull TextView tvTrainYearName, @NonNull TextView tvTrainYearTitle,
        @NonNull TextView tvTypeTitle) {
        this.rootView = rootView;
        this.imgTrainTypeArrow = imgTrainTypeArrow;
        this.imgTrainYearArrow = imgTrainYearArrow;
        this.imgTypeArrow = imgTypeArrow;
        this.llJxjyPeriod = llJxjyPeriod;
        this.rlChooseGood = rlChooseGood;
        this.rlChooseTrainType = rlChooseTrainType;
        this.rlChooseTrainYear = rlChooseTrainYear;
        this.tvCategory = tvCategory;
        this.tvGoodName = tvGoodName;
        this.tvHoursNum = tvHoursNum;
        this.tvHoursUnit = tvHoursUnit;
        this.tvNeedYears = tvNeedYears;
        this.tvPeriod = tvPeriod;
        this.tvTrainEndDate = tvTrainEndDate;
        this.tvTrainStartDate = tvTrainStartDate;
        this.tvTrainTypeName = tvTrainTypeName;
        this.tvTrainTypeTitle = tvTrainTypeTitle;
        this.tvTrainYearName = tvTrainYearName;
        this.tvTrainYearTitle = tvTrainYearTitle;
        this.tvTypeTitle = tvTypeTitle;
    }

    /**
     * Returns the exact view passed to bind, so the binding and the view tree stay one-to-one.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent, which leaves attaching the returned root to the
     * caller.
     */
    @NonNull
    public static FragApplyChooseGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragApplyChooseGoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflater returns the layout's own root, which bind
        // needs. The parent is still passed so the root's LayoutParams are generated for that
        // parent type.
        View root = inflater.inflate(R.layout.frag_apply_choose_good, parent, false);
        // Attaching happens here instead of in the inflater, so a true flag needs a non-null
        // parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the field declaration order, and the first view that findChildViewById cannot
     * find ends the search.
     */
    @NonNull
    public static FragApplyChooseGoodBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception below.
        int id;
        // Any break out of this block skips the constructor call and falls through to the
        // exception below, with id set to the view that was not found.
        missingId: {
            id = R.id.img_train_type_arrow;
            ImageView imgTrainTypeArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgTrainTypeArrow == null) {
                break missingId;
            }

            id = R.id.img_train_year_arrow;
            ImageView imgTrainYearArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgTrainYearArrow == null) {
                break missingId;
            }

            id = R.id.img_type_arrow;
            ImageView imgTypeArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgTypeArrow == null) {
                break missingId;
            }

            // Example: if ll_jxjy_period is absent, the three arrow ImageViews are found first,
            // this lookup returns null, and id keeps R.id.ll_jxjy_period. The RelativeLayout and
            // TextView lookups never run.
            id = R.id.ll_jxjy_period;
            LinearLayout llJxjyPeriod = ViewBindings.findChildViewById(rootView, id);
            if (llJxjyPeriod == null) {
                break missingId;
            }

            id = R.id.rl_choose_good;
            RelativeLayout rlChooseGood = ViewBindings.findChildViewById(rootView, id);
            if (rlChooseGood == null) {
                break missingId;
            }

            id = R.id.rl_choose_train_type;
            RelativeLayout rlChooseTrainType = ViewBindings.findChildViewById(rootView, id);
            if (rlChooseTrainType == null) {
                break missingId;
            }

            id = R.id.rl_choose_train_year;
            RelativeLayout rlChooseTrainYear = ViewBindings.findChildViewById(rootView, id);
            if (rlChooseTrainYear == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_good_name;
            TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodName == null) {
                break missingId;
            }

            id = R.id.tv_hours_num;
            TextView tvHoursNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHoursNum == null) {
                break missingId;
            }

            id = R.id.tv_hours_unit;
            TextView tvHoursUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvHoursUnit == null) {
                break missingId;
            }

            id = R.id.tv_need_years;
            TextView tvNeedYears = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedYears == null) {
                break missingId;
            }

            id = R.id.tv_period;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tv_train_end_date;
            TextView tvTrainEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainEndDate == null) {
                break missingId;
            }

            id = R.id.tv_train_start_date;
            TextView tvTrainStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainStartDate == null) {
                break missingId;
            }

            id = R.id.tv_train_type_name;
            TextView tvTrainTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainTypeName == null) {
                break missingId;
            }

            id = R.id.tv_train_type_title;
            TextView tvTrainTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_train_year_name;
            TextView tvTrainYearName = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainYearName == null) {
                break missingId;
            }

            id = R.id.tv_train_year_title;
            TextView tvTrainYearTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainYearTitle == null) {
                break missingId;
            }

            id = R.id.tv_type_title;
            TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            // Reached only when every view was found.
            return new FragApplyChooseGoodBinding((LinearLayout) rootView, imgTrainTypeArrow,
                imgTrainYearArrow, imgTypeArrow, llJxjyPeriod, rlChooseGood, rlChooseTrainType,
                rlChooseTrainYear, tvCategory, tvGoodName, tvHoursNum, tvHoursUnit, tvNeedYears,
                tvPeriod, tvTrainEndDate, tvTrainStartDate, tvTrainTypeName, tvTrainTypeTitle,
                tvTrainYearName, tvTrainYearTitle, tvTypeTitle);
        }
        // getResourceName resolves the failed id to its full resource name for the message. It
        // throws Resources.NotFoundException instead if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding exists, so callers get either a fully bound instance or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
