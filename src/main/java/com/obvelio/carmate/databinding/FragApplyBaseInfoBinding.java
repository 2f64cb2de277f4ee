/*
 * Holds typed references to the views of the frag_apply_base_info layout, so callers never repeat
 * id lookups. Instances come only from bind, which both inflate overloads call after inflating the
 * layout. bind finds each required child under the root, then either hands them all to the private
 * constructor or throws, naming the first id it could not find. All fields are final and set once,
 * so a binding stays tied to the one view tree it was built from, and getRoot returns that tree's
 * scrolling container.
 */
package com.obvelio.carmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelio.carmate.R;

/** A special purpose data binding class for the layout R.layout.frag_apply_base_info. */
public final class FragApplyBaseInfoBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the view it is given to NestedScrollView, so a
     * layout whose top element has another type fails there with ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Only this field and etPhone are bound as EditText. The name, sex, nation, birthday and ID
     * card values are reached through TextView fields instead.
     */
    @NonNull
    public final EditText etIdCardAddress;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView imgBirthdayArrow;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView imgNationArrow;

    @NonNull
    public final ImageView imgSexArrow;

    @NonNull
    public final RelativeLayout rlBirthday;

    @NonNull
    public final RelativeLayout rlIdCard;

    @NonNull
    public final RelativeLayout rlIdCardAddress;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlNation;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final RelativeLayout rlSex;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvBirthdayName;

    @NonNull
    public final TextView tvHeadImgTitle;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvIdCardAddressTitle;

    @NonNull
    public final TextView tvIdCardTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvNation;

    @NonNull
    public final TextView tvNationTitle;

    @NonNull
    public final TextView tvPhoneTitle;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvSexTitle;

    /**
     * Private, so bind is the only path to an instance, and bind calls it only after every lookup
     * has returned non-null. Each argument is a reference into the inflated tree, so the fields
     * point at live views.
     */
    private FragApplyBaseInfoBinding(@NonNull NestedScrollView rootView,
        @NonNull EditText etIdCardAddress, @NonNull EditText etPhone,
        @NonNull ImageView imgBirthdayArrow, @NonNull ImageView imgHead,
        @NonNull ImageView imgNationArrow, @NonNull ImageView imgSexArrow,
        @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlIdCard,
        @NonNull RelativeLayout rlIdCardAddress, @NonNull RelativeLayout rlName,
        @NonNull RelativeLayout rlNation, @NonNull RelativeLayout rlPhone,
        @NonNull RelativeLayout rlSex, @NonNull TextView tvBirthday,
        @NonNull TextView tvBirthdayName, @NonNull TextView tvHeadImgTitle,
        @NonNull TextView tvIdCard, @NonNull TextView tvIdCardAddressTitle,
        @NonNull TextView tvIdCardTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
        @NonNull TextView tvNation, @NonNull TextView tvNationTitle,
        @NonNull TextView tvPhoneTitle, @NonNull TextView tvSex, @NonNull TextView tvSexTitle) {
        this.rootView = rootView;
        this.etIdCardAddress = etIdCardAddress;
        this.etPhone = etPhone;
        this.imgBirthdayArrow = imgBirthdayArrow;
        this.imgHead = imgHead;
        this.imgNationArrow = imgNationArrow;
        this.imgSexArrow = imgSexArrow;
        this.rlBirthday = rlBirthday;
        this.rlIdCard = rlIdCard;
        this.rlIdCardAddress = rlIdCardAddress;
        this.rlName = rlName;
        this.rlNation = rlNation;
        this.rlPhone = rlPhone;
        this.rlSex = rlSex;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayName = tvBirthdayName;
        this.tvHeadImgTitle = tvHeadImgTitle;
        this.tvIdCard = tvIdCard;
        this.tvIdCardAddressTitle = tvIdCardAddressTitle;
        this.tvIdCardTitle = tvIdCardTitle;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvNation = tvNation;
        this.tvNationTitle = tvNationTitle;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvSex = tvSex;
        this.tvSexTitle = tvSexTitle;
    }

    /**
     * Returns the view bind received. After inflate(inflater) the layout has no parent yet, so
     * this is the caller's only handle for putting it on screen.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout attributes are not
     * turned into LayoutParams and the caller must place getRoot() itself.
     */
    @NonNull
    public static FragApplyBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragApplyBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams for the root, but
        // attachToRoot stays false. LayoutInflater returns the parent when it attaches, and bind
        // needs the layout's own root, so attaching is done by the next step instead.
        View root = inflater.inflate(R.layout.frag_apply_base_info, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation has already succeeded at this point, so any exception from bind means an id is
        // missing from the inflated tree.
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the views beneath rootView
     * and returns null when none has the id. Lookups run in field order and stop at the first
     * null, so only one missing id is reported even when several are absent.
     */
    @NonNull
    public static FragApplyBaseInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception below.
        int id;
        // The block is left either by the return at its end or by a break. Falling out of it means
        // a view was not found, and id still holds that view's id.
        missingId: {
            id = R.id.et_id_card_address;
            EditText etIdCardAddress = ViewBindings.findChildViewById(rootView, id);
            if (etIdCardAddress == null) {
                break missingId;
            }

            // Example: if the layout has et_id_card_address but not et_phone, id becomes
            // R.id.et_phone, this lookup yields null, and the break skips every later lookup, so
            // the message names et_phone.
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.img_birthday_arrow;
            ImageView imgBirthdayArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgBirthdayArrow == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_nation_arrow;
            ImageView imgNationArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgNationArrow == null) {
                break missingId;
            }

            id = R.id.img_sex_arrow;
            ImageView imgSexArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgSexArrow == null) {
                break missingId;
            }

            id = R.id.rl_birthday;
            RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
            if (rlBirthday == null) {
                break missingId;
            }

            id = R.id.rl_id_card;
            RelativeLayout rlIdCard = ViewBindings.findChildViewById(rootView, id);
            if (rlIdCard == null) {
                break missingId;
            }

            id = R.id.rl_id_card_address;
            RelativeLayout rlIdCardAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlIdCardAddress == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rl_nation;
            RelativeLayout rlNation = ViewBindings.findChildViewById(rootView, id);
            if (rlNation == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.rl_sex;
            RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
            if (rlSex == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_birthday_name;
            TextView tvBirthdayName = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthdayName == null) {
                break missingId;
            }

            id = R.id.tv_head_img_title;
            TextView tvHeadImgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadImgTitle == null) {
                break missingId;
            }

            id = R.id.tv_id_card;
            TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_id_card_address_title;
            TextView tvIdCardAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_id_card_title;
            TextView tvIdCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_nation;
            TextView tvNation = ViewBindings.findChildViewById(rootView, id);
            if (tvNation == null) {
                break missingId;
            }

            id = R.id.tv_nation_title;
            TextView tvNationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNationTitle == null) {
                break missingId;
            }

            id = R.id.tv_phone_title;
            TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_sex_title;
            TextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSexTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view, so each argument meets the
            // @NonNull field contracts.
            return new FragApplyBaseInfoBinding((NestedScrollView) rootView, etIdCardAddress, etPhone,
                imgBirthdayArrow, imgHead, imgNationArrow, imgSexArrow, rlBirthday, rlIdCard,
                rlIdCardAddress, rlName, rlNation, rlPhone, rlSex, tvBirthday, tvBirthdayName,
                tvHeadImgTitle, tvIdCard, tvIdCardAddressTitle, tvIdCardTitle, tvName, tvNameTitle,
                tvNation, tvNationTitle, tvPhoneTitle, tvSex, tvSexTitle);
        }
        // getResourceName turns the saved int into a full package:type/entry name, so the message
        // names the view rather than a bare number. It throws Resources.NotFoundException if the
        // id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is built on this path, because the constructor is never called once a lookup
        // has failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
