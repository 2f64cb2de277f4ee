/*
 * Binds the activity_personal_info layout, a ConstraintLayout root holding an ImageView, a
 * RelativeLayout, a RecyclerView, two TextViews and a plain View, to typed final fields. The
 * inflate overloads create the tree and pass its root to bind. bind finds each child by id in
 * declaration order and either builds the binding or throws naming the first id it could not find.
 * All fields are final and set only by the private constructor.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnQuitLogin;

    @NonNull
    public final ImageView imgInfoHead;

    @NonNull
    public final RelativeLayout itemHead;

    @NonNull
    public final RecyclerView rvPersonalInfo;

    @NonNull
    public final TextView tvItemName;

    /**
     * Typed as plain View, so any view class under v_d_header satisfies the lookup.
     */
    @NonNull
    public final View vDHeader;

    private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnQuitLogin, @NonNull ImageView imgInfoHead,
            @NonNull RelativeLayout itemHead, @NonNull RecyclerView rvPersonalInfo,
            @NonNull TextView tvItemName, @NonNull View vDHeader) {
        this.rootView = rootView;
        this.btnQuitLogin = btnQuitLogin;
        this.imgInfoHead = imgInfoHead;
        this.itemHead = itemHead;
        this.rvPersonalInfo = rvPersonalInfo;
        this.tvItemName = tvItemName;
        this.vDHeader = vDHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is the layout's root, and attaching happens only
        // through addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // path, with id still holding the id of that lookup.
        missingId: {
            id = R.id.btn_quit_login;
            TextView btnQuitLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnQuitLogin == null) {
                break missingId;
            }

            id = R.id.img_info_head;
            ImageView imgInfoHead = ViewBindings.findChildViewById(rootView, id);
            if (imgInfoHead == null) {
                break missingId;
            }

            id = R.id.item_head;
            // findChildViewById is generic, so its result type comes from this assignment; a view
            // of another class under item_head fails here with ClassCastException, not with the
            // missing-view error.
            RelativeLayout itemHead = ViewBindings.findChildViewById(rootView, id);
            if (itemHead == null) {
                break missingId;
            }

            id = R.id.rv_personal_info;
            RecyclerView rvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvPersonalInfo == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.v_d_header;
            View vDHeader = ViewBindings.findChildViewById(rootView, id);
            if (vDHeader == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast requires the root given to bind
            // to be a ConstraintLayout.
            return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, btnQuitLogin,
                    imgInfoHead, itemHead, rvPersonalInfo, tvItemName, vDHeader);
        }
        // For example, if everything up to rv_personal_info is found but tv_item_name is not, the
        // message ends with that entry's resource name, id/tv_item_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
