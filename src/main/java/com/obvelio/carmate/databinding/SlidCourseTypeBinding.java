/*
 * Binds the slid_course_type filter layout to typed fields under a ConstraintLayout root. The
 * fields are two buttons, a container, seven RadioButtons split across two RadioGroups, a
 * RelativeLayout and two title TextViews. inflate builds the view detached and hands it to bind.
 * bind looks up every id in a fixed order and returns only when all are present, so a constructed
 * binding holds no null field.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.obvelio.carmate.customview.RadioGroup;

/**
 * Binding for slid_course_type, with fifteen child views. The RadioGroup fields use
 * com.obvelio.carmate.customview.RadioGroup, not android.widget.RadioGroup, so the layout has to
 * declare that class under these ids.
 */
public final class SlidCourseTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final Button btnReset;
    @NonNull
    public final LinearLayout llCourseTypeTwo;
    @NonNull
    public final RadioButton rbBuyTypeAll;
    @NonNull
    public final RadioButton rbBuyTypeExchange;
    @NonNull
    public final RadioButton rbBuyTypeFree;
    @NonNull
    public final RadioButton rbBuyTypeMoney;
    @NonNull
    public final RadioButton rbStateAll;
    @NonNull
    public final RadioButton rbStateLearned;
    @NonNull
    public final RadioButton rbStateUnlearn;
    @NonNull
    public final RadioGroup rgCourseState;
    @NonNull
    public final RadioGroup rgCourseType;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvBuyTypeTitle;
    @NonNull
    public final TextView tvStateTitle;

    /**
     * Arguments are positional and many share a type: seven are RadioButtons, for example. The
     * order in the call at the end of bind must match this list, because swapping two RadioButtons
     * would still compile but store the wrong views.
     */
    private SlidCourseTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk, @NonNull Button btnReset, @NonNull LinearLayout llCourseTypeTwo, @NonNull RadioButton rbBuyTypeAll, @NonNull RadioButton rbBuyTypeExchange, @NonNull RadioButton rbBuyTypeFree, @NonNull RadioButton rbBuyTypeMoney, @NonNull RadioButton rbStateAll, @NonNull RadioButton rbStateLearned, @NonNull RadioButton rbStateUnlearn, @NonNull RadioGroup rgCourseState, @NonNull RadioGroup rgCourseType, @NonNull RelativeLayout rlContent, @NonNull TextView tvBuyTypeTitle, @NonNull TextView tvStateTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnReset = btnReset;
        this.llCourseTypeTwo = llCourseTypeTwo;
        this.rbBuyTypeAll = rbBuyTypeAll;
        this.rbBuyTypeExchange = rbBuyTypeExchange;
        this.rbBuyTypeFree = rbBuyTypeFree;
        this.rbBuyTypeMoney = rbBuyTypeMoney;
        this.rbStateAll = rbStateAll;
        this.rbStateLearned = rbStateLearned;
        this.rbStateUnlearn = rbStateUnlearn;
        this.rgCourseState = rgCourseState;
        this.rgCourseType = rgCourseType;
        this.rlContent = rlContent;
        this.tvBuyTypeTitle = tvBuyTypeTitle;
        this.tvStateTitle = tvStateTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from the view it was given.
        return rootView;
    }

    @NonNull
    public static SlidCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlidCourseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root of the layout is returned; a given parent only
        // supplies LayoutParams.
        View view = inflater.inflate(R.layout.slid_course_type, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true, and then parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SlidCourseTypeBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still holding that id. The final
        // return is reached only after all fifteen lookups succeed.
        missingId: {
        // The order here decides which id the error names. For example, if btn_reset and
        // rl_content are both absent, only btn_reset is reported, because it is checked first.
        id = R.id.btn_ok;
        Button btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) break missingId;
        id = R.id.btn_reset;
        Button btnReset = ViewBindings.findChildViewById(rootView, id);
        if (btnReset == null) break missingId;
        id = R.id.ll_course_type_two;
        LinearLayout llCourseTypeTwo = ViewBindings.findChildViewById(rootView, id);
        if (llCourseTypeTwo == null) break missingId;
        // findChildViewById searches below the root through nested groups, so these RadioButtons
        // can sit inside the RadioGroups and still be found.
        id = R.id.rb_buy_type_all;
        RadioButton rbBuyTypeAll = ViewBindings.findChildViewById(rootView, id);
        if (rbBuyTypeAll == null) break missingId;
        id = R.id.rb_buy_type_exchange;
        RadioButton rbBuyTypeExchange = ViewBindings.findChildViewById(rootView, id);
        if (rbBuyTypeExchange == null) break missingId;
        id = R.id.rb_buy_type_free;
        RadioButton rbBuyTypeFree = ViewBindings.findChildViewById(rootView, id);
        if (rbBuyTypeFree == null) break missingId;
        id = R.id.rb_buy_type_money;
        RadioButton rbBuyTypeMoney = ViewBindings.findChildViewById(rootView, id);
        if (rbBuyTypeMoney == null) break missingId;
        id = R.id.rb_state_all;
        RadioButton rbStateAll = ViewBindings.findChildViewById(rootView, id);
        if (rbStateAll == null) break missingId;
        id = R.id.rb_state_learned;
        RadioButton rbStateLearned = ViewBindings.findChildViewById(rootView, id);
        if (rbStateLearned == null) break missingId;
        id = R.id.rb_state_unlearn;
        RadioButton rbStateUnlearn = ViewBindings.findChildViewById(rootView, id);
        if (rbStateUnlearn == null) break missingId;
        id = R.id.rg_course_state;
        // The generic result is cast to the customview RadioGroup on assignment, so a view of
        // another class under this id throws ClassCastException rather than breaking out.
        RadioGroup rgCourseState = ViewBindings.findChildViewById(rootView, id);
        if (rgCourseState == null) break missingId;
        id = R.id.rg_course_type;
        RadioGroup rgCourseType = ViewBindings.findChildViewById(rootView, id);
        if (rgCourseType == null) break missingId;
        id = R.id.rl_content;
        RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
        if (rlContent == null) break missingId;
        id = R.id.tv_buy_type_title;
        TextView tvBuyTypeTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvBuyTypeTitle == null) break missingId;
        id = R.id.tv_state_title;
        TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvStateTitle == null) break missingId;
        // Reached only when every view was found. The cast throws ClassCastException if the root
        // is not a ConstraintLayout.
        return new SlidCourseTypeBinding((ConstraintLayout) rootView, btnOk, btnReset, llCourseTypeTwo, rbBuyTypeAll, rbBuyTypeExchange, rbBuyTypeFree, rbBuyTypeMoney, rbStateAll, rbStateLearned, rbStateUnlearn, rgCourseState, rgCourseType, rlContent, tvBuyTypeTitle, tvStateTitle);
        }
        // Turns the failing id into a name of the form package:id/rg_course_type for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so nothing forces callers to catch it; it signals that the layout and this
        // class disagree on an id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
