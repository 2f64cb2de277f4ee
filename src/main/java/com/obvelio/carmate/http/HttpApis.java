/*
 * Builds Retrofit calls for request beans and wires them to observers. getObservable picks an
 * IService call from the bean's type code. httpObservable decodes the result into T with a
 * TypeToken through HttpSchedulers, runs the call on the io scheduler and delivers on the main
 * thread. httpPost subscribes a DisposeBase, optionally bound to an activity's or fragment's
 * destroy event. Service proxies are cached in a static map per base URL and interface, so each
 * pair builds one Retrofit instance. A file download saves the body on the computation scheduler
 * before the observer sees the file.
 */
package com.obvelio.carmate.http;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.business.mine.bean.UploadFileBean;
import com.obvelio.carmate.http.library.FastJsonConverterFactory;
import com.obvelio.carmate.utils.RxUtil;
import com.obvelio.carmate.utils.ToastUtil;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpApis {

    private static ArrayMap<String, Object> sIServiceManager = new ArrayMap<>();

    private HttpApis() {
    }


    private static Retrofit getRetrofit(String url) {
        return new Retrofit.Builder()
                .client(MyApplication.initOkHttpClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    /**
     * @return service接口方法
     */
    private static <T> T createService(String baseUrl, Class<T> service) {
        // Keyed by base URL plus interface name, so the same service on two hosts gets two
        // proxies.
        String key = baseUrl + service.getName();
        Object o = sIServiceManager.get(key);
        if (o == null) {
            o = getRetrofit(baseUrl).create(service);
            sIServiceManager.put(key, o);
        }
        return (T) o;
    }


    /**
     * A bean that is not a JavaRequestBean throws. Otherwise type() selects the call: 1 query GET,
     * 2 multipart upload, 3 form post, 4 map post, and any other value posts the bean itself as
     * the body.
     */
    private static <B extends RequestBean> Observable getObservable(B body) {
        if (body instanceof JavaRequestBean) {
            JavaRequestBean javaRequestBean = (JavaRequestBean) body;
            Log.i("请求参数--" + javaRequestBean.method(), JSON.toJSONString(javaRequestBean));
            Observable<JavaHttpResponse> javaHttpResponseObservable;
            switch (javaRequestBean.type()) {
                case 1://get
                    // Serializing the bean to JSON and parsing it back turns its properties into a
                    // plain map for the query parameters.
                    javaHttpResponseObservable = createService(javaRequestBean.baseUrl(), IService.class).javaGet(javaRequestBean.method(), JSONObject.parseObject(JSONObject.toJSONString(body), Map.class));
                    break;
                case 3://表单post
                    Map<String, Object> map = JSONObject.parseObject(JSONObject.toJSONString(body), Map.class);
                    javaHttpResponseObservable = createService(javaRequestBean.baseUrl(), IService.class).javaPostFrom(javaRequestBean.method(), generateRequestBody(map));
                    break;
                case 4:
                    Map<String, Object> map3 = JSONObject.parseObject(JSONObject.toJSONString(body), Map.class);
                    //post
                    javaHttpResponseObservable = createService(javaRequestBean.baseUrl(), IService.class).javaPost(javaRequestBean.method(), map3);
                    break;
                case 2://上传文件
                    // Type 2 requires the bean to be an UploadFileBean; any other bean throws
                    // ClassCastException here.
                    UploadFileBean fileBean = (UploadFileBean) body;
                    javaHttpResponseObservable = createService(body.baseUrl(), IService.class).upLoadFile(javaRequestBean.method(), fileBean.getRequestBody());
                    break;
                default:
                    //json post
                    javaHttpResponseObservable = createService(body.baseUrl(), IService.class).javaPost(body.method(), body);
                    break;

            }
            return javaHttpResponseObservable;
        } else {
            throw new RuntimeException("Not the RequestBean");
        }

    }

    /**
     * Each value becomes a text part with a JSON media type through toString, with null as empty.
     * E.g. {id=5, note=null} gives the parts "5" and "".
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, Object> requestData) {
        Map<String, RequestBody> maps = new HashMap<>();
        for (String s : requestData.keySet()) {
            maps.put(s, RequestBody.create(requestData.get(s) == null ? "" : requestData.get(s).toString(), MediaType.parse("application/json;charset=UTF-8")));
        }
        return maps;
    }


    public static <B extends RequestBean, T> Observable<T> httpObservable(B body, DisposeBase<T> subscriber) {
        // Takes the type token from the subscriber. For a ProgressDispose, it shows that
        // subscriber's dialog once the subscription starts, unless the subscription is already
        // disposed.
        return HttpApis.httpObservable(body, subscriber.getTypeToken()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (subscriber instanceof ProgressDispose) {
                    if (!disposable.isDisposed()) {
                        ((ProgressDispose) subscriber).dialogFragment();
                    }
                }

            }
        });
    }


    public static <B extends RequestBean, T> Observable<T> httpObservable(B body, TypeToken<T> subscriber) {
        // Response handling goes through HttpSchedulers.handleResult with the token; the call runs
        // on io and results arrive on the main thread.
        return HttpApis.getObservable(body)
                .compose(HttpSchedulers.handleResult(subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Same pipeline as httpObservable, but through handleResultReturnAll, emitting
     * JavaHttpResponse<T> rather than T alone.
     */
    public static <B extends RequestBean, T> Observable<JavaHttpResponse<T>> httpObservableReturnAll(B body, TypeToken<T> subscriber) {
        return HttpApis.getObservable(body)
                .compose(HttpSchedulers.handleResultReturnAll(subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public static <B extends RequestBean, T> void httpPost(B body, LifecycleTransformer<T> lifecycleTransformer, DisposeBase<T> subscriber) {
        Observable<T> from = HttpApis.httpObservable(body, subscriber);
        // A null transformer subscribes without any lifecycle binding.
        if (lifecycleTransformer != null) {
            from.compose(lifecycleTransformer).subscribe(subscriber);
        } else {
            from.subscribe(subscriber);
        }
    }

    protected static <B extends RequestBean> Observable<ResponseBody> downLoadFile(final B body) {

        // Passes the bean's method to IService.downLoadFile on the bean's base URL.
        return createService(body.baseUrl(), IService.class).downLoadFile(body.method());
    }

    /**
     * Posts the file as the multipart form part "file" to the bean's method.
     */
    protected static <B extends RequestBean> Observable<JavaHttpResponse> uploadFile(final B body, File file) {
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("multipart/form-data")))
                .build();
        return createService(body.baseUrl(), IService.class).upLoadFile(body.method(), multipartBody);
    }

    public static <B extends RequestBean, T> void httpPost(B body, RxAppCompatActivity activity, DisposeBase<T> subscriber) {
        // When isWifiProxy returns true, the request is never made and the subscriber gets no
        // callback, only a toast.
        if (NetworkUtils.isWifiProxy(activity)) {
            ToastUtil.show(activity, "网络环境异常。");
            return;
        }
        // Binds the request to the activity's DESTROY event through RxUtil.
        HttpApis.httpPost(body, RxUtil.<T>bindLifecycle(activity, ActivityEvent.DESTROY), subscriber);
    }

    public static <B extends RequestBean, T> void httpPost(B body, RxFragment fragment, DisposeBase<T> subscriber) {
        if (NetworkUtils.isWifiProxy(fragment.getContext())) {
            ToastUtil.show(fragment.getContext(), "网络环境异常。");
            return;
        }
        HttpApis.httpPost(body, RxUtil.<T>bindLifecycle(fragment, FragmentEvent.DESTROY), subscriber);
    }

    public static <B extends RequestBean> void httpObservableDownload(B body, final FileDownLoadObserver<File> fileDownLoadObserver, final String fileName) {

        HttpApis.downLoadFile(body)
                .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation()) //指定线程保存文件
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        // Files are written under the app cache path with the caller's file name,
                        // replacing any existing file of that name.
                        return fileDownLoadObserver.saveFile(responseBody, MyApplication.getCurrentAppCachePath(), fileName);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中更新ui
                .subscribe(fileDownLoadObserver);
    }
}
