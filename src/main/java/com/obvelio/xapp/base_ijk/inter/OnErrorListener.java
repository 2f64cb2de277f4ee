package com.obvelio.xapp.base_ijk.inter;

/**
 * 播放出错回调
 */
public interface OnErrorListener {

    /**
     * @param errorCode 播放器内核给出的错误码（MediaPlayer的what），数据源无法打开时为 XPlayer.ERROR_CODE_DATA_SOURCE
     */
    void onError(int errorCode);
}
