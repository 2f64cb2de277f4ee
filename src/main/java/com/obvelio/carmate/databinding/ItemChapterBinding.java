/*
 * Gives typed access to the fold image and the three text views of the item_chapter layout.
 * Inflation and binding are split so a root built elsewhere can be bound too. inflate creates the
 * view tree, and bind resolves each child in order and builds the binding only once all four
 * exist. The fields are final and public, so callers read the views directly for the life of the
 * binding.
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

public final class ItemChapterBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView imgFold;

  @NonNull public final TextView tvChapterName;

  @NonNull public final TextView tvChapterOrder;

  @NonNull public final TextView tvChapterProcess;

  private ItemChapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFold,
      @NonNull TextView tvChapterName, @NonNull TextView tvChapterOrder,
      @NonNull TextView tvChapterProcess) {
    this.rootView = rootView;
    this.imgFold = imgFold;
    this.tvChapterName = tvChapterName;
    this.tvChapterOrder = tvChapterOrder;
    this.tvChapterProcess = tvChapterProcess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the result is the layout root rather than the parent.
    // Attaching is done afterwards, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor and fall through to the error
    // path with id still set to the view that was not found. For example, if only tv_chapter_order
    // is absent, the message names tv_chapter_order.
    missingId: {
      id = R.id.img_fold;
      ImageView imgFold = ViewBindings.findChildViewById(rootView, id);
      if (imgFold == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_chapter_order;
      TextView tvChapterOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterOrder == null) {
        break missingId;
      }

      id = R.id.tv_chapter_process;
      TextView tvChapterProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterProcess == null) {
        break missingId;
      }

      return new ItemChapterBinding((RelativeLayout) rootView, imgFold, tvChapterName,
          tvChapterOrder, tvChapterProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
