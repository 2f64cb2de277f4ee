/*
 * Binds the item_jtwx_stock layout, a ConstraintLayout root holding one ImageView, a nested
 * RelativeLayout and four TextViews, to public final fields. inflate creates the tree and passes
 * it to bind, which finds the six children in a fixed order and builds the binding only if all are
 * present; otherwise it throws, naming the first absent ID.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemJtwxStockBinding implements ViewBinding {
    public final ImageView imgUseType;
    public final RelativeLayout rlTop;
    /**
     * Private and returned by getRoot with its ConstraintLayout type; rlTop is a separate
     * RelativeLayout found inside it.
     */
    private final ConstraintLayout rootView;
    public final TextView tvCategoryName;
    public final TextView tvStockValue1;
    public final TextView tvStockValue2;
    public final TextView tvStockValue3;

    private ItemJtwxStockBinding(ConstraintLayout rootView, ImageView imgUseType, RelativeLayout rlTop, TextView tvCategoryName, TextView tvStockValue1, TextView tvStockValue2, TextView tvStockValue3) {
        this.rootView = rootView;
        this.imgUseType = imgUseType;
        this.rlTop = rlTop;
        this.tvCategoryName = tvCategoryName;
        this.tvStockValue1 = tvStockValue1;
        this.tvStockValue2 = tvStockValue2;
        this.tvStockValue3 = tvStockValue3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemJtwxStockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemJtwxStockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params; attaching happens below only on request,
        // which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_jtwx_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemJtwxStockBinding bind(View rootView) {
        // Before each search id is set to the ID being searched, so a null result leaves it
        // pointing at the absent view; for example, a layout lacking tv_stock_value2 yields a
        // message naming tv_stock_value2, and tv_stock_value3 is never looked up.
        int id = R.id.img_use_type;
        ImageView imgUseType = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_use_type);
        if (imgUseType != null) {
            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_top);
            if (rlTop != null) {
                // tv_category_name is also looked up by ItemJtwxOrderBinding; each bind searches
                // only the tree passed to it.
                id = R.id.tv_category_name;
                TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_name);
                if (tvCategoryName != null) {
                    id = R.id.tv_stock_value1;
                    TextView tvStockValue1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stock_value1);
                    if (tvStockValue1 != null) {
                        id = R.id.tv_stock_value2;
                        TextView tvStockValue2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stock_value2);
                        if (tvStockValue2 != null) {
                            id = R.id.tv_stock_value3;
                            TextView tvStockValue3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stock_value3);
                            if (tvStockValue3 != null) {
                                // The root cast needs a ConstraintLayout; another root type throws
                                // ClassCastException even though every child was found.
                                return new ItemJtwxStockBinding((ConstraintLayout) rootView, imgUseType, rlTop, tvCategoryName, tvStockValue1, tvStockValue2, tvStockValue3);
                            }
                        }
                    }
                }
            }
        }
        // The numeric ID is turned into its full resource name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
