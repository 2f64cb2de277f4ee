/*
 * Gives typed access to the views of the frag_upload_driving_card layout, whose root is a
 * ScrollView. Both inflate methods end in bind, and a caller holding an already inflated tree can
 * call bind directly. bind looks up all 27 child views by id in a fixed order and calls the
 * private constructor only after every lookup succeeds, so an instance never holds a null view.
 * The first view that is not found stops binding with a NullPointerException naming its id. The
 * public final fields then point into that one view tree for the life of the object.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * The binding holds no state beyond references into a single view tree, so changing a field's
 * view, such as setting text on etAgentName, changes that view inside getRoot's hierarchy
 * directly.
 */
public final class FragUploadDrivingCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etAgentName;

  @NonNull
  public final EditText etDocumentNumber;

  @NonNull
  public final EditText etDrivingNumber;

  @NonNull
  public final ImageView imgDrivingCard;

  @NonNull
  public final ImageView imgInfoArrow;

  @NonNull
  public final ImageView imgInfoArrow1;

  @NonNull
  public final ImageView imgInfoArrow2;

  @NonNull
  public final ImageView imgInfoArrow3;

  @NonNull
  public final RelativeLayout rlAgent;

  @NonNull
  public final RelativeLayout rlDocumentNumber;

  @NonNull
  public final RelativeLayout rlDrivingNumber;

  @NonNull
  public final RelativeLayout rlDrivingType;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlFirstDate;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvAgentTitle;

  @NonNull
  public final TextView tvDocumentCardTitle;

  @NonNull
  public final TextView tvDrivingCardTitle;

  @NonNull
  public final TextView tvDrivingTypeName;

  @NonNull
  public final TextView tvDrivingTypeTitle;

  @NonNull
  public final TextView tvEndDateName;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvFirstDateName;

  @NonNull
  public final TextView tvFirstDateTitle;

  @NonNull
  public final TextView tvStartDateName;

  @NonNull
  public final TextView tvStartDateTitle;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, for example
   * eleven TextViews, so a swap in bind's call would still compile and wire the wrong view to a
   * field; the order here and in that call must match.
   */
  private FragUploadDrivingCardBinding(@NonNull ScrollView rootView, @NonNull Button btnUpload,
      @NonNull EditText etAgentName, @NonNull EditText etDocumentNumber,
      @NonNull EditText etDrivingNumber, @NonNull ImageView imgDrivingCard,
      @NonNull ImageView imgInfoArrow, @NonNull ImageView imgInfoArrow1,
      @NonNull ImageView imgInfoArrow2, @NonNull ImageView imgInfoArrow3,
      @NonNull RelativeLayout rlAgent, @NonNull RelativeLayout rlDocumentNumber,
      @NonNull RelativeLayout rlDrivingNumber, @NonNull RelativeLayout rlDrivingType,
      @NonNull RelativeLayout rlEndDate, @NonNull RelativeLayout rlFirstDate,
      @NonNull RelativeLayout rlStartDate, @NonNull TextView tvAgentTitle,
      @NonNull TextView tvDocumentCardTitle, @NonNull TextView tvDrivingCardTitle,
      @NonNull TextView tvDrivingTypeName, @NonNull TextView tvDrivingTypeTitle,
      @NonNull TextView tvEndDateName, @NonNull TextView tvEndDateTitle,
      @NonNull TextView tvFirstDateName, @NonNull TextView tvFirstDateTitle,
      @NonNull TextView tvStartDateName, @NonNull TextView tvStartDateTitle) {
    // Each field is final and set once here. No null checks are repeated because bind passes only
    // lookups that succeeded.
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etAgentName = etAgentName;
    this.etDocumentNumber = etDocumentNumber;
    this.etDrivingNumber = etDrivingNumber;
    this.imgDrivingCard = imgDrivingCard;
    this.imgInfoArrow = imgInfoArrow;
    this.imgInfoArrow1 = imgInfoArrow1;
    this.imgInfoArrow2 = imgInfoArrow2;
    this.imgInfoArrow3 = imgInfoArrow3;
    this.rlAgent = rlAgent;
    this.rlDocumentNumber = rlDocumentNumber;
    this.rlDrivingNumber = rlDrivingNumber;
    this.rlDrivingType = rlDrivingType;
    this.rlEndDate = rlEndDate;
    this.rlFirstDate = rlFirstDate;
    this.rlStartDate = rlStartDate;
    this.tvAgentTitle = tvAgentTitle;
    this.tvDocumentCardTitle = tvDocumentCardTitle;
    this.tvDrivingCardTitle = tvDrivingCardTitle;
    this.tvDrivingTypeName = tvDrivingTypeName;
    this.tvDrivingTypeTitle = tvDrivingTypeTitle;
    this.tvEndDateName = tvEndDateName;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvFirstDateName = tvFirstDateName;
    this.tvFirstDateTitle = tvFirstDateTitle;
    this.tvStartDateName = tvStartDateName;
    this.tvStartDateTitle = tvStartDateTitle;
  }

  /**
   * The ScrollView return type lets callers use its scrolling methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build LayoutParams for the root
   * from, and the returned tree is attached to nothing until the caller adds getRoot to a
   * container.
   */
  @NonNull
  public static FragUploadDrivingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUploadDrivingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own ScrollView; with true the inflater
    // would return parent, and bind would then search under parent and cast it to ScrollView.
    // Passing parent still lets the inflater create LayoutParams of the parent's type for the
    // root.
    View root = inflater.inflate(R.layout.frag_upload_driving_card, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a view is missing, the exception comes after the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Only the ids and types of the children are checked; the root is not compared with
   * R.layout.frag_upload_driving_card, so any tree with matching ids and a ScrollView root binds.
   */
  @NonNull
  public static FragUploadDrivingCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order and stop at the first failure. If both et_agent_name and rl_agent
    // are absent, id holds R.id.et_agent_name at the break and only that name appears in the
    // message.
    missingId: {
      id = R.id.btn_upload;
      // The lookup result is cast to Button at this assignment, so a view that has the id
      // btn_upload but is of another class fails with ClassCastException, not with the
      // missing-view message.
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.et_agent_name;
      EditText etAgentName = ViewBindings.findChildViewById(rootView, id);
      if (etAgentName == null) {
        break missingId;
      }

      id = R.id.et_document_number;
      EditText etDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentNumber == null) {
        break missingId;
      }

      id = R.id.et_driving_number;
      EditText etDrivingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDrivingNumber == null) {
        break missingId;
      }

      id = R.id.img_driving_card;
      ImageView imgDrivingCard = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingCard == null) {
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

      id = R.id.rl_agent;
      RelativeLayout rlAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlAgent == null) {
        break missingId;
      }

      id = R.id.rl_document_number;
      RelativeLayout rlDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlDocumentNumber == null) {
        break missingId;
      }

      id = R.id.rl_driving_number;
      RelativeLayout rlDrivingNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlDrivingNumber == null) {
        break missingId;
      }

      id = R.id.rl_driving_type;
      RelativeLayout rlDrivingType = ViewBindings.findChildViewById(rootView, id);
      if (rlDrivingType == null) {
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

      id = R.id.tv_document_card_title;
      TextView tvDocumentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_driving_card_title;
      TextView tvDrivingCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_driving_type_name;
      TextView tvDrivingTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTypeName == null) {
        break missingId;
      }

      id = R.id.tv_driving_type_title;
      TextView tvDrivingTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTypeTitle == null) {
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

      id = R.id.tv_start_date_name;
      TextView tvStartDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 27 locals are non-null.
      id = R.id.tv_start_date_title;
      TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a ScrollView
      // throws ClassCastException here.
      return new FragUploadDrivingCardBinding((ScrollView) rootView, btnUpload, etAgentName,
          etDocumentNumber, etDrivingNumber, imgDrivingCard, imgInfoArrow, imgInfoArrow1,
          imgInfoArrow2, imgInfoArrow3, rlAgent, rlDocumentNumber, rlDrivingNumber, rlDrivingType,
          rlEndDate, rlFirstDate, rlStartDate, tvAgentTitle, tvDocumentCardTitle, tvDrivingCardTitle,
          tvDrivingTypeName, tvDrivingTypeTitle, tvEndDateName, tvEndDateTitle, tvFirstDateName,
          tvFirstDateTitle, tvStartDateName, tvStartDateTitle);
    }
    // id still holds the constant of the lookup that failed. Its full resource name, for example
    // com.obvelio.carmate:id/btn_upload, becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though nothing was dereferenced; code that
    // catches binding failures has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
