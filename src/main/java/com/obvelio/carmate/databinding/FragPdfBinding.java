/*
 * Gives typed access to the five named child views of the frag_pdf layout, whose root is a
 * RelativeLayout. The inflate overloads build that layout and hand its root to bind. bind finds
 * each child by id and returns an instance only when all five are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class FragPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTitlePdfNext;

  @NonNull
  public final ImageView imgPdfTitleBack;

  /**
   * pdfview is declared as a WebView, so the view with id pdfview must be a WebView or a subclass;
   * any other class makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final WebView pdfview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPdfTitle;

  private FragPdfBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTitlePdfNext,
      @NonNull ImageView imgPdfTitleBack, @NonNull WebView pdfview, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvPdfTitle) {
    this.rootView = rootView;
    this.btnTitlePdfNext = btnTitlePdfNext;
    this.imgPdfTitleBack = imgPdfTitleBack;
    this.pdfview = pdfview;
    this.rlTitle = rlTitle;
    this.tvPdfTitle = tvPdfTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent, which
    // bind needs because it casts that view to RelativeLayout; when attachment is requested, it is
    // done with addView.
    View root = inflater.inflate(R.layout.frag_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several views are absent, only the first in this order is named in the exception,
    // starting with btn_title_pdf_next.
    missingId: {
      id = R.id.btn_title_pdf_next;
      Button btnTitlePdfNext = ViewBindings.findChildViewById(rootView, id);
      if (btnTitlePdfNext == null) {
        break missingId;
      }

      id = R.id.img_pdf_title_back;
      ImageView imgPdfTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPdfTitleBack == null) {
        break missingId;
      }

      id = R.id.pdfview;
      WebView pdfview = ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_pdf_title;
      TextView tvPdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfTitle == null) {
        break missingId;
      }

      // The root cast requires the top element of frag_pdf to be a RelativeLayout.
      return new FragPdfBinding((RelativeLayout) rootView, btnTitlePdfNext, imgPdfTitleBack, pdfview,
          rlTitle, tvPdfTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
