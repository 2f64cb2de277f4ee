/*
 * Binds the activity_orgnazations layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, to typed final fields so callers avoid repeated lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves each child by id and either returns a
 * fully filled binding or throws, so a caller with an already inflated tree can call bind
 * directly.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityOrgnazationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvOutlet;

    @NonNull
    public final TextView tvChoiceAddress;

    @NonNull
    public final TextView tvEmptyView;

    private ActivityOrgnazationsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvOutlet, @NonNull TextView tvChoiceAddress,
            @NonNull TextView tvEmptyView) {
        this.rootView = rootView;
        this.rvOutlet = rvOutlet;
        this.tvChoiceAddress = tvChoiceAddress;
        this.tvEmptyView = tvEmptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrgnazationsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root that takes no layout
        // params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrgnazationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout's own root, not the
        // parent. Attaching is left to addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_orgnazations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrgnazationsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the search, so after a break id still names the first
        // view not found, checked in the order rv_outlet, tv_choice_address, tv_empty_view.
        missingId: {
            id = R.id.rv_outlet;
            RecyclerView rvOutlet = ViewBindings.findChildViewById(rootView, id);
            if (rvOutlet == null) {
                break missingId;
            }

            id = R.id.tv_choice_address;
            TextView tvChoiceAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvChoiceAddress == null) {
                break missingId;
            }

            id = R.id.tv_empty_view;
            TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new ActivityOrgnazationsBinding((LinearLayout) rootView, rvOutlet,
                    tvChoiceAddress, tvEmptyView);
        }
        // getResourceName gives a package:type/entry string, so a missing tv_empty_view yields a
        // message ending in id/tv_empty_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
