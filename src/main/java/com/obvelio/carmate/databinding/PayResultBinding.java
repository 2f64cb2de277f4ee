/*
 * Wraps the pay result layout, whose LinearLayout root has no child views bound by id, so the
 * binding holds only that root. inflate builds the view and calls bind, which checks for null and
 * casts.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvelio.carmate.R;

import java.util.Objects;

public final class PayResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PayResultBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the LinearLayout root is returned; the addView below
        // attaches it when requested.
        View view = inflater.inflate(R.layout.pay_result, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PayResultBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check. A null view throws NullPointerException
        // with the message rootView, before the cast can run.
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a LinearLayout throws ClassCastException.
        return new PayResultBinding((LinearLayout) rootView);
    }
}
