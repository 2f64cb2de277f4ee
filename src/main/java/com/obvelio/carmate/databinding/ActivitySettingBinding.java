/*
 * Binds the settings layout, which holds one SwitchCompat and one TextView, by inflating it and
 * locating both views by id in bind. Both inflate overloads go through bind, which throws on the
 * first missing view, so a returned instance has two non-null fields.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

/**
 * 设置通知
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat sNotification;

  @NonNull
  public final TextView tvItemValue;

  /**
   * Only bind calls this constructor, and only after both lookups have succeeded.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat sNotification, @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.sNotification = sNotification;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, and addView does so only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The check order decides which id is reported. If both views are missing, s_notification is
    // named because its lookup runs first.
    missingId: {
      id = R.id.s_notification;
      SwitchCompat sNotification = ViewBindings.findChildViewById(rootView, id);
      if (sNotification == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, sNotification, tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
