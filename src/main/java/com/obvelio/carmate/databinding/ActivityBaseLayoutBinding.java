/*
 * Binds the activity_base_layout views under a LinearLayout root: a FrameLayout with id
 * baseLayout, an ImageView with id title_back, an androidx Toolbar, and TextViews with ids
 * toolbar_right and toolbar_title. Either inflate overload inflates the layout and calls bind.
 * bind returns a binding only after all five lookups succeed, and throws at the first one that
 * fails.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final ImageView titleBack;

  /**
   * This is the androidx.appcompat Toolbar; a layout that declares the platform
   * android.widget.Toolbar under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseLayout, @NonNull ImageView titleBack, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarRight, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.titleBack = titleBack;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when asked, addView below does the attaching, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.baseLayout;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // Example: if toolbar is missing, baseLayout and title_back have already been found, id
      // holds R.id.toolbar, and toolbar_right and toolbar_title are not checked.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      TextView toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root is of another type.
      return new ActivityBaseLayoutBinding((LinearLayout) rootView, baseLayout, titleBack, toolbar,
          toolbarRight, toolbarTitle);
    }
    // Reached only after a break; the resource name of the failed id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
