/*
 * Holds compile-time server settings. JTWX_URL is read once, when the class loads, from the
 * jtwx.url system property with a fixed fallback. The integers 1 to 5 label the request styles.
 */
package com.obvelio.carmate.http;

/**
 * 此处切换服务器地址
 */
public abstract class URLUtils {

    public static final boolean IS_JTWX_AREA = true;

    public static final String MOT_GOV_URL = "http://ysfw.mot.gov.cn";
    // 服务器地址可由系统属性 jtwx.url 指定
    public static final String JTWX_URL = System.getProperty("jtwx.url", "https://api.example");
    public static final String JXJY_APPLY_URL = "http://apply.example/ContinuingEducation";


    //网络请求方式
    public final static int GET = 1;     //Get请求
    public final static int FILE = 2;     //文件请求
    public final static int POST_FORM = 3;     //post 表单请求
    public final static int POST_PARAM = 4;     //post 参数请求
    public final static int POST_BODY = 5;     //post Body请求（Json）
}
