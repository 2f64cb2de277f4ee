/*
 * Binds the activity_appraise layout to typed fields: a submit Button, an EditText, two rating
 * bars of the app's own RatingBar class, a RelativeLayout and three TextViews. inflate creates the
 * layout and passes its root to bind. bind looks each id up in the order written there and calls
 * the private constructor only once all eight are found; otherwise it throws. The root here is a
 * LinearLayout, so getRoot returns that type.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.obvelio.carmate.customview.RatingBar;

public final class ActivityAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitAppraise;

  @NonNull
  public final EditText etAppraiseInput;

  @NonNull
  public final RatingBar rbStarsService;

  @NonNull
  public final RatingBar rbStarsTeach;

  @NonNull
  public final RelativeLayout rlAppraiseContent;

  @NonNull
  public final TextView tvAppriseDigitsNum;

  @NonNull
  public final TextView tvServiceLevel;

  @NonNull
  public final TextView tvTeachLevel;

  /**
   * Private; bind is the only caller, after it has confirmed every argument is non-null.
   */
  private ActivityAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitAppraise, @NonNull EditText etAppraiseInput,
      @NonNull RatingBar rbStarsService, @NonNull RatingBar rbStarsTeach,
      @NonNull RelativeLayout rlAppraiseContent, @NonNull TextView tvAppriseDigitsNum,
      @NonNull TextView tvServiceLevel, @NonNull TextView tvTeachLevel) {
    this.rootView = rootView;
    this.btnSubmitAppraise = btnSubmitAppraise;
    this.etAppraiseInput = etAppraiseInput;
    this.rbStarsService = rbStarsService;
    this.rbStarsTeach = rbStarsTeach;
    this.rlAppraiseContent = rlAppraiseContent;
    this.tvAppriseDigitsNum = tvAppriseDigitsNum;
    this.tvServiceLevel = tvServiceLevel;
    this.tvTeachLevel = tvTeachLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appraise, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The root is added before bind runs,
      // so a failing bind leaves it already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_submit_appraise;
      Button btnSubmitAppraise = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAppraise == null) {
        break missingId;
      }

      id = R.id.et_appraise_input;
      EditText etAppraiseInput = ViewBindings.findChildViewById(rootView, id);
      if (etAppraiseInput == null) {
        break missingId;
      }

      id = R.id.rb_stars_service;
      // This is com.obvelio.carmate.customview.RatingBar, not the platform widget. If the layout
      // declares another class under this id, this assignment throws ClassCastException.
      RatingBar rbStarsService = ViewBindings.findChildViewById(rootView, id);
      if (rbStarsService == null) {
        break missingId;
      }

      id = R.id.rb_stars_teach;
      // Same custom RatingBar class as rbStarsService. The service rating is looked up first, so
      // if both are missing, the error names rb_stars_service.
      RatingBar rbStarsTeach = ViewBindings.findChildViewById(rootView, id);
      if (rbStarsTeach == null) {
        break missingId;
      }

      id = R.id.rl_appraise_content;
      RelativeLayout rlAppraiseContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAppraiseContent == null) {
        break missingId;
      }

      // Example: if only tv_apprise_digits_num is absent, the five lookups before it succeed, id
      // stays R.id.tv_apprise_digits_num, and tv_service_level and tv_teach_level are never looked
      // up.
      id = R.id.tv_apprise_digits_num;
      TextView tvAppriseDigitsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAppriseDigitsNum == null) {
        break missingId;
      }

      id = R.id.tv_service_level;
      TextView tvServiceLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLevel == null) {
        break missingId;
      }

      id = R.id.tv_teach_level;
      TextView tvTeachLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachLevel == null) {
        break missingId;
      }

      // All eight views were found; the LinearLayout cast is the last check that can fail.
      return new ActivityAppraiseBinding((LinearLayout) rootView, btnSubmitAppraise, etAppraiseInput,
          rbStarsService, rbStarsTeach, rlAppraiseContent, tvAppriseDigitsNum, tvServiceLevel,
          tvTeachLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
