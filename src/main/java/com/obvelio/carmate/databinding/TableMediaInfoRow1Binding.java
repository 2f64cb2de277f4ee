/*
 * Binds a single table row layout with a TableRow root and two TextViews, found by the ids name
 * and value. inflate creates the row, adds it to the parent if asked and passes it to bind. bind
 * returns a binding only when both text views exist.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class TableMediaInfoRow1Binding implements ViewBinding {
    @NonNull
    private final TableRow rootView;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView value;

    private TableMediaInfoRow1Binding(@NonNull TableRow rootView, @NonNull TextView name, @NonNull TextView value) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    @NonNull
    @Override
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static TableMediaInfoRow1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableMediaInfoRow1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the TableRow is returned. A given parent only supplies the
        // LayoutParams the row is measured with.
        View view = inflater.inflate(R.layout.table_media_info_row1, parent, false);
        if (attachToParent) {
            // Runs only for attachToParent true, which needs a non-null parent, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TableMediaInfoRow1Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run name first, then value. If both are missing, the error names only name,
        // because the break happens at the first miss.
        missingId: {
        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) break missingId;
        id = R.id.value;
        TextView value = ViewBindings.findChildViewById(rootView, id);
        if (value == null) break missingId;
        // Reached when both text views were found; a root that is not a TableRow throws
        // ClassCastException in the cast.
        return new TableMediaInfoRow1Binding((TableRow) rootView, name, value);
        }
        // Gives a name of the form package:id/value when value is the missing view, for the
        // exception message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
