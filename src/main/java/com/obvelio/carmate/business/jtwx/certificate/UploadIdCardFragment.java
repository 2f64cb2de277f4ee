/*
 * Collects both sides of an identity card as photos and uploads them together in one request. The
 * hosting JtwxCertificateActivity keeps the front image in bitMap and the back image in
 * idCardBackBitmap, and it runs the pick-or-take dialog for either side. onPickEnd uses its type
 * argument to refresh the matching preview. Upload is refused until both bitmaps exist; then both
 * are encoded and posted, and the activity closes on success.
 */
package com.obvelio.carmate.business.jtwx.certificate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.certificate.request.UploadFaceRequest;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.utils.BitmapUtil;
import com.obvelio.carmate.utils.ToastUtil;

public class UploadIdCardFragment extends BaseFragment implements View.OnClickListener, JtwxCertificateActivity.OnPickPhotoEnd {
    JtwxCertificateActivity activity;
    Button btnUpload;
    ImageView imgIdCardFront;
    ImageView imgIdCardBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.frag_upload_id_card, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires JtwxCertificateActivity as host, and the registration routes pick
        // results to onPickEnd.
        activity = (JtwxCertificateActivity) getActivity();
        activity.setOnPickPhotoEnd(this);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        imgIdCardFront = (ImageView) findViewById(R.id.img_id_card_front);
        imgIdCardFront.setOnClickListener(this);

        imgIdCardBack = (ImageView) findViewById(R.id.img_id_card_back);
        imgIdCardBack.setOnClickListener(this);

        btnUpload = (Button) findViewById(R.id.btn_upload);
        btnUpload.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void uploadIdCard() {

        // The front side is checked before the back, so if both are missing only the front-side
        // message appears.
        if (activity.bitMap == null) {
            ToastUtil.show(getContext(), "请先选择或拍摄身份证头像面图片");
            return;
        }
        if (activity.idCardBackBitmap == null) {
            ToastUtil.show(getContext(), "请先选择或拍摄身份证国徽面图片");
            return;
        }

        // Both images travel in the same request type used for the face upload, through its two
        // id-card fields, together with the user id.
        UploadFaceRequest request = new UploadFaceRequest();
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        // Each side is encoded the same way and prefixed with a base64 JPEG data URI header.
        String idCardFrontImg = BitmapUtil.transImage(70, activity.bitMap, 0);
        request.setIdCardMaterialsFileStream("data:image/jpg;base64," + idCardFrontImg);

        String idCardBackImg = BitmapUtil.transImage(70, activity.idCardBackBitmap, 0);
        request.setIdCardBackMaterialsFileStream("data:image/jpg;base64," + idCardBackImg);

        // On success the activity closes. On failure the base handling runs and then a fixed toast
        // appears; nothing here clears the bitmaps, so the user can retry.
        HttpApis.httpPost(request, activity, new ProgressDispose<Object>(this, "数据请求中...") {
            @Override
            public void onNext(Object o) {
                ToastUtil.show(getContext(), "身份证上传成功。");
                activity.finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.show(getContext(), "身份证上传失败。");
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_id_card_front) {
            activity.showPickOrTakeDialog(imgIdCardFront);
        } else if (v.getId() == R.id.img_id_card_back) {
            // The extra true argument is the only difference between the back-side call and the
            // front-side call in this class.
            activity.showPickOrTakeDialog(imgIdCardBack, true);
        } else if (v.getId() == R.id.btn_upload) {
            uploadIdCard();
        }
    }

    @Override
    public void onPickEnd(int type) {
        // Type 1 refreshes the front preview from bitMap. Every other value is treated as the back
        // side, so for example 2 shows idCardBackBitmap.
        if (type == 1) {
            imgIdCardFront.setImageBitmap(activity.bitMap);
        } else {
            imgIdCardBack.setImageBitmap(activity.idCardBackBitmap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
