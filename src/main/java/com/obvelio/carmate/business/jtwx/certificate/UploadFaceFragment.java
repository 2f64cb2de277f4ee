/*
 * Lets the user pick or take a face photo and uploads it as the face template for the logged-in
 * user. The hosting JtwxCertificateActivity holds the chosen bitmap and runs the photo dialog, and
 * onPickEnd only shows that bitmap in the preview. Tapping upload checks that a bitmap exists,
 * encodes it and posts it. On success it updates the in-memory login flag and then closes the
 * activity.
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

public class UploadFaceFragment extends BaseFragment implements View.OnClickListener,JtwxCertificateActivity.OnPickPhotoEnd {
    JtwxCertificateActivity activity;
    ImageView imgPickOrTake;
    Button btnUpload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.frag_upload_face, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires JtwxCertificateActivity as host, and the registration lets that
        // activity's pick result reach onPickEnd.
        activity = (JtwxCertificateActivity) getActivity();
        activity.setOnPickPhotoEnd(this);
        initView(view);
    }

    /**
     * 初始化View
     */
    private void initView(View view) {
        imgPickOrTake = (ImageView) view.findViewById(R.id.img_pick_or_take);
        imgPickOrTake.setOnClickListener(this);
        btnUpload = (Button) view.findViewById(R.id.btn_upload);
        btnUpload.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void uploadFace() {
        // Without a selected bitmap nothing is encoded or sent.
        if (activity.bitMap == null) {
            ToastUtil.show(getContext(), "请先选择人脸图片或者拍照人脸照片");
            return;
        }

        UploadFaceRequest request = new UploadFaceRequest();
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        String imageStr = BitmapUtil.transImage(70, activity.bitMap, 0);
        // The encoded image gets a data URI prefix that marks it as base64 JPEG.
        request.setFaceImageMaterialsFileStream("data:image/jpg;base64," + imageStr);
        HttpApis.httpPost(request, activity, new ProgressDispose<Object>(activity, "数据请求中...") {
            @Override
            public void onNext(Object o) {
                ToastUtil.show(getContext(), "人脸模版上传成功。");
                // Sets hasFaceImageTemplate to 1 on the cached login result, so the in-memory
                // login state records the template without a new login.
                MyApplication.mApplication.getLoginResult().setHasFaceImageTemplate(1);
                activity.finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base class handling runs, the toast shows the throwable's own message
                // rather than a fixed failure text.
                ToastUtil.show(getContext(), e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tapping the image opens the activity's pick-or-take dialog for that preview, and the
        // upload button starts uploadFace.
        if (v.getId() == R.id.img_pick_or_take) {
            ((JtwxCertificateActivity) getActivity()).showPickOrTakeDialog(imgPickOrTake);
        } else if (v.getId() == R.id.btn_upload) {
            uploadFace();
        }
    }

    @Override
    public void onPickEnd(int type) {
        // type is ignored because the single preview always shows activity.bitMap.
        imgPickOrTake.setImageBitmap(activity.bitMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
