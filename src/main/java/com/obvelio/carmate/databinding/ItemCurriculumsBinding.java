/*
 * Builds a typed holder for the item_curriculums layout, giving direct references to its download
 * button, status image, name container and four text views. Both inflate overloads inflate the
 * layout and pass the result to bind, which looks up each child by id, so every instance leaves
 * bind with all seven children found. If any child is absent, bind throws a NullPointerException
 * naming that id instead of returning a partly filled holder. The references are final and set
 * once, so a holder stays tied to the one view tree it was bound to.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemCurriculumsBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDownloadMaterial;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout tlCurriculumName;

  @NonNull
  public final TextView tvCurriculumHours;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvCurriculumOrder;

  @NonNull
  public final TextView tvCurriculumProcess;

  private ItemCurriculumsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDownloadMaterial, @NonNull ImageView imgStatus,
      @NonNull RelativeLayout tlCurriculumName, @NonNull TextView tvCurriculumHours,
      @NonNull TextView tvCurriculumName, @NonNull TextView tvCurriculumOrder,
      @NonNull TextView tvCurriculumProcess) {
    this.rootView = rootView;
    this.btnDownloadMaterial = btnDownloadMaterial;
    this.imgStatus = imgStatus;
    this.tlCurriculumName = tlCurriculumName;
    this.tvCurriculumHours = tvCurriculumHours;
    this.tvCurriculumName = tvCurriculumName;
    this.tvCurriculumOrder = tvCurriculumOrder;
    this.tvCurriculumProcess = tvCurriculumProcess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters from any container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root; with true it would return the parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_curriculums, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_download_material;
      Button btnDownloadMaterial = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadMaterial == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tl_curriculum_name;
      RelativeLayout tlCurriculumName = ViewBindings.findChildViewById(rootView, id);
      if (tlCurriculumName == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_hours;
      TextView tvCurriculumHours = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumHours == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_name;
      TextView tvCurriculumName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_order;
      TextView tvCurriculumOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumOrder == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_process;
      TextView tvCurriculumProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumProcess == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException, after all lookups have succeeded.
      return new ItemCurriculumsBinding((RelativeLayout) rootView, btnDownloadMaterial, imgStatus,
          tlCurriculumName, tvCurriculumHours, tvCurriculumName, tvCurriculumOrder,
          tvCurriculumProcess);
    }
    // Reached only through a break, so id holds the first missing child's id in lookup order;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
