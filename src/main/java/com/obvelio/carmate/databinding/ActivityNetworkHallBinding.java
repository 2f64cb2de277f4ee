/*
 * Binds the activity_network_hall layout to nine child views under a ConstraintLayout root: a
 * Button, two EditTexts, two RelativeLayouts, two title TextViews and two plain Views. inflate
 * builds the tree and forwards it to bind. bind finds each child by id in a fixed order and
 * constructs the binding only once all nine are present.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ActivityNetworkHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnterMeeting;

  @NonNull
  public final EditText etMeetingNum;

  @NonNull
  public final EditText etStuName;

  @NonNull
  public final RelativeLayout rlMeetingNum;

  @NonNull
  public final RelativeLayout rlStuName;

  @NonNull
  public final TextView tvMeetingNumTitle;

  @NonNull
  public final TextView tvStuNameTitle;

  /**
   * vLineMeetingNum and vLineUserName are typed as plain View, so any view class in the layout
   * satisfies their lookups in bind.
   */
  @NonNull
  public final View vLineMeetingNum;

  @NonNull
  public final View vLineUserName;

  private ActivityNetworkHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnterMeeting, @NonNull EditText etMeetingNum,
      @NonNull EditText etStuName, @NonNull RelativeLayout rlMeetingNum,
      @NonNull RelativeLayout rlStuName, @NonNull TextView tvMeetingNumTitle,
      @NonNull TextView tvStuNameTitle, @NonNull View vLineMeetingNum,
      @NonNull View vLineUserName) {
    this.rootView = rootView;
    this.btnEnterMeeting = btnEnterMeeting;
    this.etMeetingNum = etMeetingNum;
    this.etStuName = etStuName;
    this.rlMeetingNum = rlMeetingNum;
    this.rlStuName = rlStuName;
    this.tvMeetingNumTitle = tvMeetingNumTitle;
    this.tvStuNameTitle = tvStuNameTitle;
    this.vLineMeetingNum = vLineMeetingNum;
    this.vLineUserName = vLineUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added with addView only when asked, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_network_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkHallBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, and on the first null the break exits with id still set
    // to that view. For example, rl_stu_name is reported when the four views before it exist but
    // it does not.
    missingId: {
      id = R.id.btn_enter_meeting;
      Button btnEnterMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterMeeting == null) {
        break missingId;
      }

      id = R.id.et_meeting_num;
      EditText etMeetingNum = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingNum == null) {
        break missingId;
      }

      id = R.id.et_stu_name;
      EditText etStuName = ViewBindings.findChildViewById(rootView, id);
      if (etStuName == null) {
        break missingId;
      }

      id = R.id.rl_meeting_num;
      RelativeLayout rlMeetingNum = ViewBindings.findChildViewById(rootView, id);
      if (rlMeetingNum == null) {
        break missingId;
      }

      id = R.id.rl_stu_name;
      RelativeLayout rlStuName = ViewBindings.findChildViewById(rootView, id);
      if (rlStuName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_num_title;
      TextView tvMeetingNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_stu_name_title;
      TextView tvStuNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStuNameTitle == null) {
        break missingId;
      }

      id = R.id.v_line_meeting_num;
      View vLineMeetingNum = ViewBindings.findChildViewById(rootView, id);
      if (vLineMeetingNum == null) {
        break missingId;
      }

      id = R.id.v_line_user_name;
      View vLineUserName = ViewBindings.findChildViewById(rootView, id);
      if (vLineUserName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type, even though every child was found.
      return new ActivityNetworkHallBinding((ConstraintLayout) rootView, btnEnterMeeting,
          etMeetingNum, etStuName, rlMeetingNum, rlStuName, tvMeetingNumTitle, tvStuNameTitle,
          vLineMeetingNum, vLineUserName);
    }
    // The exception names the missing view by its resource name, so the message shows which layout
    // entry lacks the expected id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
