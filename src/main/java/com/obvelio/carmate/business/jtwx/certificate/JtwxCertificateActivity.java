/*
 * Hosts one of four upload screens, chosen by the "certificate_type" extra, and gives them a
 * shared photo-picking flow. A fragment calls showPickOrTakeDialog, which records whether the
 * photo is the ID card back side and offers camera or gallery. The camera path shows a tip,
 * requests CAMERA, then captures into a fixed cache file; the gallery path opens an image chooser.
 * onActivityResult decodes the returned image into idCardBackBitmap or bitMap, recycling the old
 * one, and reports 2 or 1 to the listener set with setOnPickPhotoEnd. isIdCardBack is kept in
 * instance state so the choice survives recreation while another app is in front.
 */
package com.obvelio.carmate.business.jtwx.certificate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.customview.FlipShareView;
import com.obvelio.carmate.customview.ShareItem;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.PhotoBitmapUtils;
import com.obvelio.carmate.utils.RequestCode;
import com.obvelio.carmate.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

public class JtwxCertificateActivity extends NormalActivity {

    /**
     * Values of the "certificate_type" extra that choose the fragment and title; the manager list
     * sends its row position plus one, so rows 0–3 map to these 1–4 in order ID card, driving, job
     * card, face.
     */
    public static final int UPLOAD_ID_CARD = 1;
    public static final int UPLOAD_DRIVING_CARD = 2;
    public static final int UPLOAD_JOB_CARD = 3;
    public static final int UPLOAD_FACE = 4;

    /**
     * Two result slots: idCardBackBitmap takes a pick made with isIdCardBack true, bitMap takes
     * every other pick; fragments read them after onPickEnd says which one changed.
     */
    Bitmap idCardBackBitmap;
    Bitmap bitMap;
    /**
     * Capture target URI, only logged on return; the photo itself is reread from the cache file
     * path.
     */
    Uri imageUri;
    private OnPickPhotoEnd onPickPhotoEnd;
    /**
     * Decides which slot the next result fills; set by showPickOrTakeDialog before the picker
     * opens.
     */
    boolean isIdCardBack;
    private int businessType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The activity can be recreated while the camera or gallery is in front; without this
        // restore, a back-side photo would land in bitMap.
        if (savedInstanceState != null) {
            isIdCardBack = savedInstanceState.getBoolean("isIdCardBack");
        }
        // -1 when the extra is missing, which matches no branch, so no fragment is committed and
        // the title stays empty.
        businessType = getIntent().getIntExtra("certificate_type", -1);
        setTitle();
        if (businessType == UPLOAD_FACE) {
            commitFragment(R.id.baseLayout, new UploadFaceFragment());
        } else if (businessType == UPLOAD_ID_CARD) {
            commitFragment(R.id.baseLayout, new UploadIdCardFragment());
        } else if (businessType == UPLOAD_DRIVING_CARD) {
            commitFragment(R.id.baseLayout, new UploadDrivingCardFragment());
        } else if (businessType == UPLOAD_JOB_CARD) {
            commitFragment(R.id.baseLayout, new UploadJobCardFragment());
        }
    }

    private void setTitle() {
        String title = "";
        switch (businessType) {
            case UPLOAD_DRIVING_CARD:
                title = "上传驾驶证";
                break;
            case UPLOAD_ID_CARD:
                title = "上传身份证";
                break;
            case UPLOAD_JOB_CARD:
                title = "上传从业资格证";
                break;
            case UPLOAD_FACE:
                title = "上传人脸模板";
                break;
        }
        setToolbarTitle(title);
    }

    /**
     * Called from onActivityResult after a slot is replaced: photoType 1 means bitMap, 2 means
     * idCardBackBitmap.
     */
    public interface OnPickPhotoEnd {
        // photoType 1:bitMap,2:idCardBackBitmap
        void onPickEnd(int photoType);
    }

    /**
     * Holds one listener; a later call replaces the earlier one. It must be set before a picked
     * photo comes back, since onActivityResult calls it directly.
     */
    public void setOnPickPhotoEnd(OnPickPhotoEnd onPickPhotoEnd) {
        this.onPickPhotoEnd = onPickPhotoEnd;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isIdCardBack", isIdCardBack);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /*照片挑选*/
    public void showPickOrTakeDialog(View v) {
        showPickOrTakeDialog(v, false);
    }

    /*照片挑选*/
    public void showPickOrTakeDialog(View v, boolean isIdCardBack) {
        // Stored before the menu opens so onActivityResult, which runs later, knows which slot to
        // fill.
        this.isIdCardBack = isIdCardBack;
        new FlipShareView.Builder(this,
                v).addItem(new ShareItem("拍照"))
                .addItem(new ShareItem("图库"))
                .setBackgroundColor(0x60000000)
                .setSeparateLineColor(0x11111111)
                .create(0)
                .setOnFlipClickListener(new FlipShareView.OnFlipClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Positions follow the order the items were added: 0 is camera, 1 is
                        // gallery.
                        switch (position) {
                            case 0: {
                                // Tip text follows the business type; for an unknown type it stays
                                // empty.
                                String tip="";
                                if (businessType==UPLOAD_FACE){
                                    tip=getString(R.string.p_tip_camera_upload_face_template);
                                }else if(businessType==UPLOAD_ID_CARD){
                                    tip=getString(R.string.p_tip_camera_upload_ID_card);
                                }else if(businessType==UPLOAD_DRIVING_CARD){
                                    tip=getString(R.string.p_tip_camera_upload_drive_card);
                                }else if(businessType==UPLOAD_JOB_CARD){
                                    tip=getString(R.string.p_tip_camera_upload_job_card);
                                }
                                // The explanation comes first; only ok() goes on to the runtime
                                // request, and cancel() leaves the user on this screen with
                                // nothing started.
                                showRequestPermissionTip(tip, new IPermissionTipCallback() {
                                    @Override
                                    public void ok() {
                                        RxPermissions permissions = new RxPermissions(JtwxCertificateActivity.this);
                                        permissions.request(Manifest.permission.CAMERA)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) {
                                                        // true only when CAMERA is granted; otherwise a
                                                        // toast points the user to system settings.
                                                        if (aBoolean) {
                                                            dispatchTakePictureIntent();
                                                        } else {
                                                            ToastUtil.show(JtwxCertificateActivity.this, "已经拒绝了相机或数据读写授权,如需要重新开启请前往当前手机设置的授权管理中打开相机和数据读写权限");
                                                        }
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        Log.i("err", throwable.getMessage());
                                                    }
                                                });
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                            }
                            break;
                            case 1:
                                startGalleryIntent();
                                break;
                        }
                    }

                    @Override
                    public void dismiss() {
                    }
                });

    }

    /**
     * Uses one fixed file name in the external cache directory, so each capture overwrites the
     * last and onActivityResult can rebuild the same path without any saved state.
     */
    public void dispatchTakePictureIntent() {
        //在指定文件夹创建拍照照片文件
        File mTempPhotoFile = new File(getExternalCacheDir(), "output_image.jpg");
        try {
            if (mTempPhotoFile.exists()) {
                mTempPhotoFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Android 7.0以上 file:// URL 被认为是不安全的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", mTempPhotoFile);
        } else {
            imageUri = Uri.fromFile(mTempPhotoFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        MyApplication.mApplication.setShowBackgroundTips(false);
        startActivityForResult(intent, RequestCode.REQUEST_CAMERA.getIndex());
    }

    /**
     * Accepts any image MIME type; the chosen item's URI comes back in data.getData().
     */
    public void startGalleryIntent() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        MyApplication.mApplication.setShowBackgroundTips(false);
        startActivityForResult(intent, RequestCode.REQUEST_GALLERY.getIndex());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Bitmap bitmap = null;
            // Only RESULT_OK is decoded; a cancel or any other request code returns early, leaving
            // both bitmaps and the listener untouched.
            if (requestCode == RequestCode.REQUEST_CAMERA.getIndex() && resultCode == Activity.RESULT_OK) {
                //取出拍照保存的图片并修正旋转角度
                File imageFile = new File(getExternalCacheDir(), "output_image.jpg");
                // The path must match the one written in dispatchTakePictureIntent, because the
                // capture intent returns no data here.
                bitmap = PhotoBitmapUtils.amendRotatePhoto(imageFile.getAbsolutePath(), this);
                Log.i("imgUri", String.valueOf(imageUri));
            } else if (requestCode == RequestCode.REQUEST_GALLERY.getIndex() && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Decodes the full-size image from the content URI; an IOException here goes
                    // to the catch below and shows a toast.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    Log.i("imgUri", data.getData().toString());
                } else {
                    return;
                }
            } else {
                return;
            }
            // The old bitmap is recycled before it is replaced to free its memory, then the
            // listener learns which slot changed. Example: picking the back side twice recycles
            // the first back bitmap and leaves bitMap as it was.
            if (isIdCardBack) {
                if (idCardBackBitmap != null && !idCardBackBitmap.isRecycled()) {
                    idCardBackBitmap.recycle();
                }
                idCardBackBitmap = bitmap;
                onPickPhotoEnd.onPickEnd(2);
            } else {
                if (bitMap != null && !bitMap.isRecycled()) {
                    bitMap.recycle();
                }
                bitMap = bitmap;
                onPickPhotoEnd.onPickEnd(1);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.show(this, "图片读取失败，请重新选择");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
