/*
 * Event codes that XPlayer passes to onPlayerEvent for seek done, completion, pause and resume.
 */
package com.obvelio.xapp.base_ijk.inter;

/**
 * 播放事件回调
 */
public interface OnPlayerEventListener {

    int EVENT_CODE_SEEK_COMPLETE = 20005;//拖动进度完成
    int EVENT_CODE_PLAY_COMPLETE = 20006;//播放结束
    int EVENT_CODE_PLAY_PAUSE = 20007;//暂停
    int EVENT_CODE_PLAY_RESUME = 20008;//暂停后继续播放

    void onPlayerEvent(int event);
}
