/*
 * Binds the activity_networkhall_manage layout to seven child views under a LinearLayout root. The
 * children are two Buttons, a filter EditText, a bottom LinearLayout, a SmartRefreshLayout from
 * the scwang refresh library, a RecyclerView and a divider View. inflate creates the tree and
 * hands it to bind, which resolves each id in order and builds the binding only when all are
 * present. Unlike the ConstraintLayout-rooted bindings, getRoot here returns a LinearLayout.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNetworkhallManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckAll;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EditText etMeetingFilter;

  @NonNull
  public final LinearLayout llMeetingBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayoutMeeting;

  @NonNull
  public final RecyclerView rvMeetingList;

  @NonNull
  public final View viewButtonDivider;

  private ActivityNetworkhallManageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckAll, @NonNull Button btnDelete,
      @NonNull EditText etMeetingFilter, @NonNull LinearLayout llMeetingBottom,
      @NonNull SmartRefreshLayout refreshLayoutMeeting, @NonNull RecyclerView rvMeetingList,
      @NonNull View viewButtonDivider) {
    this.rootView = rootView;
    this.btnCheckAll = btnCheckAll;
    this.btnDelete = btnDelete;
    this.etMeetingFilter = etMeetingFilter;
    this.llMeetingBottom = llMeetingBottom;
    this.refreshLayoutMeeting = refreshLayoutMeeting;
    this.rvMeetingList = rvMeetingList;
    this.viewButtonDivider = viewButtonDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkhallManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkhallManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_networkhall_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkhallManageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a null result and the break, the exception below
    // reports the first missing view in this order.
    missingId: {
      id = R.id.btn_check_all;
      Button btnCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAll == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.et_meeting_filter;
      EditText etMeetingFilter = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingFilter == null) {
        break missingId;
      }

      id = R.id.ll_meeting_bottom;
      LinearLayout llMeetingBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingBottom == null) {
        break missingId;
      }

      // The id keeps the layout's mixed spelling refreshLayout_meeting while the field is
      // refreshLayoutMeeting, so renaming the id in the layout means changing this line too.
      id = R.id.refreshLayout_meeting;
      SmartRefreshLayout refreshLayoutMeeting = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutMeeting == null) {
        break missingId;
      }

      id = R.id.rv_meeting_list;
      RecyclerView rvMeetingList = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetingList == null) {
        break missingId;
      }

      id = R.id.view_button_divider;
      View viewButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; a root of any other class
      // throws ClassCastException here.
      return new ActivityNetworkhallManageBinding((LinearLayout) rootView, btnCheckAll, btnDelete,
          etMeetingFilter, llMeetingBottom, refreshLayoutMeeting, rvMeetingList,
          viewButtonDivider);
    }
    // The failing id's resource name goes into the message, so a missing btn_delete, for instance,
    // is reported under that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
