/*
 * Binds the media info table layout: a ScrollView root and the TableLayout inside it, found by the
 * id table. inflate creates the view detached, attaches it only on request and then calls bind.
 * bind throws instead of returning a binding that lacks the table.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class TableMediaInfoBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TableLayout table;

    private TableMediaInfoBinding(@NonNull ScrollView rootView, @NonNull TableLayout table) {
        this.rootView = rootView;
        this.table = table;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TableMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableMediaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the ScrollView root is returned, not the parent.
        View view = inflater.inflate(R.layout.table_media_info, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TableMediaInfoBinding bind(@NonNull View rootView) {
        int id;
        // The only lookup: a missing table breaks out with id set to R.id.table, and the code
        // after the block throws.
        missingId: {
        id = R.id.table;
        TableLayout table = ViewBindings.findChildViewById(rootView, id);
        if (table == null) break missingId;
        // Casting the root to ScrollView throws ClassCastException if bind is given another kind
        // of view.
        return new TableMediaInfoBinding((ScrollView) rootView, table);
        }
        // Yields a name of the form package:id/table for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
