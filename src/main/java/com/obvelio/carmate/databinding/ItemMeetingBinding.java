/*
 * Holds direct references to the check box and five text views of the item_meeting layout, under a
 * ConstraintLayout root. Callers either inflate the layout with one of the inflate overloads or
 * hand an already inflated view to bind. Both routes end in bind, which looks up each required
 * child by id. It then either builds the holder or throws, naming the first id it could not find.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemMeetingBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the given root to ConstraintLayout only after all
   * lookups succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null. bind only constructs
   * the holder after all six lookups have found a view.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvMeetingDate;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingNum;

  @NonNull
  public final TextView tvMeetingSpeaker;

  @NonNull
  public final TextView tvMeetingTime;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null.
   */
  private ItemMeetingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvMeetingDate, @NonNull TextView tvMeetingName,
      @NonNull TextView tvMeetingNum, @NonNull TextView tvMeetingSpeaker,
      @NonNull TextView tvMeetingTime) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingNum = tvMeetingNum;
    this.tvMeetingSpeaker = tvMeetingSpeaker;
    this.tvMeetingTime = tvMeetingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attachment always happens
    // separately. That way the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_meeting, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // Lookups run in a fixed order. If both tv_meeting_date and tv_meeting_time are absent, the
    // error names tv_meeting_date, because the block is left at the first miss.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_meeting_date;
      TextView tvMeetingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingDate == null) {
        break missingId;
      }

      id = R.id.tv_meeting_name;
      TextView tvMeetingName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_num;
      TextView tvMeetingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingNum == null) {
        break missingId;
      }

      id = R.id.tv_meeting_speaker;
      TextView tvMeetingSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      return new ItemMeetingBinding((ConstraintLayout) rootView, cbCheck, tvMeetingDate,
          tvMeetingName, tvMeetingNum, tvMeetingSpeaker, tvMeetingTime);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
