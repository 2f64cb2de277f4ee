/*
 * Gives typed access to the views of the activity_jtwx_personal_center layout, a ConstraintLayout
 * root holding a FrameLayout, an ImageView, a RelativeLayout, a RecyclerView, two TextViews and a
 * plain View. inflate creates the layout and passes its root to bind; bind finds the seven views
 * under that root in a fixed order and throws NullPointerException naming the first missing one,
 * so every field of a returned binding is set.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityJtwxPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as View, so this lookup succeeds for a view of any class carrying view_divider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private; instances arise only from bind, once every argument is known non-null.
   */
  private ActivityJtwxPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView imgHead, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvContent, @NonNull TextView tvEmptyView, @NonNull TextView tvName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgHead = imgHead;
    this.rlTop = rlTop;
    this.rvContent = rvContent;
    this.tvEmptyView = tvEmptyView;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJtwxPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so nothing is attached and no container
    // supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJtwxPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root instead of parent; the
    // manual addView after it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jtwx_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJtwxPersonalCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed check breaks out here, so the return is skipped and the throw below reports the
    // ID left in id.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityJtwxPersonalCenterBinding((ConstraintLayout) rootView, flContent, imgHead,
          rlTop, rvContent, tvEmptyView, tvName, viewDivider);
    }
    // A missing tv_name, for example, means the five lookups before it succeeded, and its name
    // arrives in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
