/*
 * Binds the item_lecture layout, a RelativeLayout root with one ImageView and two TextViews, to
 * public final fields; inflate builds the tree, and bind checks the three children in turn,
 * building the binding only if none is missing.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class ItemLectureBinding implements ViewBinding {
    public final ImageView imgLectureHeadPortrait;
    private final RelativeLayout rootView;
    public final TextView tvLectureIntroduce;
    public final TextView tvLectureName;

    private ItemLectureBinding(RelativeLayout rootView, ImageView imgLectureHeadPortrait, TextView tvLectureIntroduce, TextView tvLectureName) {
        this.rootView = rootView;
        this.imgLectureHeadPortrait = imgLectureHeadPortrait;
        this.tvLectureIntroduce = tvLectureIntroduce;
        this.tvLectureName = tvLectureName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemLectureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLectureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from the parent's type without
        // attaching it; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lecture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLectureBinding bind(View rootView) {
        // id follows the current lookup, so if the ImageView is found but tv_lecture_introduce is
        // not, the exception names tv_lecture_introduce and tv_lecture_name is never searched.
        int id = R.id.img_lecture_head_portrait;
        ImageView imgLectureHeadPortrait = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_lecture_head_portrait);
        if (imgLectureHeadPortrait != null) {
            id = R.id.tv_lecture_introduce;
            TextView tvLectureIntroduce = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_lecture_introduce);
            if (tvLectureIntroduce != null) {
                id = R.id.tv_lecture_name;
                TextView tvLectureName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_lecture_name);
                if (tvLectureName != null) {
                    // The cast requires rootView to be a RelativeLayout, else ClassCastException
                    // is thrown here.
                    return new ItemLectureBinding((RelativeLayout) rootView, imgLectureHeadPortrait, tvLectureIntroduce, tvLectureName);
                }
            }
        }
        // Converts the numeric ID of the first missing child to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
