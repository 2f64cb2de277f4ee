/*
 * Binds the fragment_update_apk layout's RelativeLayout root, four TextViews and one ProgressBar
 * to non-null final fields. inflate produces the view tree and passes it to bind. bind looks up
 * each child by ID and builds the instance through the private constructor, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class FragmentUpdateApkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentDownSize;

  @NonNull
  public final TextView downMark;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressPcent;

  @NonNull
  public final TextView totalDownSize;

  private FragmentUpdateApkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentDownSize, @NonNull TextView downMark, @NonNull ProgressBar progress,
      @NonNull TextView progressPcent, @NonNull TextView totalDownSize) {
    this.rootView = rootView;
    this.currentDownSize = currentDownSize;
    this.downMark = downMark;
    this.progress = progress;
    this.progressPcent = progressPcent;
    this.totalDownSize = totalDownSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater derives the root's
    // LayoutParams from it while still returning the layout root. The separate addView attaches
    // the root only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_update_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateApkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it naming the absent view. Lookups run
    // currentDownSize, downMark, progress, progressPcent, totalDownSize, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.currentDownSize;
      TextView currentDownSize = ViewBindings.findChildViewById(rootView, id);
      if (currentDownSize == null) {
        break missingId;
      }

      id = R.id.downMark;
      TextView downMark = ViewBindings.findChildViewById(rootView, id);
      if (downMark == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressPcent;
      TextView progressPcent = ViewBindings.findChildViewById(rootView, id);
      if (progressPcent == null) {
        break missingId;
      }

      id = R.id.totalDownSize;
      TextView totalDownSize = ViewBindings.findChildViewById(rootView, id);
      if (totalDownSize == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails here with
      // ClassCastException, after all five children were found.
      return new FragmentUpdateApkBinding((RelativeLayout) rootView, currentDownSize, downMark,
          progress, progressPcent, totalDownSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
