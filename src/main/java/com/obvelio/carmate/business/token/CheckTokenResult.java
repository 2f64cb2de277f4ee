package com.obvelio.carmate.business.token;

/**
 * 检查token的返回。调用方只关心请求是否成功（失败码会触发重新登录），不读取任何字段。
 */
public class CheckTokenResult {
}
