/*
 * Holds typed references to the children of the item_jtwx_order layout, whose RelativeLayout root
 * contains one ImageView, one LinearLayout and seven TextViews, so list code can fill an order row
 * without its own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child in a fixed order and hands them all to the private constructor.
 * bind can also wrap a tree inflated elsewhere, and the instance keeps only the references it was
 * built with.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemJtwxOrderBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView imgOrderIcon;
    public final LinearLayout llTop;
    public final TextView tvCategoryName;
    public final TextView tvGoodPackageName;
    public final TextView tvMoney;
    public final TextView tvNum;
    public final TextView tvOrderCreateDate;
    public final TextView tvOrderNumber;
    public final TextView tvOrderState;

    /**
     * Private, so every instance comes from bind, which has already checked that no argument is
     * null.
     */
    private ItemJtwxOrderBinding(RelativeLayout rootView, ImageView imgOrderIcon, LinearLayout llTop, TextView tvCategoryName, TextView tvGoodPackageName, TextView tvMoney, TextView tvNum, TextView tvOrderCreateDate, TextView tvOrderNumber, TextView tvOrderState) {
        this.rootView = rootView;
        this.imgOrderIcon = imgOrderIcon;
        this.llTop = llTop;
        this.tvCategoryName = tvCategoryName;
        this.tvGoodPackageName = tvGoodPackageName;
        this.tvMoney = tvMoney;
        this.tvNum = tvNum;
        this.tvOrderCreateDate = tvOrderCreateDate;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderState = tvOrderState;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent the inflater has nothing to build layout params from, so the root's layout_
     * attributes from the XML are ignored.
     */
    public static ItemJtwxOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemJtwxOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive the root's layout params from the
        // parent's type while attachment is done by hand; parent must be non-null whenever
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.item_jtwx_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemJtwxOrderBinding bind(View rootView) {
        // id is updated before each lookup, so when one returns null the nesting falls through
        // with that ID still set and the error names it; for example, if img_order_icon is found
        // and ll_top is not, the message names ll_top and the seven TextViews are never searched.
        int id = R.id.img_order_icon;
        // findChildViewById searches the children of rootView and their descendants, not rootView
        // itself, and yields null on no match.
        ImageView imgOrderIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_order_icon);
        if (imgOrderIcon != null) {
            id = R.id.ll_top;
            LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_top);
            if (llTop != null) {
                id = R.id.tv_category_name;
                TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_name);
                if (tvCategoryName != null) {
                    id = R.id.tv_good_package_name;
                    TextView tvGoodPackageName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_good_package_name);
                    if (tvGoodPackageName != null) {
                        id = R.id.tv_money;
                        TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money);
                        if (tvMoney != null) {
                            id = R.id.tv_num;
                            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num);
                            if (tvNum != null) {
                                id = R.id.tv_order_create_date;
                                TextView tvOrderCreateDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_create_date);
                                if (tvOrderCreateDate != null) {
                                    id = R.id.tv_order_number;
                                    TextView tvOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_number);
                                    if (tvOrderNumber != null) {
                                        id = R.id.tv_order_state;
                                        TextView tvOrderState = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_state);
                                        if (tvOrderState != null) {
                                            // The cast needs rootView to be a RelativeLayout; any
                                            // other root type throws ClassCastException here even
                                            // when every child was found.
                                            return new ItemJtwxOrderBinding((RelativeLayout) rootView, imgOrderIcon, llTop, tvCategoryName, tvGoodPackageName, tvMoney, tvNum, tvOrderCreateDate, tvOrderNumber, tvOrderState);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
