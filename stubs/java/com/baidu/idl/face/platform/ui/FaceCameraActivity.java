// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.ui): the camera screen that
// FaceLivenessActivity and FaceDetectActivity share. There is no camera: each time the preview starts
// (onResume, startPreview) it takes one face picture and hands it to onFaceImage, unless a completion
// is still pending (mIsCompletion), as the SDK skips frames after one.
// The picture comes from the system property "face.image" (path of a JPEG/PNG file), else the Bitmap
// given to setFaceImage, else a plain generated picture; it is handed over as base64 JPEG.
package com.baidu.idl.face.platform.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public abstract class FaceCameraActivity extends FragmentActivity {
    private static Bitmap faceImage;

    // 已完成一次检测，等待 App 处理结果
    protected boolean mIsCompletion = false;
    // 预览停止时盖在画面上的背景
    protected View mViewBg;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCapture = new Runnable() {
        @Override
        public void run() {
            if (!mIsCompletion) {
                onFaceImage(takePicture());
            }
        }
    };

    /**
     * The picture the camera takes when the system property "face.image" is not set.
     */
    public static void setFaceImage(Bitmap bitmap) {
        faceImage = bitmap;
    }

    /**
     * Hands one picture to the subclass's completion callback.
     */
    protected abstract void onFaceImage(ImageInfo image);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(Color.DKGRAY);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPreview();
    }

    @Override
    protected void onPause() {
        stopPreview();
        super.onPause();
    }

    protected void startPreview() {
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        mHandler.removeCallbacks(mCapture);
        mHandler.post(mCapture);
    }

    protected void stopPreview() {
        mHandler.removeCallbacks(mCapture);
    }

    /**
     * @return base64 of the first picture in bestImageMap, else in base64ImageMap, else null
     */
    protected String getBestImage(HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> bestImageMap) {
        String best = firstImage(bestImageMap);
        return best != null ? best : firstImage(base64ImageMap);
    }

    private static String firstImage(HashMap<String, ImageInfo> images) {
        if (images != null) {
            for (ImageInfo info : images.values()) {
                if (info != null && info.getBase64() != null) {
                    return info.getBase64();
                }
            }
        }
        return null;
    }

    private static Bitmap readPicture(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
        } catch (IOException e) {
            return null;
        }
    }

    private static ImageInfo takePicture() {
        String path = System.getProperty("face.image");
        Bitmap bitmap = path != null ? readPicture(path) : null;
        if (bitmap == null) {
            bitmap = faceImage;
        }
        if (bitmap == null) {
            // 灰色背景上的一张椭圆“脸”
            bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFFE8C4A0);
            new Canvas(bitmap).drawOval(new RectF(120, 140, 360, 460), paint);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        ImageInfo info = new ImageInfo();
        info.setBase64(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        return info;
    }
}
