/*
 * Creates the presenter after the base title-bar layout is built and hands it this page as its
 * view; on destruction the presenter detaches, which cancels its tracked requests. Subclasses must
 * implement MvpView, or the cast in onCreate throws.
 */
package com.obvelio.carmate.mvpbase;

import android.os.Bundle;

/**
 * MVP 页面基类：创建 Presenter 并绑定/解绑 View
 */
public abstract class BaseMvpActivity<P extends BaseMvpPresenter> extends NormalActivity {
    protected P presenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView((MvpView) this);
    }

    @Override
    protected void onDestroy() {
        presenter.onMvpDestroy();
        super.onDestroy();
    }
}
