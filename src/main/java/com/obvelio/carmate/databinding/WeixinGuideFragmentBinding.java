/*
 * Binds the weixin_guide_fragment layout, a LinearLayout root, to a typed reference to its btnSure
 * Button. The inflate overloads inflate the layout detached, add the root to a parent only if
 * asked, and hand off to bind. bind throws NullPointerException naming the ID if the button cannot
 * be found.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class WeixinGuideFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  private WeixinGuideFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure) {
    this.rootView = rootView;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeixinGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeixinGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the LinearLayout root, which bind needs for its
    // cast and for its child search.
    View root = inflater.inflate(R.layout.weixin_guide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeixinGuideFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      return new WeixinGuideFragmentBinding((LinearLayout) rootView, btnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name that getResourceName produced for btn_sure, in
    // package:type/entry form, so the absent view can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
