/*
 * Binds the fra_curriculums layout, a ConstraintLayout root holding one required RecyclerView.
 * inflate builds the layout and passes its root to bind. bind finds the RecyclerView by id and
 * builds the binding, or throws a NullPointerException with the id's resource name when it is
 * absent.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class FraCurriculumsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCurriculums;

  private FraCurriculumsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCurriculums) {
    this.rootView = rootView;
    this.rvCurriculums = rvCurriculums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraCurriculumsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays unattached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraCurriculumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_curriculums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraCurriculumsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_curriculums;
      RecyclerView rvCurriculums = ViewBindings.findChildViewById(rootView, id);
      if (rvCurriculums == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FraCurriculumsBinding((ConstraintLayout) rootView, rvCurriculums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
