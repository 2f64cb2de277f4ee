/*
 * Binds the graduate_henan layout's RelativeLayout root to two ImageViews and fifteen TextViews,
 * each held in a public final non-null field. Callers get an instance from inflate, which builds
 * the view tree and hands it to bind, or from bind directly on an existing root. bind checks all
 * seventeen IDs in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Otherwise it passes every view to the private constructor.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class GraduateHenanBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout. bind casts the root it is given to this
   * type, so the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSeal;

  @NonNull
  public final ImageView imgUserHeader;

  @NonNull
  public final TextView tvGraduateDate;

  @NonNull
  public final TextView tvGraduateDetails;

  @NonNull
  public final TextView tvGraduateId;

  @NonNull
  public final TextView tvGraduateZhang;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each tvTitle-prefixed field, such as tvTitleOrg, is a separate view with its own ID from the
   * similarly named field without Title, such as tvOrg. tvTitle itself is bound to tv_title and is
   * a different view again.
   */
  @NonNull
  public final TextView tvTitleGraduateId;

  @NonNull
  public final TextView tvTitleOrg;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvTitleUserCardId;

  @NonNull
  public final TextView tvTitleUserName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserCardId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind supplies the views, after its null checks. Fifteen TextView parameters
   * sit in a row and are matched only by position, so the call in bind must list them in exactly
   * this order.
   */
  private GraduateHenanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSeal,
      @NonNull ImageView imgUserHeader, @NonNull TextView tvGraduateDate,
      @NonNull TextView tvGraduateDetails, @NonNull TextView tvGraduateId,
      @NonNull TextView tvGraduateZhang, @NonNull TextView tvOrg, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleGraduateId,
      @NonNull TextView tvTitleOrg, @NonNull TextView tvTitleType,
      @NonNull TextView tvTitleUserCardId, @NonNull TextView tvTitleUserName,
      @NonNull TextView tvType, @NonNull TextView tvUserCardId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgSeal = imgSeal;
    this.imgUserHeader = imgUserHeader;
    this.tvGraduateDate = tvGraduateDate;
    this.tvGraduateDetails = tvGraduateDetails;
    this.tvGraduateId = tvGraduateId;
    this.tvGraduateZhang = tvGraduateZhang;
    this.tvOrg = tvOrg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleGraduateId = tvTitleGraduateId;
    this.tvTitleOrg = tvTitleOrg;
    this.tvTitleType = tvTitleType;
    this.tvTitleUserCardId = tvTitleUserCardId;
    this.tvTitleUserName = tvTitleUserName;
    this.tvType = tvType;
    this.tvUserCardId = tvUserCardId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so root attributes that depend on a container are not turned into
   * LayoutParams.
   */
  @NonNull
  public static GraduateHenanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraduateHenanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for LayoutParams. With attachToRoot false the call
    // returns the layout root itself, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.graduate_henan, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere from this layout. Every child listed below must be present
   * beneath it.
   */
  @NonNull
  public static GraduateHenanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so breaking out of this block leaves id pointing at
    // the missing view. For example, if img_user_header is absent, imgSeal is found, the second
    // lookup returns null, and the exception below names img_user_header without any later ID
    // being checked.
    missingId: {
      id = R.id.img_seal;
      ImageView imgSeal = ViewBindings.findChildViewById(rootView, id);
      if (imgSeal == null) {
        break missingId;
      }

      id = R.id.img_user_header;
      ImageView imgUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_graduate_date;
      TextView tvGraduateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduateDate == null) {
        break missingId;
      }

      id = R.id.tv_graduate_details;
      TextView tvGraduateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduateDetails == null) {
        break missingId;
      }

      id = R.id.tv_graduate_id;
      TextView tvGraduateId = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduateId == null) {
        break missingId;
      }

      id = R.id.tv_graduate_zhang;
      TextView tvGraduateZhang = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduateZhang == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_graduate_id;
      TextView tvTitleGraduateId = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGraduateId == null) {
        break missingId;
      }

      id = R.id.tv_title_org;
      TextView tvTitleOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrg == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tv_title_user_card_id;
      TextView tvTitleUserCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserCardId == null) {
        break missingId;
      }

      id = R.id.tv_title_user_name;
      TextView tvTitleUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_card_id;
      TextView tvUserCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCardId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast to RelativeLayout can still
      // throw ClassCastException if the root is of another type.
      return new GraduateHenanBinding((RelativeLayout) rootView, imgSeal, imgUserHeader,
          tvGraduateDate, tvGraduateDetails, tvGraduateId, tvGraduateZhang, tvOrg, tvSubTitle,
          tvTitle, tvTitleGraduateId, tvTitleOrg, tvTitleType, tvTitleUserCardId, tvTitleUserName,
          tvType, tvUserCardId, tvUserName);
    }
    // getResourceName converts the numeric ID into its full package:type/entry name for the
    // message, for example ending in id/tv_user_name when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
