/*
 * Retrofit service interface in which each method takes the endpoint path as a string substituted
 * into the relative URL, so one interface reaches any backend path. Paths marked encoded are
 * inserted without further escaping, which lets callers pass multi-segment paths that contain
 * slashes. Responses arrive as JavaHttpResponse for the HttpSchedulers transformers; the exception
 * is the streamed file download.
 */
package com.obvelio.carmate.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * 此处为所有接口代理类
 */
interface IService {


    @GET("{MethodName}")
    @Streaming
        //配置文件流下载
    Observable<ResponseBody> downLoadFile(@Path("MethodName") String MethodName);

    @GET("{JavaMethodPath}")
    Observable<JavaHttpResponse> javaGet(@Path(value = "JavaMethodPath", encoded = true) String JavaMethodPath, @QueryMap Map<String, Object> QueryMap);

    @POST("{JavaMethodPath}")
    Observable<JavaHttpResponse> javaPost(@Path(value = "JavaMethodPath", encoded = true) String JavaMethodPath, @QueryMap Map<String, Object> QueryMap);

    @Multipart
    @POST("{JavaMethodPath}")
    Observable<JavaHttpResponse> javaPostFrom(@Path(value = "JavaMethodPath", encoded = true) String JavaMethodPath, @PartMap Map<String, RequestBody> BodyMap);

    /**
     * Overload of javaPost that sends the RequestBean as the request body through Retrofit's
     * configured converter instead of as query parameters.
     */
    @POST("{JavaMethodPath}")
    Observable<JavaHttpResponse> javaPost(@Path(value = "JavaMethodPath", encoded = true) String JavaMethodPath, @Body RequestBean requestBean);

    @POST("{JavaMethodPath}")
    Observable<JavaHttpResponse> upLoadFile(@Path(value = "JavaMethodPath", encoded = true) String JavaMethodPath, @Body MultipartBody BodyMap);


}
