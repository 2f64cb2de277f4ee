/*
 * Fixed request codes that let a camera or gallery result be matched back to its request through
 * getIndex.
 */
package com.obvelio.carmate.utils;

/**
 * startActivityForResult 使用的请求码
 */
public enum RequestCode {
    /** 拍照 */
    REQUEST_CAMERA(101),
    /** 从相册选择 */
    REQUEST_GALLERY(102);

    private final int index;

    RequestCode(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
