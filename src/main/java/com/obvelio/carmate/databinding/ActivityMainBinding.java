/*
 * Gives typed access to the four views of layout activity_main, including a NoScrollViewPager from
 * the app's customview package. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up rb_index, rb_mine, rg_bottom and viewpager in that order and constructs the object
 * only when all are found, so the fields are never null. The first missing id is reported through
 * a NullPointerException.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;
import com.obvelio.carmate.customview.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbIndex;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioGroup rgBottom;

  /**
   * Typed as the app's NoScrollViewPager, so the view with id viewpager in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private; bind is the only caller, after all four lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbIndex,
      @NonNull RadioButton rbMine, @NonNull RadioGroup rgBottom,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.rbIndex = rbIndex;
    this.rbMine = rbMine;
    this.rgBottom = rgBottom;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, so it returns the layout root itself rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view leaves this block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.rb_index;
      RadioButton rbIndex = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The found view is assigned as NoScrollViewPager, so a view of another type under this id
      // would fail here rather than in the caller.
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one.
      return new ActivityMainBinding((ConstraintLayout) rootView, rbIndex, rbMine, rgBottom,
          viewpager);
    }
    // Example: if rg_bottom is absent, id holds R.id.rg_bottom and the message ends with
    // id/rg_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
