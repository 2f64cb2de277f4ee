package com.obvelio.carmate.mvpbase;

/**
 * MVP 中 View 层的标记接口
 */
public interface MvpView {
}
