/*
 * Binds the player's center overlay layout to typed fields, with a RelativeLayout as the root.
 * Callers get an instance in one of two ways: from inflate, which builds the layout and then calls
 * bind, or from bind on a view already inflated from this layout. bind resolves all eleven child
 * views by id before it constructs the binding, so a returned instance never holds a null field.
 * The only state is these final view references, fixed at construction.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

public final class LayoutPlayerExtendCenterBoxBinding implements ViewBinding {
    /**
     * Same object as videoCenterBox, because bind passes the one root view into both parameters.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView appVideoBrightness;
    @NonNull
    public final LinearLayout appVideoBrightnessBox;
    @NonNull
    public final ImageView appVideoBrightnessIcon;
    @NonNull
    public final TextView appVideoFastForward;
    @NonNull
    public final TextView appVideoFastForwardAll;
    @NonNull
    public final LinearLayout appVideoFastForwardBox;
    @NonNull
    public final TextView appVideoFastForwardTarget;
    @NonNull
    public final ProgressBar appVideoLoading;
    @NonNull
    public final TextView appVideoVolume;
    @NonNull
    public final LinearLayout appVideoVolumeBox;
    @NonNull
    public final ImageView appVideoVolumeIcon;
    /**
     * Not looked up by id: bind casts the root view itself into this field, so it and getRoot
     * refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout videoCenterBox;

    /**
     * Private, so bind is the only way in; it stores each argument unchanged, in the order bind
     * passes them.
     */
    private LayoutPlayerExtendCenterBoxBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVideoBrightness, @NonNull LinearLayout appVideoBrightnessBox, @NonNull ImageView appVideoBrightnessIcon, @NonNull TextView appVideoFastForward, @NonNull TextView appVideoFastForwardAll, @NonNull LinearLayout appVideoFastForwardBox, @NonNull TextView appVideoFastForwardTarget, @NonNull ProgressBar appVideoLoading, @NonNull TextView appVideoVolume, @NonNull LinearLayout appVideoVolumeBox, @NonNull ImageView appVideoVolumeIcon, @NonNull RelativeLayout videoCenterBox) {
        this.rootView = rootView;
        this.appVideoBrightness = appVideoBrightness;
        this.appVideoBrightnessBox = appVideoBrightnessBox;
        this.appVideoBrightnessIcon = appVideoBrightnessIcon;
        this.appVideoFastForward = appVideoFastForward;
        this.appVideoFastForwardAll = appVideoFastForwardAll;
        this.appVideoFastForwardBox = appVideoFastForwardBox;
        this.appVideoFastForwardTarget = appVideoFastForwardTarget;
        this.appVideoLoading = appVideoLoading;
        this.appVideoVolume = appVideoVolume;
        this.appVideoVolumeBox = appVideoVolumeBox;
        this.appVideoVolumeIcon = appVideoVolumeIcon;
        this.videoCenterBox = videoCenterBox;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Narrowed from the View type that ViewBinding declares to RelativeLayout, so callers need
        // no cast.
        return rootView;
    }

    @NonNull
    public static LayoutPlayerExtendCenterBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build LayoutParams for the root, so
        // the root's layout_ attributes from the XML take effect only once it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlayerExtendCenterBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root rather than
        // the parent. A given parent only supplies LayoutParams, and the addView below does any
        // attaching.
        View view = inflater.inflate(R.layout.layout_player_extend_center_box, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; a null parent throws
            // NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPlayerExtendCenterBoxBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still holding that lookup's id, and
        // the code after the block turns it into the error. The return at the end of the block
        // runs only when all eleven lookups succeed.
        missingId: {
        // Lookups run in this fixed order and stop at the first miss. If both app_video_brightness
        // and app_video_volume are absent, the error names only app_video_brightness.
        id = R.id.app_video_brightness;
        TextView appVideoBrightness = ViewBindings.findChildViewById(rootView, id);
        if (appVideoBrightness == null) break missingId;
        id = R.id.app_video_brightness_box;
        LinearLayout appVideoBrightnessBox = ViewBindings.findChildViewById(rootView, id);
        if (appVideoBrightnessBox == null) break missingId;
        id = R.id.app_video_brightness_icon;
        ImageView appVideoBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
        if (appVideoBrightnessIcon == null) break missingId;
        id = R.id.app_video_fastForward;
        TextView appVideoFastForward = ViewBindings.findChildViewById(rootView, id);
        if (appVideoFastForward == null) break missingId;
        id = R.id.app_video_fastForward_all;
        TextView appVideoFastForwardAll = ViewBindings.findChildViewById(rootView, id);
        if (appVideoFastForwardAll == null) break missingId;
        id = R.id.app_video_fastForward_box;
        LinearLayout appVideoFastForwardBox = ViewBindings.findChildViewById(rootView, id);
        if (appVideoFastForwardBox == null) break missingId;
        id = R.id.app_video_fastForward_target;
        TextView appVideoFastForwardTarget = ViewBindings.findChildViewById(rootView, id);
        if (appVideoFastForwardTarget == null) break missingId;
        id = R.id.app_video_loading;
        ProgressBar appVideoLoading = ViewBindings.findChildViewById(rootView, id);
        if (appVideoLoading == null) break missingId;
        id = R.id.app_video_volume;
        TextView appVideoVolume = ViewBindings.findChildViewById(rootView, id);
        if (appVideoVolume == null) break missingId;
        id = R.id.app_video_volume_box;
        LinearLayout appVideoVolumeBox = ViewBindings.findChildViewById(rootView, id);
        if (appVideoVolumeBox == null) break missingId;
        id = R.id.app_video_volume_icon;
        ImageView appVideoVolumeIcon = ViewBindings.findChildViewById(rootView, id);
        if (appVideoVolumeIcon == null) break missingId;
        // The root needs no lookup. This cast and the one on the next line throw
        // ClassCastException if the view passed to bind is not a RelativeLayout.
        RelativeLayout videoCenterBox = (RelativeLayout) rootView;
        return new LayoutPlayerExtendCenterBoxBinding((RelativeLayout) rootView, appVideoBrightness, appVideoBrightnessBox, appVideoBrightnessIcon, appVideoFastForward, appVideoFastForwardAll, appVideoFastForwardBox, appVideoFastForwardTarget, appVideoLoading, appVideoVolume, appVideoVolumeBox, appVideoVolumeIcon, videoCenterBox);
        }
        // Converts the failing numeric id to its full resource name, of the form
        // package:id/app_video_loading, so that the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no try block; it means the layout file and this class
        // disagree on a required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
