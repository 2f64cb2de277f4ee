/*
 * Gives typed references to the views in the activity_about_us layout, so callers read fields
 * instead of looking views up by id. Both inflate overloads build the layout and hand its root to
 * bind. bind resolves the eight required child views in a fixed order and only then calls the
 * private constructor, so an instance never has an unset field. bind can also wrap a view tree
 * inflated elsewhere, and getRoot returns the same root object bind received.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type comes from the cast in bind, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView txtCopyRight;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerSix,
      @NonNull View dividerTwo, @NonNull ImageView imgLogo, @NonNull TextView tvAbout,
      @NonNull TextView tvAgreement, @NonNull TextView tvCompanyName, @NonNull TextView tvPrivacy,
      @NonNull TextView txtCopyRight) {
    this.rootView = rootView;
    this.dividerSix = dividerSix;
    this.dividerTwo = dividerTwo;
    this.imgLogo = imgLogo;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvCompanyName = tvCompanyName;
    this.tvPrivacy = tvPrivacy;
    this.txtCopyRight = txtCopyRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller has to place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since a null one makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if only tv_about is absent, the three earlier lookups succeed, id is left at
    // R.id.tv_about, the break skips the return below, and the thrown message names tv_about.
    missingId: {
      id = R.id.divider_six;
      View dividerSix = ViewBindings.findChildViewById(rootView, id);
      if (dividerSix == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_copy_right;
      TextView txtCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRight == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, dividerSix, dividerTwo,
          imgLogo, tvAbout, tvAgreement, tvCompanyName, tvPrivacy, txtCopyRight);
    }
    // Runs only after a break, with id still holding the failed lookup; getResourceName turns that
    // number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
