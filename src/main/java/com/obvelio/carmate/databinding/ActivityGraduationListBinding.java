/*
 * Binds the graduation-list layout: close, download and print buttons, a container and scroll view
 * for the shown graduation, a RecyclerView, and a nested GraduateHenanBinding. inflate builds the
 * tree from R.layout.activity_graduation_list and passes its root to bind. bind looks up seven IDs
 * in order, wraps the rl_graduation view in its own binding and returns one immutable instance.
 * The root must be a ConstraintLayout, and every ID must be present.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityGraduationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final LinearLayout llShowGraduation;

  /**
   * Stores the binding made from the view under rl_graduation rather than the view, so its
   * children are reached through this object.
   */
  @NonNull
  public final GraduateHenanBinding rlGraduation;

  @NonNull
  public final RecyclerView rvGraduation;

  @NonNull
  public final ScrollView svShowGraduation;

  private ActivityGraduationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnDownload, @NonNull Button btnPrint,
      @NonNull LinearLayout llShowGraduation, @NonNull GraduateHenanBinding rlGraduation,
      @NonNull RecyclerView rvGraduation, @NonNull ScrollView svShowGraduation) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.btnPrint = btnPrint;
    this.llShowGraduation = llShowGraduation;
    this.rlGraduation = rlGraduation;
    this.rvGraduation = rvGraduation;
    this.svShowGraduation = svShowGraduation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the root back as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityGraduationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraduationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; when
    // attachToParent is true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_graduation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraduationListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.ll_show_graduation;
      LinearLayout llShowGraduation = ViewBindings.findChildViewById(rootView, id);
      if (llShowGraduation == null) {
        break missingId;
      }

      // rl_graduation is found as a plain View because only its nested binding is kept.
      id = R.id.rl_graduation;
      View rlGraduation = ViewBindings.findChildViewById(rootView, id);
      if (rlGraduation == null) {
        break missingId;
      }
      // The nested bind runs before rv_graduation and sv_show_graduation are searched, so anything
      // it throws surfaces ahead of a missing-view error for those two IDs.
      GraduateHenanBinding binding_rlGraduation = GraduateHenanBinding.bind(rlGraduation);

      id = R.id.rv_graduation;
      RecyclerView rvGraduation = ViewBindings.findChildViewById(rootView, id);
      if (rvGraduation == null) {
        break missingId;
      }

      id = R.id.sv_show_graduation;
      ScrollView svShowGraduation = ViewBindings.findChildViewById(rootView, id);
      if (svShowGraduation == null) {
        break missingId;
      }

      return new ActivityGraduationListBinding((ConstraintLayout) rootView, btnClose, btnDownload,
          btnPrint, llShowGraduation, binding_rlGraduation, rvGraduation, svShowGraduation);
    }
    // Reports the ID the failed step assigned; e.g. a missing btn_print gives its resource name,
    // while btn_close and btn_download had already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
