/*
 * Base observer for requests that shows an optional blocking progress dialog and closes it on
 * completion or error. The host activity is held only through a WeakReference, so a destroyed
 * activity simply means no dialog is shown. Callers must invoke dialogFragment() to show the
 * dialog. onError toasts the message of an HttpResponseException when showErrorMsg is set. The
 * dialog's dismiss listener calls onCancelProgress, which subclasses override to react to
 * cancellation.
 */
package com.obvelio.carmate.http;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.dialog.AlertDialogFragment;
import com.obvelio.carmate.dialog.FragmentDialogUtil;
import com.obvelio.carmate.utils.ToastUtil;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class ProgressDispose<T extends Object> extends DisposeBase<T> {
    /**
     * Weak so that a pending request does not keep a finished activity alive; get() may later
     * return null, which dialogFragment() checks.
     */
    private WeakReference<FragmentActivity> mActivityReference;

    private FragmentActivity mFragmentActivity;
    private String progressMsg;
    private DialogFragment dialogFragment;
    private boolean showErrorMsg;
    private boolean cancelable;     //是否允许取消

    public ProgressDispose(FragmentActivity mFragmentActivity, String progressMsg) {
        this.mActivityReference = new WeakReference<>(mFragmentActivity);
        this.progressMsg = progressMsg;
        this.showErrorMsg = true;       //默认显示错误处理
    }

    public ProgressDispose(FragmentActivity mFragmentActivity, String progressMsg, Boolean showErrorMsg) {
        this.mActivityReference = new WeakReference<>(mFragmentActivity);
        this.progressMsg = progressMsg;
        this.showErrorMsg = showErrorMsg;
    }

    public ProgressDispose(FragmentActivity mFragmentActivity) {
        this.mActivityReference = new WeakReference<>(mFragmentActivity);
        this.progressMsg = "";
        this.showErrorMsg = true;       //默认显示错误处理
    }

    public ProgressDispose(RxFragment rxFragment, String progressMsg) {
        this.mActivityReference = new WeakReference<>(rxFragment.getActivity());
        this.progressMsg = progressMsg;
        this.showErrorMsg = true;       //默认显示错误处理
    }

    /**
     * No activity or message is stored here, so dialogFragment() never shows a dialog for
     * observers built this way.
     */
    public ProgressDispose() {
        this.showErrorMsg = true;       //默认显示错误处理
    }

    public ProgressDispose setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void dialogFragment(){
        // A null progressMsg disables the dialog, while an empty one is replaced by a default
        // loading text; for example, the activity-only constructor sets "" and so shows the
        // default text.
        if (progressMsg != null && mActivityReference != null && mActivityReference.get() != null) {
            if (TextUtils.isEmpty(progressMsg)) {
                progressMsg = "正在加载...";
            }
            dialogFragment = FragmentDialogUtil.showAlertDialog(mActivityReference.get(), progressMsg, new AlertDialogFragment.AbDialogonDismissListener() {
                @Override
                public void onDismiss() {
                    onCancelProgress();
                }
            });
        }else{
            dialogFragment = null;
        }
    }

    /**
     * Left empty, so this override neither keeps the Disposable nor passes it to the base class.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        super.onComplete();
        DialogFragmentDismiss();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Only HttpResponseException messages are toasted, through the application context so the
        // toast does not depend on the activity; other errors such as network failures are not
        // toasted here.
        if (throwable != null && throwable instanceof HttpResponseException && showErrorMsg) {
            ToastUtil.show(MyApplication.mApplication, throwable.getMessage(), Toast.LENGTH_LONG);
        }
        DialogFragmentDismiss();
    }

    /**
     * 请求被取消了
     */
    public void onCancelProgress() {

    }

    /**
     * Called from both terminal callbacks. Clearing the field makes a second call do nothing, and
     * dismissAllowingStateLoss avoids failing when the activity state is already saved; any other
     * exception is only printed.
     */
    private void DialogFragmentDismiss(){
        if (dialogFragment != null) {
            try {
                dialogFragment.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialogFragment = null;
        }
    }

}
