/*
 * Holds typed references to the views of the frag_mine layout, so callers can reach them without
 * looking up ids themselves. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each required child by id in a fixed order and either returns a
 * fully populated instance or throws. The constructor is private and is called only from bind, so
 * every public field is set once, and the root is exposed through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class FragMineBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type; bind obtains it
   * by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven divider fields, dividerFive through dividerZero, are plain View, so bind accepts a
   * view of any View subclass that has the matching id.
   */
  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerFore;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerZero;

  @NonNull
  public final ImageView imgHead;

  /**
   * Declared RelativeLayout, so if the view with id rl_top is another class, the assignment in
   * bind throws a ClassCastException rather than reporting it as absent.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCourseCard;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMyCollect;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtCopyRight;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field is null;
   * the constructor itself checks nothing.
   */
  private FragMineBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerFive,
      @NonNull View dividerFore, @NonNull View dividerOne, @NonNull View dividerSix,
      @NonNull View dividerThree, @NonNull View dividerTwo, @NonNull View dividerZero,
      @NonNull ImageView imgHead, @NonNull RelativeLayout rlTop, @NonNull TextView tvAbout,
      @NonNull TextView tvCourseCard, @NonNull TextView tvGuide, @NonNull TextView tvKefu,
      @NonNull TextView tvMyCollect, @NonNull TextView tvMyOrder, @NonNull TextView tvName,
      @NonNull TextView txtCopyRight) {
    this.rootView = rootView;
    this.dividerFive = dividerFive;
    this.dividerFore = dividerFore;
    this.dividerOne = dividerOne;
    this.dividerSix = dividerSix;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.dividerZero = dividerZero;
    this.imgHead = imgHead;
    this.rlTop = rlTop;
    this.tvAbout = tvAbout;
    this.tvCourseCard = tvCourseCard;
    this.tvGuide = tvGuide;
    this.tvKefu = tvKefu;
    this.tvMyCollect = tvMyCollect;
    this.tvMyOrder = tvMyOrder;
    this.tvName = tvName;
    this.txtCopyRight = txtCopyRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params suited to
    // parent, yet still return the layout's own root rather than parent, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out of
    // this block, id still names that view. For example, if tv_about and tv_name are both absent,
    // tv_about is checked first and is the one reported.
    missingId: {
      id = R.id.divider_five;
      View dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = R.id.divider_fore;
      View dividerFore = ViewBindings.findChildViewById(rootView, id);
      if (dividerFore == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_six;
      View dividerSix = ViewBindings.findChildViewById(rootView, id);
      if (dividerSix == null) {
        break missingId;
      }

      id = R.id.divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.divider_zero;
      View dividerZero = ViewBindings.findChildViewById(rootView, id);
      if (dividerZero == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_course_card;
      TextView tvCourseCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCard == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_my_collect;
      TextView tvMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollect == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_copy_right;
      TextView txtCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRight == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the passed root
      // itself to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragMineBinding((ConstraintLayout) rootView, dividerFive, dividerFore, dividerOne,
          dividerSix, dividerThree, dividerTwo, dividerZero, imgHead, rlTop, tvAbout, tvCourseCard,
          tvGuide, tvKefu, tvMyCollect, tvMyOrder, tvName, txtCopyRight);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
