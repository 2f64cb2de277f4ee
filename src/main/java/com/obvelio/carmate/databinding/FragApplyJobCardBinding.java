/*
 * Binds the frag_apply_job_card layout, whose root is a NestedScrollView, to 24 required children:
 * one Button, two ImageView, seven RelativeLayout and fourteen TextView fields. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also be called directly on an
 * existing tree. bind resolves each ID in a fixed order and either constructs the binding or
 * throws on the first ID it cannot find, so every field of a returned instance is non-null. The
 * fields are final and never reassigned.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class FragApplyJobCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as NestedScrollView rather than View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is filled by bind from the ID of the same name in snake case, such as
   * btn_upload_job_card for btnUploadJobCard; none is optional.
   */
  @NonNull
  public final Button btnUploadJobCard;

  @NonNull
  public final ImageView imgJobCard;

  @NonNull
  public final ImageView imgPostArrow;

  @NonNull
  public final RelativeLayout rlAgent;

  @NonNull
  public final RelativeLayout rlChoosePost;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlFirstDate;

  @NonNull
  public final RelativeLayout rlJobCard;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * tvAgent is a TextView here, so code that handles this layout and frag_apply_driving_card alike
   * cannot treat both agent views as the same type.
   */
  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAgentTitle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateName;

  @NonNull
  public final TextView tvFirstDate;

  @NonNull
  public final TextView tvFirstDateTitle;

  @NonNull
  public final TextView tvJobCard;

  @NonNull
  public final TextView tvJobCardTitle;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private, so instances come only from bind after all 24 views have been checked. Fourteen
   * parameters are TextView, so the order of arguments in bind's final return must match this
   * list; swapping two would compile yet bind the wrong views.
   */
  private FragApplyJobCardBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnUploadJobCard, @NonNull ImageView imgJobCard,
      @NonNull ImageView imgPostArrow, @NonNull RelativeLayout rlAgent,
      @NonNull RelativeLayout rlChoosePost, @NonNull RelativeLayout rlEndDate,
      @NonNull RelativeLayout rlFirstDate, @NonNull RelativeLayout rlJobCard,
      @NonNull RelativeLayout rlStartDate, @NonNull RelativeLayout rlType,
      @NonNull TextView tvAgent, @NonNull TextView tvAgentTitle, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDateName, @NonNull TextView tvFirstDate,
      @NonNull TextView tvFirstDateTitle, @NonNull TextView tvJobCard,
      @NonNull TextView tvJobCardTitle, @NonNull TextView tvPostName,
      @NonNull TextView tvPostTitle, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDateTitle, @NonNull TextView tvType,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.btnUploadJobCard = btnUploadJobCard;
    this.imgJobCard = imgJobCard;
    this.imgPostArrow = imgPostArrow;
    this.rlAgent = rlAgent;
    this.rlChoosePost = rlChoosePost;
    this.rlEndDate = rlEndDate;
    this.rlFirstDate = rlFirstDate;
    this.rlJobCard = rlJobCard;
    this.rlStartDate = rlStartDate;
    this.rlType = rlType;
    this.tvAgent = tvAgent;
    this.tvAgentTitle = tvAgentTitle;
    this.tvEndDate = tvEndDate;
    this.tvEndDateName = tvEndDateName;
    this.tvFirstDate = tvFirstDate;
    this.tvFirstDateTitle = tvFirstDateTitle;
    this.tvJobCard = tvJobCard;
    this.tvJobCardTitle = tvJobCardTitle;
    this.tvPostName = tvPostName;
    this.tvPostTitle = tvPostTitle;
    this.tvStartDate = tvStartDate;
    this.tvStartDateTitle = tvStartDateTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the NestedScrollView
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and nothing is attached;
   * the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragApplyJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragApplyJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root instead of parent, while a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.frag_apply_job_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is added, so a missing view throws while the root is already
    // in parent.
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView; any other root passes all 24 lookups and then fails the
   * cast in the final return with ClassCastException.
   */
  @NonNull
  public static FragApplyJobCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // A break from this labeled block skips the return and falls through to the error report, with
    // id holding the ID that failed. The label and the String below share a name, which Java
    // allows because labels and variables are separate namespaces.
    missingId: {
      // The lookups run in this order, so with several views missing only the first is reported:
      // if img_post_arrow and tv_type_title are both absent, img_post_arrow is named.
      id = R.id.btn_upload_job_card;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null on no match, which the null checks rely on.
      Button btnUploadJobCard = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadJobCard == null) {
        break missingId;
      }

      id = R.id.img_job_card;
      ImageView imgJobCard = ViewBindings.findChildViewById(rootView, id);
      if (imgJobCard == null) {
        break missingId;
      }

      id = R.id.img_post_arrow;
      ImageView imgPostArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgPostArrow == null) {
        break missingId;
      }

      id = R.id.rl_agent;
      RelativeLayout rlAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlAgent == null) {
        break missingId;
      }

      id = R.id.rl_choose_post;
      RelativeLayout rlChoosePost = ViewBindings.findChildViewById(rootView, id);
      if (rlChoosePost == null) {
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

      id = R.id.rl_job_card;
      RelativeLayout rlJobCard = ViewBindings.findChildViewById(rootView, id);
      if (rlJobCard == null) {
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

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_agent_title;
      TextView tvAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentTitle == null) {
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

      id = R.id.tv_job_card;
      TextView tvJobCard = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCard == null) {
        break missingId;
      }

      id = R.id.tv_job_card_title;
      TextView tvJobCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      TextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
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

      // Reached only when all 24 lookups returned non-null views.
      return new FragApplyJobCardBinding((NestedScrollView) rootView, btnUploadJobCard, imgJobCard,
          imgPostArrow, rlAgent, rlChoosePost, rlEndDate, rlFirstDate, rlJobCard, rlStartDate,
          rlType, tvAgent, tvAgentTitle, tvEndDate, tvEndDateName, tvFirstDate, tvFirstDateTitle,
          tvJobCard, tvJobCardTitle, tvPostName, tvPostTitle, tvStartDate, tvStartDateTitle, tvType,
          tvTypeTitle);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, which becomes
    // part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
