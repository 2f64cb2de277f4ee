/*
 * Inflates the welcome layout resource and gives final, typed references to its root
 * ConstraintLayout and four child views found by id. Callers can get an instance only through
 * inflate or bind. inflate builds the view tree and passes its root to bind, which looks up every
 * child and only then calls the private constructor, so a returned binding never holds a null
 * view.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvelio.carmate.R;

public final class ActivityLayoutWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIndicatorOne;

  @NonNull
  public final ImageView imgIndicatorTwo;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ViewPager vpPager;

  private ActivityLayoutWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIndicatorOne, @NonNull ImageView imgIndicatorTwo,
      @NonNull LinearLayout indicator, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.imgIndicatorOne = imgIndicatorOne;
    this.imgIndicatorTwo = imgIndicatorTwo;
    this.indicator = indicator;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater never attaches the root itself. The parent is
    // still passed so that the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.activity_layout_welcome, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out of this labeled block to the throw below, with id still set to
    // the lookup that failed. Only a full run reaches the return.
    missingId: {
      id = R.id.img_indicator_one;
      ImageView imgIndicatorOne = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorOne == null) {
        break missingId;
      }

      id = R.id.img_indicator_two;
      ImageView imgIndicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorTwo == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityLayoutWelcomeBinding((ConstraintLayout) rootView, imgIndicatorOne,
          imgIndicatorTwo, indicator, vpPager);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // view, for example one ending in id/vp_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
