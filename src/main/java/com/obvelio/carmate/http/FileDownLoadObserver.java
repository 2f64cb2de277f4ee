/*
 * Observer base for file downloads. It forwards each emitted item to onDownLoadSuccess and
 * provides saveFile, which streams a response body to disk. While copying, saveFile reports
 * percent progress through onProgress on the thread doing the copy.
 */
package com.obvelio.carmate.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileDownLoadObserver<T> extends DisposeBase<T> {


    public abstract void onDownLoadSuccess(T t);

    public abstract void onProgress(int progress, long fileSize);

    @Override
    public void onNext(T t) {
        onDownLoadSuccess(t);
    }

    @Override
    public void onComplete() {

    }

    /**
     * Creates the target directory if needed and overwrites the file, copying 2,048 bytes at a
     * time.
     */
    public File saveFile(ResponseBody body, String destFileDir, String destFileName) throws IOException {

        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            //获取文件总长度
            long total = body.contentLength();
            long sum = 0;

            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                // Progress is reported only when the body states a positive length, so an unknown
                // length of -1 gives no progress. E.g. a total of 10,000 after the first 2,048
                // bytes gives 20.
                if (total > 0) {
                    final int progress = (int) (sum * 100 / total);
                    onProgress(progress, total);
                }
            }
            fos.flush();
            return file;

        } finally {
            // Close failures are only printed, so they never replace the returned file or an
            // exception from the copy.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
