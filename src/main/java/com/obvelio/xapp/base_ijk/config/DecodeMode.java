package com.obvelio.xapp.base_ijk.config;

/**
 * 播放器内核
 */
public enum DecodeMode {
    /**
     * Constant order sets ordinal(), so reordering changes any stored ordinals.
     */
    SOFT,//ijk软解
    MEDIA_PLAYER,//系统播放器
    EXO_PLAYER,//谷歌播放器
    HARD//ijk硬解
}
