/*
 * Downloads a file while showing a progress dialog, and reports progress, completion, failure and
 * lack of storage back to the UI. The Rx callbacks may run off the UI thread (onProgress is called
 * from saveFile on the computation scheduler). So each callback only posts a Message to a Handler
 * bound to the constructing thread's Looper, which updates the views and invokes callbacks there.
 * onSubscribe must run first: it samples free space, builds the views and shows the dialog that
 * later messages update and dismiss. Message codes are 0 progress, 1 done, -1 error and -2 out of
 * space.
 */
package com.obvelio.carmate.http;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.obvelio.carmate.R;
import com.obvelio.carmate.dialog.AlertDialogFragment;
import com.obvelio.carmate.dialog.FragmentDialogUtil;
import com.obvelio.carmate.utils.FileUtils;
import com.obvelio.carmate.utils.Version;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class FileDownLoad extends FileDownLoadObserver<File> {

    /**
     * Handles the message codes on the Looper of the thread that created this object, using the
     * views and dialog set up in onSubscribe.
     */
    private final class MyHandler extends Handler {
        MyHandler() {
            super(Looper.myLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    int progress = msg.arg1;
                    long mSize;
                    // obj carries the total file size as a boxed long; a missing size shows as
                    // zero bytes.
                    if (msg.obj == null){
                        mSize = 0;
                    }else {
                        mSize =  (long)msg.obj ;
                    }
                    totalDownSize.setText(Formatter.formatFileSize(mWeakReference.get(), mSize) + "");
                    // Downloaded bytes are estimated from the percent, e.g. a size of 10,000,000
                    // at 45% shows 4,500,000 bytes, formatted.
                    currentDownSize.setText(Formatter.formatFileSize(mWeakReference.get(), mSize * progress / 100) + "");
                    progressPcent.setText(progress + "%");
                    mProgress.setProgress(progress);
                    break;
                case 1:
                    if (dialogFragment != null){
                        dialogFragment.dismissAllowingStateLoss();
                    }
                    // The done callback gets the weakly held activity and the saved file's path.
                    if (msg.obj != null) {
                        File file = (File) msg.obj;
                        if (onDownloadDone != null) {
                            onDownloadDone.onDownDone(mWeakReference.get(), file.getPath());
                        }
                    }
                    break;
                case -1:
                    if (dialogFragment != null){
                        dialogFragment.dismissAllowingStateLoss();
                    }
                    Throwable e = (Throwable) msg.obj;
                    String message;
                    if(e instanceof UnknownHostException){
                     message = "未连接到服务器,稍后重试";
                    }else if(e instanceof ConnectException){
                         message = "未连接到服务器,检查网络重试";
                    }else if(e instanceof SocketTimeoutException){
                         message = "请求超时,稍后重试";
                    }else if(e instanceof ClassCastException){
                         message = "数据转换异常,稍后重试";
                    }else if(e instanceof SocketException){
                        message = "连接中断，稍后重试";
                    }else {
                        message = "请求错误，稍后重试";
                    }
                    Toast.makeText(mWeakReference.get(),message,Toast.LENGTH_SHORT).show();

                    // Only the four-argument constructor sets this callback; after a failed
                    // download it is passed false.
                    if(checkUpdateInterface != null){
                        checkUpdateInterface.needUpdate(false);
                    }
                    break;
                case -2:
                    if (dialogFragment != null){
                        dialogFragment.dismissAllowingStateLoss();
                    }
                     // Out-of-space case: dismisses the progress dialog and shows a warning alert
                     // whose button just closes it.
                     FragmentDialogUtil.showAlertDialog(mWeakReference.get(),"警告", "存储空间不足，无法更新应用,请清理缓存后再试。", "确定", null, new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                             dialog.dismiss();
                         }
                     });

                    break;
                default:
                    break;
            }
        }
    }

    private boolean isCoerce;
    /**
     * Created during field initialization, so it binds to the Looper of the thread that runs the
     * constructor.
     */
    private Handler mHandler = new MyHandler();
    private WeakReference<Activity> mWeakReference;
    private DialogFragment dialogFragment;
    private ProgressBar mProgress;
    private TextView currentDownSize,totalDownSize;
    private  TextView progressPcent;
    private boolean showProgressBar;
    /**
     * Available bytes on the chosen storage, sampled once in onSubscribe and compared with each
     * progress report's file size.
     */
    private  long freeSize;
    private OnDownloadDone onDownloadDone;
    private Version.CheckUpdateInterface checkUpdateInterface;
    private Disposable mDisposable;
    /**
     * Set on the first out-of-space report so that the dispose and the warning happen only once.
     */
    private boolean spaceWarned;


    public FileDownLoad(Activity activity,boolean isCoerce,OnDownloadDone onDownloadDone) {
        this.isCoerce = isCoerce;
        mWeakReference = new WeakReference<Activity>(activity);
        this.onDownloadDone = onDownloadDone;
    }


    public FileDownLoad(Activity activity,boolean isCoerce,OnDownloadDone onDownloadDone, Version.CheckUpdateInterface checkUpdateInterface) {
        this.isCoerce = isCoerce;
        mWeakReference = new WeakReference<Activity>(activity);
        this.onDownloadDone = onDownloadDone;
        this.checkUpdateInterface = checkUpdateInterface;

    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        mDisposable = d;
        // Sampled once here; later progress reports compare against this value, not a fresh
        // reading.
        freeSize = getFreeSize();
         View view = LayoutInflater.from(mWeakReference.get()).inflate(R.layout.fragment_update_apk, null);
         mProgress = view.findViewById(R.id.progress);
         progressPcent = view.findViewById(R.id.progressPcent);
        totalDownSize = view.findViewById(R.id.totalDownSize);
         currentDownSize = view.findViewById(R.id.currentDownSize);
         // The dialog is kept in dialogFragment so the handler can dismiss it on completion, error
         // or lack of space. isCoerce is passed to the dialog helper.
         dialogFragment = FragmentDialogUtil.showAlertDialog(view, "文件下载中",isCoerce, new AlertDialogFragment.AbDialogonDismissListener() {
                 @Override
                 public void onDismiss() {

                 }
             });


    }


    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public boolean isCoerce() {
        return isCoerce;
    }

    public void setCoerce(boolean coerce) {
        isCoerce = coerce;
    }


    //读取SD卡内存大小
    long readSDCard(String path) {
        StatFs sf = new StatFs(path);
        long blockSize = sf.getBlockSize();
        long availiableBlocks = sf.getAvailableBlocks();
        // Available bytes are available blocks times block size, e.g. 1,000 blocks of 4,096 bytes
        // give 4,096,000.
        long remainSize = availiableBlocks * blockSize;
        return remainSize;
    }

    //获取当前可用内存大小
    long getFreeSize() {
        // Uses the SD card path when FileUtils reports a card present, else the phone storage
        // path.
        return FileUtils.ExistSDCard() ? readSDCard(FileUtils.getNormalSDCardPath()) : readSDCard(FileUtils.getPhoneCardPath());
    }

    /**
     * Posts code 1 with the saved file, so the dismissal and the done callback run on the
     * handler's thread.
     */
    @Override
    public void onDownLoadSuccess(File file) {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = file;
        mHandler.sendMessage(message);
    }

    /**
     * Replaces DisposeBase's toast handling: the error is posted as code -1 and turned into a
     * short toast in the handler.
     */
    @Override
    public void onError(Throwable e) {
        Message message = new Message();
        message.what = -1;
        message.obj = e;

        mHandler.sendMessage(message);
    }

    @Override
    public void onComplete() {
        super.onComplete();

    }

    @Override
    public void onProgress(int progress, long fileSize) {
        // The whole file size must be strictly smaller than the free space sampled at subscribe.
        // If it is not, the download is disposed and a single -2 is posted.
        if(freeSize > fileSize){
            Message message = new Message();
            message.what = 0;
            message.arg1 = progress;
            message.obj = fileSize;
            mHandler.sendMessage(message);
        }else if (!spaceWarned) {
            spaceWarned = true;
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            mHandler.sendEmptyMessage(-2);
        }
    }

    /**
     * Called on the handler's thread with the weakly held activity and the saved file path.
     */
    public interface OnDownloadDone {
        void onDownDone(Context context, String path);
    }
}
