/*
 * Loads a photo file at reduced size and turns it upright. A bounds-only decode picks a
 * power-of-two sample size, the real decode follows, and the EXIF orientation tag decides whether
 * the result is rotated by 90, 180 or 270 degrees.
 */
package com.obvelio.carmate.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * 拍照图片处理：部分手机拍出的照片带旋转角度，读取时按 EXIF 方向转正。
 */
public class PhotoBitmapUtils {

    /** 读取时长边不超过该像素，避免大图占用过多内存 */
    private static final int MAX_SIDE = 1920;

    /**
     * 读取图片并按 EXIF 方向旋转为正向；文件不存在或无法解码时返回 null
     */
    public static Bitmap amendRotatePhoto(String originpath, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the dimensions into options; no pixels are allocated.
        BitmapFactory.decodeFile(originpath, options);
        int sample = 1;
        // Doubles until the longer side fits: for 4000 px, 4000/2 = 2000 is still over 1920, so
        // sample becomes 4 and the long side is about 1000 px.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(originpath, options);
        // A missing or undecodable file ends here with null.
        if (bitmap == null) {
            return null;
        }
        int degree = readPictureDegree(originpath);
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may return the source itself, so the source is recycled only when a
        // separate copy was made.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * 读取照片的旋转角度
     */
    private static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // Unreadable EXIF data counts as no rotation.
            return 0;
        }
    }
}
