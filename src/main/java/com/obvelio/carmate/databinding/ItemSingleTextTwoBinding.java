/*
 * Binds the item_single_text_two layout, whose root view is the TextView itself, so rootView and
 * tvValue always hold the same instance.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvelio.carmate.R;

public final class ItemSingleTextTwoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvValue;

  private ItemSingleTextTwoBinding(@NonNull TextView rootView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTextTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTextTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the TextView rather than the parent;
    // attaching is done by addView.
    View root = inflater.inflate(R.layout.item_single_text_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTextTwoBinding bind(@NonNull View rootView) {
    // Needed because a cast of null would pass silently and the binding would hold two null
    // references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The single TextView serves as both the root and the value field; a root of any other type
    // throws ClassCastException.
    TextView tvValue = (TextView) rootView;

    return new ItemSingleTextTwoBinding((TextView) rootView, tvValue);
  }
}
