/*
 * Supplies RxJava transformers and helpers that turn raw Retrofit responses into typed results.
 * handleResult and handleResultReturnAll accept only JavaHttpResponse. They log it as JSON, store
 * login tokens through operateToken, re-serialize the response's object field with fastjson and
 * hand it to parse, which reads it into the type carried by a TypeToken. handleResult also sorts
 * status and code values into success or an HttpResponseException, while handleResultReturnAll
 * keeps the whole response. createData wraps one value as a single-item Observable, and io_main
 * moves work to the io scheduler and results to the main thread.
 */
package com.obvelio.carmate.http;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.business.jtwx.bean.MainActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HttpSchedulers {

    /**
     * Compose this after a request so the call subscribes on the io pool and downstream observers
     * run on the Android main thread, which lets results update views without the network work
     * blocking that thread.
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 处理返回结果，提取 data
     * @param type
     * @param <T>
     * @return
     */
    static <T> ObservableTransformer<IHttpResponseBase<?>, T> handleResult(TypeToken<T> type) {
        return new ObservableTransformer<IHttpResponseBase<?>, T>() {
            @Override
            public Observable<T> apply(Observable<IHttpResponseBase<?>> upstream) {
                // flatMap lets each branch return either a one-item data Observable or
                // Observable.error, so a failed response ends the stream with onError instead of
                // emitting a value.
                return upstream.flatMap(new Function<IHttpResponseBase<?>, Observable<T>>() {
                    @Override
                    public Observable<T> apply(IHttpResponseBase<?> httpResponse) {
                        if (httpResponse instanceof JavaHttpResponse) {
                            JavaHttpResponse javaHttpResponse = (JavaHttpResponse) httpResponse;
                            // The tag is the simple name of T's raw class; it is used both as the
                            // log tag suffix and to recognise the login result in operateToken.
                            String tag = type.getRawType().getSimpleName();
                            Log.i("请求结果--" + tag,
                                    JSON.toJSONString(httpResponse, new SerializerFeature[]{SerializerFeature.WriteMapNullValue}));
                            // Tokens are stored before the success test, so a LoginResult response
                            // updates them whatever its status or code.
                            operateToken(tag, javaHttpResponse);
                            // A response succeeds if either status or state is the string success,
                            // or code is one of the four listed values; equals is called on the
                            // literal, so null fields just fail the test.
                            if ("success".equals(javaHttpResponse.getStatus())
                                    || "success".equals(javaHttpResponse.getState())
                                    || "10000".equals(javaHttpResponse.getCode())
                                    || "0".equals(javaHttpResponse.getCode())
                                    || "10018".equals(javaHttpResponse.getCode())
                                    || "290000".equals(javaHttpResponse.getCode())) {
                                try {
                                    // The object field is written back to JSON with null values
                                    // kept and then parsed into T; any exception during this
                                    // becomes a conversion HttpResponseException rather than a raw
                                    // fastjson error.
                                    return createData(parse(type, JSON.toJSONString(javaHttpResponse.getObject(), new SerializerFeature[]{SerializerFeature.WriteMapNullValue})));
                                } catch (Exception e) {
                                    //数据转换异常
                                    return Observable.error(new HttpResponseException("数据转换异常"));
                                }
                            } else {
                                // A null code is checked first because every comparison below
                                // calls equals on the code itself.
                                if (javaHttpResponse.getCode() == null) {
                                    return Observable.error(new HttpResponseException(javaHttpResponse.getMessage()));
                                } else {
                                    // For these eight codes, a MainActivityEvent built with 2, 0,
                                    // 1 and carrying the server message as its filter is posted on
                                    // the default EventBus before the error is returned; for
                                    // example, code 10007 both posts the event and fails the
                                    // stream with the server message.
                                    if (javaHttpResponse.getCode().equals("19905")
                                            || javaHttpResponse.getCode().equals("19906")
                                            || javaHttpResponse.getCode().equals("19907")
                                            || javaHttpResponse.getCode().equals("19902")
                                            || javaHttpResponse.getCode().equals("19903")
                                            || javaHttpResponse.getCode().equals("19904")
                                            || javaHttpResponse.getCode().equals("10006")
                                            || javaHttpResponse.getCode().equals("10007")) {
                                        MainActivityEvent mainActivityEvent = new MainActivityEvent(2, 0, 1);
                                        mainActivityEvent.setFilter(javaHttpResponse.getMessage());
                                        EventBus.getDefault().post(mainActivityEvent);
                                        return Observable.error(new HttpResponseException(javaHttpResponse.getMessage()));
                                    } else if (javaHttpResponse.getCode().equals("10004")) {
                                        return Observable.error(new HttpResponseException("用户不存在"));
                                    } else if (javaHttpResponse.getCode().equals("10005")) {
                                        return Observable.error(new HttpResponseException("密码错误"));
                                    } else {
                                        return Observable.error(new HttpResponseException(javaHttpResponse.getMessage()));
                                    }
                                }
                            }
                        } else {
                            //未找到相对应的与 IHttpResponseBase 的网络请求返回体
                            return Observable.error(new HttpResponseException("未找到相对应的 IHttpResponseBase"));
                        }
                    }
                });
            }
        };
    }

    /**
     * 处理返回结果，返回完整响应体（data 已转换）
     * @param type
     * @param <T>
     * @return
     */
    static <T> ObservableTransformer<IHttpResponseBase<?>, JavaHttpResponse<T>> handleResultReturnAll(TypeToken<T> type) {
        return new ObservableTransformer<IHttpResponseBase<?>, JavaHttpResponse<T>>() {
            @Override
            public ObservableSource<JavaHttpResponse<T>> apply(Observable<IHttpResponseBase<?>> upstream) {
                return upstream.flatMap(new Function<IHttpResponseBase<?>, ObservableSource<JavaHttpResponse<T>>>() {
                    @Override
                    public ObservableSource<JavaHttpResponse<T>> apply(IHttpResponseBase<?> httpResponse) {
                        if (httpResponse instanceof JavaHttpResponse) {
                            JavaHttpResponse javaHttpResponse = (JavaHttpResponse) httpResponse;
                            String tag = type.getRawType().getSimpleName();
                            Log.i("请求结果--" + tag, JSON.toJSONString(httpResponse, new SerializerFeature[]{SerializerFeature.WriteMapNullValue}));
                            operateToken(tag, javaHttpResponse);
                            // There is no success check here: the object is parsed into T and
                            // stored back, so callers must inspect status and code themselves. A
                            // parse exception thrown here escapes the flatMap function, and RxJava
                            // turns it into onError.
                            javaHttpResponse.setObject(parse(type, JSON.toJSONString(javaHttpResponse.getObject(), new SerializerFeature[]{SerializerFeature.WriteMapNullValue})));
                            // Uses the same single-emission pattern as createData but emits the
                            // whole response.
                            return Observable.create(new ObservableOnSubscribe<JavaHttpResponse<T>>() {
                                @Override
                                public void subscribe(ObservableEmitter<JavaHttpResponse<T>> e) throws Exception {
                                    try {
                                        if (!e.isDisposed()) {
                                            e.onNext(javaHttpResponse);
                                            e.onComplete();
                                        }
                                    } catch (Exception ex) {
                                        if (!e.isDisposed()) {
                                            e.onError(ex);
                                        }
                                    }
                                }
                            });
                        } else {
                            //未找到相对应的与 IHttpResponseBase 的网络请求返回体
                            return Observable.error(new HttpResponseException("未找到相对应的 IHttpResponseBase"));
                        }
                    }
                });
            }
        };
    }


    /**
     * Only responses requested as LoginResult change the application-wide access and refresh
     * tokens; any other tag leaves them untouched.
     */
    private static void operateToken(String tag, JavaHttpResponse javaHttpResponse) {
        if (tag.equals("LoginResult")) {
            MyApplication.mApplication.setToken(javaHttpResponse.getAccess_token());
            MyApplication.mApplication.setRefreshToken(javaHttpResponse.getRefresh_token());
        }
    }

    /**
     * Lighter variant: success is judged by status alone, and the object is emitted as it is
     * without parsing, so a following mapFun can convert it.
     */
    static ObservableTransformer<IHttpResponseBase<?>, Object> handleResult2() {
        return new ObservableTransformer<IHttpResponseBase<?>, Object>() {
            @Override
            public Observable<Object> apply(Observable<IHttpResponseBase<?>> upstream) {
                return upstream.flatMap(new Function<IHttpResponseBase<?>, ObservableSource<?>>() {
                    @Override
                    public Observable<Object> apply(IHttpResponseBase<?> httpResponse) {
                        if (httpResponse instanceof JavaHttpResponse) {
                            JavaHttpResponse javaHttpResponse = (JavaHttpResponse) httpResponse;
                            if ("success".equals(javaHttpResponse.getStatus())) {
                                return createData(javaHttpResponse.getObject());
                            } else {
                                return Observable.error(new HttpResponseException(javaHttpResponse.getMessage()));
                            }
                        } else {
                            //未找到相对应的与 IHttpResponseBase 的网络请求返回体
                            return Observable.error(new HttpResponseException("未找到相对应的 IHttpResponseBase "));
                        }
                    }
                });
            }
        };
    }

    static <T> Function<Object, T> mapFun(final TypeToken<T> type) {
        return new Function<Object, T>() {
            @Override
            public T apply(Object o) {
                // A String is taken to be JSON text already, while any other object is serialized
                // first, so a map built by fastjson can be re-read as T.
                String s = o instanceof String ? ((String) o) : JSON.toJSONString(o);
                T parse = parse(type, s);   //将 json 转换为目标类型
                return parse;
            }
        };
    }


    /**
     * 将 json 字符串解析为指定类型
     *
     * @param <T>
     * @return
     */
    static <T> T parse(TypeToken<T> type, String response) {
        Type realType = type.getType();
        // A null body or the literal text null is swapped for an empty payload. If T's raw class
        // name contains List, the text [] is parsed; otherwise the JSON of a bare Object is
        // parsed, so callers get an empty result instead of parsing null.
        if (response == null || response.equals("null")) {
            if (type.getRawType().getSimpleName().contains("List")){
                response = "[]";                            //空数据时按空列表解析
            }else{
                response = JSON.toJSONString(new Object());      //空数据时按空对象解析
            }
        }
        T entity;
        // Only when the type is exactly the raw List class is the text itself returned without
        // parsing; every other type goes through JSON.parseObject.
        if (realType == List.class) {
            entity = (T) response;
        } else {
            entity = JSON.parseObject(response, realType);
        }

        return entity;
    }

    /**
     * Emits t once and then completes, skipping both if the subscriber has already disposed; an
     * exception thrown by onNext is routed to onError.
     */
    private static <T> Observable<T> createData(final T t) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> e) throws Exception {
                try {
                    if (!e.isDisposed()) {
                        e.onNext(t);
                        e.onComplete();
                    }
                } catch (Exception ex) {
                    if (!e.isDisposed()) {
                        e.onError(ex);
                    }
                }
            }
        });
    }

}
