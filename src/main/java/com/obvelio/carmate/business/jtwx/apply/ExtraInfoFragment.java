/*
 * Shows the three document images for the apply flow: ID card front, ID card back and driving
 * card. The user can replace each one through the host activity. Each button passes a picture type
 * to JxjyApplyActivity.showPickOrTakeDialog: 2 for the front, 3 for the driving card, 4 for the
 * back. showFacePic uses the same numbers to reload the matching image from the path stored in
 * applyInfo. validateMsg always returns true, so these images never block the step.
 */
package com.obvelio.carmate.business.jtwx.apply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obvelio.carmate.R;
import com.obvelio.carmate.fragment.BaseFragment;

public class ExtraInfoFragment extends BaseFragment implements View.OnClickListener {

    ImageView imgIdCardFront;
    ImageView imgDrivingCard;
    ImageView imgIdCardBack;
    Button btnIdCardFront;
    Button btnDrivingCard;
    Button btnIdCardBack;

    /**
     * Set only in onViewCreated, since this class has no onAttach, so it stays null until the view
     * has been created.
     */
    JxjyApplyActivity applyActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.frag_apply_extra_info, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyActivity = (JxjyApplyActivity) getActivity();
        initView(view);
    }

    private void initView(View view) {

        imgIdCardFront = view.findViewById(R.id.img_id_card_front);
        imgIdCardFront.setOnClickListener(this);
        imgIdCardBack = view.findViewById(R.id.img_id_card_back);
        imgIdCardBack.setOnClickListener(this);
        imgDrivingCard = view.findViewById(R.id.img_driving_card);
        imgDrivingCard.setOnClickListener(this);

        btnIdCardFront = view.findViewById(R.id.btn_id_card_front);
        btnIdCardFront.setOnClickListener(this);
        btnIdCardBack = view.findViewById(R.id.btn_id_card_back);
        btnIdCardBack.setOnClickListener(this);
        btnDrivingCard = view.findViewById(R.id.btn_driving_card);
        btnDrivingCard.setOnClickListener(this);

        // Glide shows the error drawable when the stored path is null or fails to load, so a
        // record without paths displays the template images.
        Glide.with(getContext()).load(applyActivity.applyInfo.getIdCardMaterialsPath())
                .error(R.mipmap.idcard_front)
                .into(imgIdCardFront);
        Glide.with(getContext()).load(applyActivity.applyInfo.getDrivingLicenseMaterialsPath())
                .error(R.mipmap.tempalate)
                .into(imgDrivingCard);
        Glide.with(getContext()).load(applyActivity.applyInfo.getIdCardBackMaterialsPath())
                .error(R.mipmap.idcard_back)
                .into(imgIdCardBack);

    }

    public void showFacePic(int picType) {
        // Returns early for calls made before onViewCreated, when applyActivity and the image
        // views are still null.
        if (applyActivity == null) {
            return;
        }
        // Any type other than 2, 3 or 4 is ignored.
        if (picType == 2) {
            Glide.with(applyActivity).load(applyActivity.applyInfo.getIdCardMaterialsPath())
                    .error(R.mipmap.idcard_front)
                    .into(imgIdCardFront);
        } else if (picType == 3) {
            Glide.with(applyActivity).load(applyActivity.applyInfo.getDrivingLicenseMaterialsPath())
                    .error(R.mipmap.tempalate)
                    .into(imgDrivingCard);
        } else if (picType == 4) {
            Glide.with(applyActivity).load(applyActivity.applyInfo.getIdCardBackMaterialsPath())
                    .error(R.mipmap.idcard_back)
                    .into(imgIdCardBack);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_id_card_front) {
            // Passes this fragment's root view together with the picture type that showFacePic
            // later receives.
            applyActivity.showPickOrTakeDialog(getView(), 2);
        } else if (view.getId() == R.id.btn_driving_card) {
            applyActivity.showPickOrTakeDialog(getView(), 3);
        } else if (view.getId() == R.id.btn_id_card_back) {
            applyActivity.showPickOrTakeDialog(getView(), 4);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public boolean validateMsg() {
        return true;
    }

}
