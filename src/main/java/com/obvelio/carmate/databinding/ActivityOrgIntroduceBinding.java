/*
 * Binds the activity_org_introduce layout: a ConstraintLayout root holding a Button, a ScrollView
 * and an ImageView. inflate builds the tree and passes it to bind, which looks up all three ids
 * and constructs the binding only when each is found.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityOrgIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMoreInfo;

  /**
   * The field imgIntroduce is typed ScrollView, and bind assigns its lookup to a ScrollView. A
   * view of any other class under img_introduce would throw ClassCastException in bind.
   */
  @NonNull
  public final ScrollView imgIntroduce;

  @NonNull
  public final ImageView imgOrgIntroduce;

  private ActivityOrgIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMoreInfo, @NonNull ScrollView imgIntroduce,
      @NonNull ImageView imgOrgIntroduce) {
    this.rootView = rootView;
    this.btnMoreInfo = btnMoreInfo;
    this.imgIntroduce = imgIntroduce;
    this.imgOrgIntroduce = imgOrgIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_org_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the three lookups, so the break leaves it on the first one that
    // returned null, e.g. img_org_introduce when the button and scroll view exist.
    missingId: {
      id = R.id.btn_more_info;
      Button btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.img_introduce;
      ScrollView imgIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroduce == null) {
        break missingId;
      }

      id = R.id.img_org_introduce;
      ImageView imgOrgIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (imgOrgIntroduce == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout uses another
      // root type.
      return new ActivityOrgIntroduceBinding((ConstraintLayout) rootView, btnMoreInfo, imgIntroduce,
          imgOrgIntroduce);
    }
    // The resource name of the missing id goes into the message, so the error points to the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
