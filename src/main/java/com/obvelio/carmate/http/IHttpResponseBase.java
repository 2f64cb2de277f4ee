package com.obvelio.carmate.http;

/**
 * 用作约束所使用的网络请求库的网络请求返回体
 */
interface IHttpResponseBase<T> {

}
