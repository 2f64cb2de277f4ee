/*
 * Binds the item_graduation layout, exposing the root ConstraintLayout itself as a public field
 * alongside two text views for apply name and apply period. bind casts the root first, then looks
 * up the two text views, and throws a NullPointerException naming the first one that is missing.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemGraduationBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it and the public rootView below always hold the same object, since
   * bind passes the one root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Public handle on the root view, the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyPeriod;

  private ItemGraduationBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvApplyName,
      @NonNull TextView tvApplyPeriod) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvApplyName = tvApplyName;
    this.tvApplyPeriod = tvApplyPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemGraduationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_graduation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout happens before any lookup, so a root of another type fails with a
   * ClassCastException even when both text views exist.
   */
  @NonNull
  public static ItemGraduationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_apply_name;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_period;
      TextView tvApplyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPeriod == null) {
        break missingId;
      }

      // The first argument becomes rootView_ and the already cast constraintLayout becomes
      // rootView, so both fields hold the same view.
      return new ItemGraduationBinding((ConstraintLayout) rootView, constraintLayout, tvApplyName,
          tvApplyPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
