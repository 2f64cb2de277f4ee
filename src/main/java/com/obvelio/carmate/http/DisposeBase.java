/*
 * Base RxJava observer for HTTP calls. It reports a failed request to the user with a long toast
 * chosen by exception type. It also exposes its subclass's type argument as a TypeToken, which
 * HttpApis uses to decode the response into T. Subclasses supply onNext, while onSubscribe and
 * onComplete do nothing here.
 */
package com.obvelio.carmate.http;

import android.widget.Toast;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class DisposeBase<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }


    private Type getType() {
        //通过反射
        Type superClass = getClass().getGenericSuperclass();
        // Takes the first type argument of the immediate generic superclass, e.g. File for
        // FileDownLoad through FileDownLoadObserver<File>. If a subclass's superclass is not
        // parameterized, this cast throws.
        Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
        return type;
    }

    public TypeToken<T> getTypeToken(){
        return new TypeToken<T>(getType());
    }


    @Override
    public void onError(Throwable e) {

        // An HttpResponseException returns here, before any toast or stack trace.
        if (e != null && e instanceof HttpResponseException) {
            return;
        }
        if (e instanceof UnknownHostException) {
            ToastUtil.show(MyApplication.mApplication, "未连接到服务器,稍后重试", Toast.LENGTH_LONG);
        } else if (e instanceof ConnectException) {
            ToastUtil.show(MyApplication.mApplication, "未连接到服务器,检查网络重试", Toast.LENGTH_LONG );
        } else if (e instanceof HttpException) {
            String s = "请求异常,错误码:" + ((HttpException) e).code();
            ToastUtil.show(MyApplication.mApplication, s, Toast.LENGTH_LONG);
        } else if (e instanceof SocketTimeoutException) {
            ToastUtil.show(MyApplication.mApplication, "请求超时,稍后重试", Toast.LENGTH_LONG);
        } else if (e instanceof ClassCastException) {
            ToastUtil.show(MyApplication.mApplication, "数据转换异常,稍后重试", Toast.LENGTH_LONG);
        } else {
            ToastUtil.show(MyApplication.mApplication, "请求错误，稍后重试", Toast.LENGTH_LONG);
        }
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }

}
