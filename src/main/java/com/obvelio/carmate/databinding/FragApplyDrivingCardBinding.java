/*
 * Binds the frag_apply_driving_card layout, whose root is a NestedScrollView, to 25 typed view
 * references: three EditText, four ImageView, seven RelativeLayout and eleven TextView fields.
 * Both inflate overloads build the view tree and hand it to bind, and bind can also wrap a tree
 * that already exists. bind resolves every child ID in a fixed order. It either builds the object
 * through the private constructor or throws on the first ID it cannot find, so a returned instance
 * never holds a null field. All fields are final and set once.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class FragApplyDrivingCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is filled by bind from the ID of the same name in snake case, such as
   * et_agent for etAgent, and every one of them is required.
   */
  @NonNull
  public final EditText etAgent;

  @NonNull
  public final EditText etDocument;

  @NonNull
  public final EditText etDrivingCard;

  @NonNull
  public final ImageView imgEndDateArrow;

  @NonNull
  public final ImageView imgFirstDateArrow;

  @NonNull
  public final ImageView imgStartDateArrow;

  @NonNull
  public final ImageView imgTypeArrow;

  @NonNull
  public final RelativeLayout rlAgent;

  @NonNull
  public final RelativeLayout rlDocument;

  @NonNull
  public final RelativeLayout rlDrivingCard;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlFirstDate;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvAgentTitle;

  @NonNull
  public final TextView tvDocumentTitle;

  @NonNull
  public final TextView tvDrivingCardTitle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateName;

  @NonNull
  public final TextView tvFirstDate;

  @NonNull
  public final TextView tvFirstDateTitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. Many parameters share a type, so the argument order in bind's final return
   * must match this list exactly; a swap would still compile but would wire the wrong view.
   */
  private FragApplyDrivingCardBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etAgent, @NonNull EditText etDocument, @NonNull EditText etDrivingCard,
      @NonNull ImageView imgEndDateArrow, @NonNull ImageView imgFirstDateArrow,
      @NonNull ImageView imgStartDateArrow, @NonNull ImageView imgTypeArrow,
      @NonNull RelativeLayout rlAgent, @NonNull RelativeLayout rlDocument,
      @NonNull RelativeLayout rlDrivingCard, @NonNull RelativeLayout rlEndDate,
      @NonNull RelativeLayout rlFirstDate, @NonNull RelativeLayout rlStartDate,
      @NonNull RelativeLayout rlType, @NonNull TextView tvAgentTitle,
      @NonNull TextView tvDocumentTitle, @NonNull TextView tvDrivingCardTitle,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDateName, @NonNull TextView tvFirstDate,
      @NonNull TextView tvFirstDateTitle, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDateTitle, @NonNull TextView tvType,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.etAgent = etAgent;
    this.etDocument = etDocument;
    this.etDrivingCard = etDrivingCard;
    this.imgEndDateArrow = imgEndDateArrow;
    this.imgFirstDateArrow = imgFirstDateArrow;
    this.imgStartDateArrow = imgStartDateArrow;
    this.imgTypeArrow = imgTypeArrow;
    this.rlAgent = rlAgent;
    this.rlDocument = rlDocument;
    this.rlDrivingCard = rlDrivingCard;
    this.rlEndDate = rlEndDate;
    this.rlFirstDate = rlFirstDate;
    this.rlStartDate = rlStartDate;
    this.rlType = rlType;
    this.tvAgentTitle = tvAgentTitle;
    this.tvDocumentTitle = tvDocumentTitle;
    this.tvDrivingCardTitle = tvDrivingCardTitle;
    this.tvEndDate = tvEndDate;
    this.tvEndDateName = tvEndDateName;
    this.tvFirstDate = tvFirstDate;
    this.tvFirstDateTitle = tvFirstDateTitle;
    this.tvStartDate = tvStartDate;
    this.tvStartDateTitle = tvStartDateTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to NestedScrollView, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragApplyDrivingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static FragApplyDrivingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the new root rather than parent, while a
    // non-null parent still supplies layout params for that root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.frag_apply_driving_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing it throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView; a root of another type passes every lookup but then fails
   * at the cast in the final return with ClassCastException.
   */
  @NonNull
  public static FragApplyDrivingCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error report,
    // with id still holding the ID that failed. The label and the String declared below share a
    // name, but Java keeps labels and variables in separate namespaces.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first is
      // reported: if both et_document and tv_type are absent, the message names et_document.
      id = R.id.et_agent;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches; each null check below relies on that.
      EditText etAgent = ViewBindings.findChildViewById(rootView, id);
      if (etAgent == null) {
        break missingId;
      }

      id = R.id.et_document;
      EditText etDocument = ViewBindings.findChildViewById(rootView, id);
      if (etDocument == null) {
        break missingId;
      }

      id = R.id.et_driving_card;
      EditText etDrivingCard = ViewBindings.findChildViewById(rootView, id);
      if (etDrivingCard == null) {
        break missingId;
      }

      id = R.id.img_end_date_arrow;
      ImageView imgEndDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgEndDateArrow == null) {
        break missingId;
      }

      id = R.id.img_first_date_arrow;
      ImageView imgFirstDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstDateArrow == null) {
        break missingId;
      }

      id = R.id.img_start_date_arrow;
      ImageView imgStartDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgStartDateArrow == null) {
        break missingId;
      }

      id = R.id.img_type_arrow;
      ImageView imgTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeArrow == null) {
        break missingId;
      }

      id = R.id.rl_agent;
      RelativeLayout rlAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlAgent == null) {
        break missingId;
      }

      id = R.id.rl_document;
      RelativeLayout rlDocument = ViewBindings.findChildViewById(rootView, id);
      if (rlDocument == null) {
        break missingId;
      }

      id = R.id.rl_driving_card;
      RelativeLayout rlDrivingCard = ViewBindings.findChildViewById(rootView, id);
      if (rlDrivingCard == null) {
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

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_agent_title;
      TextView tvAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentTitle == null) {
        break missingId;
      }

      id = R.id.tv_document_title;
      TextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tv_driving_card_title;
      TextView tvDrivingCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date_name;
      TextView tvEndDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateName == null) {
        break missingId;
      }

      id = R.id.tv_first_date;
      TextView tvFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDate == null) {
        break missingId;
      }

      id = R.id.tv_first_date_title;
      TextView tvFirstDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date_title;
      TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views.
      return new FragApplyDrivingCardBinding((NestedScrollView) rootView, etAgent, etDocument,
          etDrivingCard, imgEndDateArrow, imgFirstDateArrow, imgStartDateArrow, imgTypeArrow,
          rlAgent, rlDocument, rlDrivingCard, rlEndDate, rlFirstDate, rlStartDate, rlType,
          tvAgentTitle, tvDocumentTitle, tvDrivingCardTitle, tvEndDate, tvEndDateName, tvFirstDate,
          tvFirstDateTitle, tvStartDate, tvStartDateTitle, tvType, tvTypeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the view by its layout ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
