/*
 * Binds the refreshable single-list layout to typed fields under a ConstraintLayout root. The
 * layout holds a FrameLayout, a SmartRefreshLayout, a RecyclerView and a TextView. inflate creates
 * the view detached, attaches it only if asked, and hands it to bind. bind resolves all four ids,
 * in order, before it constructs the binding, so every field is non-null once an instance exists.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutSingleRefreshListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flContent;
    /**
     * Found through the id refreshLayout, which is written in camelCase, unlike the snake_case ids
     * of the other three views.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvEmptyView;

    private LayoutSingleRefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent, @NonNull TextView tvEmptyView) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.tvEmptyView = tvEmptyView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSingleRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSingleRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; the parent, if any, only
        // contributes LayoutParams.
        View view = inflater.inflate(R.layout.layout_single_refresh_list, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, which requires a non-null parent, or this
            // throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutSingleRefreshListBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of the block with id set to that lookup's id. The order is
        // fl_content, refreshLayout, rv_content, tv_empty_view, so the first missing id in that
        // order is the one reported.
        missingId: {
        id = R.id.fl_content;
        FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
        if (flContent == null) break missingId;
        id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) break missingId;
        id = R.id.rv_content;
        RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
        if (rvContent == null) break missingId;
        id = R.id.tv_empty_view;
        TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
        if (tvEmptyView == null) break missingId;
        // Reached only after all four views are found; a root that is not a ConstraintLayout
        // throws ClassCastException in the cast.
        return new LayoutSingleRefreshListBinding((ConstraintLayout) rootView, flContent, refreshLayout, rvContent, tvEmptyView);
        }
        // Turns the stored id into its resource name, such as package:id/refreshLayout, for the
        // exception message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
