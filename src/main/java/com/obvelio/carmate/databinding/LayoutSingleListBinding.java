/*
 * Binds the single-list layout to three non-null fields: a FrameLayout, a RecyclerView and a
 * TextView, under a ConstraintLayout root. inflate builds the view detached, adds it to the parent
 * only on request, and then passes the root to bind. bind fails on the first of the three ids it
 * cannot find.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class LayoutSingleListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvEmptyView;

    private LayoutSingleListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent, @NonNull RecyclerView rvContent, @NonNull TextView tvEmptyView) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.rvContent = rvContent;
        this.tvEmptyView = tvEmptyView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSingleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSingleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the layout root is returned. The parent only shapes
        // LayoutParams, and attaching happens below.
        View view = inflater.inflate(R.layout.layout_single_list, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutSingleListBinding bind(@NonNull View rootView) {
        int id;
        // A miss breaks out with id set to the missing view's id. The return inside the block runs
        // only after fl_content, rv_content and tv_empty_view are all found, checked in that
        // order.
        missingId: {
        id = R.id.fl_content;
        FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
        if (flContent == null) break missingId;
        id = R.id.rv_content;
        RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
        if (rvContent == null) break missingId;
        id = R.id.tv_empty_view;
        TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
        if (tvEmptyView == null) break missingId;
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new LayoutSingleListBinding((ConstraintLayout) rootView, flContent, rvContent, tvEmptyView);
        }
        // For example, a missing RecyclerView yields a name of the form package:id/rv_content, and
        // that name goes into the exception message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
