/*
 * Binds the agreement layout, whose root is a LinearLayout holding an agree button and two text
 * views, content and content1. inflate delegates to bind, which looks up the three views in order
 * and throws if any is absent; getRoot returns the LinearLayout itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class AgreementContentBinding implements ViewBinding {
  /**
   * This field is typed as LinearLayout, so bind casts its argument to that class and getRoot
   * returns it with that type instead of as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content1;

  private AgreementContentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull TextView content, @NonNull TextView content1) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.content = content;
    this.content1 = content1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because the inflater is told not to attach. Attachment is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.agreement_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // If content1 alone is missing, id holds R.id.content1 when the break fires, and that resource
    // name goes into the exception.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      return new AgreementContentBinding((LinearLayout) rootView, btnAgree, content, content1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
