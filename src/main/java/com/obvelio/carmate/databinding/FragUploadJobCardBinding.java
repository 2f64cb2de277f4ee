/*
 * Binds the views of the frag_upload_job_card layout to typed final fields: one Button, two
 * EditTexts, a FrameLayout, five ImageViews, six RelativeLayouts and twelve TextViews. Callers
 * reach them without repeated lookups. Both inflate methods build the view tree and pass its root
 * to bind, or a caller can call bind directly on a root it already has. bind looks up each
 * expected child by ID and throws a NullPointerException naming the first one that is absent.
 * Otherwise it passes all of them to the private constructor, so every field of a returned
 * instance holds a non-null view.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

/**
 * Instances can only come from bind, because the constructor is private, so no instance exists
 * with a missing view.
 */
public final class FragUploadJobCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it receives to ScrollView, so
   * the layout's top-level element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etAgentName;

  @NonNull
  public final EditText etJobNumber;

  @NonNull
  public final FrameLayout frameJobCard;

  /**
   * imgInfoArrow, imgInfoArrow1, imgInfoArrow2 and imgInfoArrow3 are four distinct views, bound to
   * img_info_arrow and img_info_arrow1 to img_info_arrow3. The numeric suffix is the only thing
   * that tells them apart in code.
   */
  @NonNull
  public final ImageView imgInfoArrow;

  @NonNull
  public final ImageView imgInfoArrow1;

  @NonNull
  public final ImageView imgInfoArrow2;

  @NonNull
  public final ImageView imgInfoArrow3;

  @NonNull
  public final ImageView imgJobCard;

  @NonNull
  public final RelativeLayout rlAgent;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlFirstDate;

  @NonNull
  public final RelativeLayout rlJobNumber;

  @NonNull
  public final RelativeLayout rlJobType;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvAgentTitle;

  @NonNull
  public final TextView tvEndDateName;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvFirstDateName;

  @NonNull
  public final TextView tvFirstDateTitle;

  @NonNull
  public final TextView tvJobCardImgTitle;

  @NonNull
  public final TextView tvJobCardTip;

  @NonNull
  public final TextView tvJobCardTitle;

  @NonNull
  public final TextView tvJobTypeName;

  @NonNull
  public final TextView tvJobTypeTitle;

  @NonNull
  public final TextView tvStartDateName;

  @NonNull
  public final TextView tvStartDateTitle;

  private FragUploadJobCardBinding(@NonNull ScrollView rootView, @NonNull Button btnUpload,
      @NonNull EditText etAgentName, @NonNull EditText etJobNumber,
      @NonNull FrameLayout frameJobCard, @NonNull ImageView imgInfoArrow,
      @NonNull ImageView imgInfoArrow1, @NonNull ImageView imgInfoArrow2,
      @NonNull ImageView imgInfoArrow3, @NonNull ImageView imgJobCard,
      @NonNull RelativeLayout rlAgent, @NonNull RelativeLayout rlEndDate,
      @NonNull RelativeLayout rlFirstDate, @NonNull RelativeLayout rlJobNumber,
      @NonNull RelativeLayout rlJobType, @NonNull RelativeLayout rlStartDate,
      @NonNull TextView tvAgentTitle, @NonNull TextView tvEndDateName,
      @NonNull TextView tvEndDateTitle, @NonNull TextView tvFirstDateName,
      @NonNull TextView tvFirstDateTitle, @NonNull TextView tvJobCardImgTitle,
      @NonNull TextView tvJobCardTip, @NonNull TextView tvJobCardTitle,
      @NonNull TextView tvJobTypeName, @NonNull TextView tvJobTypeTitle,
      @NonNull TextView tvStartDateName, @NonNull TextView tvStartDateTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etAgentName = etAgentName;
    this.etJobNumber = etJobNumber;
    this.frameJobCard = frameJobCard;
    this.imgInfoArrow = imgInfoArrow;
    this.imgInfoArrow1 = imgInfoArrow1;
    this.imgInfoArrow2 = imgInfoArrow2;
    this.imgInfoArrow3 = imgInfoArrow3;
    this.imgJobCard = imgJobCard;
    this.rlAgent = rlAgent;
    this.rlEndDate = rlEndDate;
    this.rlFirstDate = rlFirstDate;
    this.rlJobNumber = rlJobNumber;
    this.rlJobType = rlJobType;
    this.rlStartDate = rlStartDate;
    this.tvAgentTitle = tvAgentTitle;
    this.tvEndDateName = tvEndDateName;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvFirstDateName = tvFirstDateName;
    this.tvFirstDateTitle = tvFirstDateTitle;
    this.tvJobCardImgTitle = tvJobCardImgTitle;
    this.tvJobCardTip = tvJobCardTip;
    this.tvJobCardTitle = tvJobCardTitle;
    this.tvJobTypeName = tvJobTypeName;
    this.tvJobTypeTitle = tvJobTypeTitle;
    this.tvStartDateName = tvStartDateName;
    this.tvStartDateTitle = tvStartDateTitle;
  }

  /**
   * Returns ScrollView rather than plain View, narrowing the ViewBinding return type so callers
   * can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container. Use the three-argument
   * form when the view will be placed in a known parent.
   */
  @NonNull
  public static FragUploadJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUploadJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false, so the inflater uses it only to build
    // LayoutParams for the root. The call then returns the layout root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.frag_upload_job_card, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere from the same layout. rootView must be a ScrollView
   * and must contain every ID checked below, or the call throws.
   */
  @NonNull
  public static FragUploadJobCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so when a lookup returns null and breaks
    // out of this block, id still names the missing view. Checks run in field order and stop at
    // the first gap. For example, if both tv_job_card_tip and tv_start_date_title were absent,
    // only tv_job_card_tip would be reported, because it is checked first.
    missingId: {
      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.et_agent_name;
      EditText etAgentName = ViewBindings.findChildViewById(rootView, id);
      if (etAgentName == null) {
        break missingId;
      }

      id = R.id.et_job_number;
      EditText etJobNumber = ViewBindings.findChildViewById(rootView, id);
      if (etJobNumber == null) {
        break missingId;
      }

      id = R.id.frame_job_card;
      FrameLayout frameJobCard = ViewBindings.findChildViewById(rootView, id);
      if (frameJobCard == null) {
        break missingId;
      }

      id = R.id.img_info_arrow;
      ImageView imgInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoArrow == null) {
        break missingId;
      }

      id = R.id.img_info_arrow1;
      ImageView imgInfoArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoArrow1 == null) {
        break missingId;
      }

      id = R.id.img_info_arrow2;
      ImageView imgInfoArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoArrow2 == null) {
        break missingId;
      }

      id = R.id.img_info_arrow3;
      ImageView imgInfoArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoArrow3 == null) {
        break missingId;
      }

      id = R.id.img_job_card;
      ImageView imgJobCard = ViewBindings.findChildViewById(rootView, id);
      if (imgJobCard == null) {
        break missingId;
      }

      id = R.id.rl_agent;
      RelativeLayout rlAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlAgent == null) {
        break missingId;
      }

      id = R.id.rl_end_date;
      RelativeLayout rlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDate == null) {
        break missingId;
      }

      id = R.id.rl_first_date;
      RelativeLayout rlFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstDate == null) {
        break missingId;
      }

      id = R.id.rl_job_number;
      RelativeLayout rlJobNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlJobNumber == null) {
        break missingId;
      }

      id = R.id.rl_job_type;
      RelativeLayout rlJobType = ViewBindings.findChildViewById(rootView, id);
      if (rlJobType == null) {
        break missingId;
      }

      id = R.id.rl_start_date;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.tv_agent_title;
      TextView tvAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_date_name;
      TextView tvEndDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateName == null) {
        break missingId;
      }

      id = R.id.tv_end_date_title;
      TextView tvEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_date_name;
      TextView tvFirstDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDateName == null) {
        break missingId;
      }

      id = R.id.tv_first_date_title;
      TextView tvFirstDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_card_img_title;
      TextView tvJobCardImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCardImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_card_tip;
      TextView tvJobCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCardTip == null) {
        break missingId;
      }

      id = R.id.tv_job_card_title;
      TextView tvJobCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_type_name;
      TextView tvJobTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTypeName == null) {
        break missingId;
      }

      id = R.id.tv_job_type_title;
      TextView tvJobTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_date_name;
      TextView tvStartDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateName == null) {
        break missingId;
      }

      id = R.id.tv_start_date_title;
      TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast still throws ClassCastException if
      // the root is not a ScrollView, even though every child was found.
      return new FragUploadJobCardBinding((ScrollView) rootView, btnUpload, etAgentName,
          etJobNumber, frameJobCard, imgInfoArrow, imgInfoArrow1, imgInfoArrow2, imgInfoArrow3,
          imgJobCard, rlAgent, rlEndDate, rlFirstDate, rlJobNumber, rlJobType, rlStartDate,
          tvAgentTitle, tvEndDateName, tvEndDateTitle, tvFirstDateName, tvFirstDateTitle,
          tvJobCardImgTitle, tvJobCardTip, tvJobCardTitle, tvJobTypeName, tvJobTypeTitle,
          tvStartDateName, tvStartDateTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. The local variable may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
