/*
 * Gives typed access to the four required views of the dlg_logoff layout: two Buttons, a TextView
 * and a LinearLayout under a ConstraintLayout root. inflate builds the layout and passes its root
 * to bind. bind resolves each view by id and builds the binding only when all four are found;
 * otherwise it throws a NullPointerException naming the missing one.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class DlgLogoffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLogoff;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final LinearLayout vCenter;

  /**
   * Private; instances come only from bind, so every field is non-null.
   */
  private DlgLogoffBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnLogoff, @NonNull TextView tvTipOne, @NonNull LinearLayout vCenter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogoff = btnLogoff;
    this.tvTipOne = tvTipOne;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only shapes the root's LayoutParams here; attaching happens below so the
    // layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.dlg_logoff, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLogoffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: btn_cancel is checked first, so if both buttons are missing
    // only btn_cancel is named.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_logoff;
      Button btnLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.tv_tip_one;
      TextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOne == null) {
        break missingId;
      }

      id = R.id.v_center;
      LinearLayout vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new DlgLogoffBinding((ConstraintLayout) rootView, btnCancel, btnLogoff, tvTipOne,
          vCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
