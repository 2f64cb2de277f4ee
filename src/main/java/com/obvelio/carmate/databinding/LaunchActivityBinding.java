/*
 * Gives typed access to the twelve child views of R.layout.launch_activity, with a RelativeLayout
 * root. Both inflate overloads lead to bind. bind resolves the children one after another in a
 * fixed order and creates the instance only when all of them are present. Otherwise it stops at
 * the first gap and throws a NullPointerException that names that id. Callers read the public
 * final fields directly and use getRoot() as the content view.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class LaunchActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgree;

  /**
   * Typed as a LinearLayout, so the view behind R.id.btn_bottom must be a LinearLayout or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnBottom;

  @NonNull
  public final Button btnDegree;

  @NonNull
  public final ImageView imgWelcome;

  @NonNull
  public final LinearLayout llTip2;

  @NonNull
  public final LinearLayout llTip3;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAppFunction;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call at
   * the end of bind, because several parameters share a type and a swap would still compile.
   */
  private LaunchActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgree,
      @NonNull LinearLayout btnBottom, @NonNull Button btnDegree, @NonNull ImageView imgWelcome,
      @NonNull LinearLayout llTip2, @NonNull LinearLayout llTip3, @NonNull TextView tvAgreement,
      @NonNull TextView tvAppFunction, @NonNull TextView tvAppName, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTip1, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnBottom = btnBottom;
    this.btnDegree = btnDegree;
    this.imgWelcome = imgWelcome;
    this.llTip2 = llTip2;
    this.llTip3 = llTip3;
    this.tvAgreement = tvAgreement;
    this.tvAppFunction = tvAppFunction;
    this.tvAppName = tvAppName;
    this.tvPrivacy = tvPrivacy;
    this.tvTip1 = tvTip1;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container. The caller attaches it
    // later, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflation only reads layout parameters from parent.
    // Adding the view happens in the next step, and only when asked, which means attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.launch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that was not found.
    // For example, if tv_agreement is missing, the first six lookups succeed, the seventh breaks,
    // and the exception message names the resource entry for R.id.tv_agreement.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      LinearLayout btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_degree;
      Button btnDegree = ViewBindings.findChildViewById(rootView, id);
      if (btnDegree == null) {
        break missingId;
      }

      id = R.id.img_welcome;
      ImageView imgWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcome == null) {
        break missingId;
      }

      id = R.id.ll_tip2;
      LinearLayout llTip2 = ViewBindings.findChildViewById(rootView, id);
      if (llTip2 == null) {
        break missingId;
      }

      id = R.id.ll_tip3;
      LinearLayout llTip3 = ViewBindings.findChildViewById(rootView, id);
      if (llTip3 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_app_function;
      TextView tvAppFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvAppFunction == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // This point is reached only when all twelve lookups returned non-null. The root is cast
      // here, so a root that is not a RelativeLayout throws a ClassCastException.
      return new LaunchActivityBinding((RelativeLayout) rootView, btnAgree, btnBottom, btnDegree,
          imgWelcome, llTip2, llTip3, tvAgreement, tvAppFunction, tvAppName, tvPrivacy, tvTip1,
          tvWelcome);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message can be
    // read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
