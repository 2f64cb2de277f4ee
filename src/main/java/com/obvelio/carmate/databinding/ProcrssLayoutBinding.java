/*
 * Binds the procrss_layout layout, a LinearLayout root with one TextView found by the id
 * tv_process. inflate builds the view detached, optionally adds it to the parent and passes it to
 * bind. bind returns a binding only when that TextView exists.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ProcrssLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvProcess;

    private ProcrssLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProcess) {
        this.rootView = rootView;
        this.tvProcess = tvProcess;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProcrssLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProcrssLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the LinearLayout root, not the
        // parent.
        View view = inflater.inflate(R.layout.procrss_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires parent to be non-null.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProcrssLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A single lookup: if tv_process is absent, the break leaves id set to it, and the code
        // after the block throws.
        missingId: {
        id = R.id.tv_process;
        TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
        if (tvProcess == null) break missingId;
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ProcrssLayoutBinding((LinearLayout) rootView, tvProcess);
        }
        // Produces a name of the form package:id/tv_process for the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
