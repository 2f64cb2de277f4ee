/*
 * Holds the page's view and a CompositeDisposable of requests started for it. detachView clears
 * both, so getView returns null for callbacks that arrive after the page is destroyed.
 */
package com.obvelio.carmate.mvpbase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP 中 Presenter 的基类：持有 View，并在解绑时取消未完成的请求
 */
public class BaseMvpPresenter<V extends MvpView> {
    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
        // clear disposes the current requests but leaves the container usable, so the presenter
        // can be attached again and track new ones.
        disposables.clear();
    }

    /**
     * 页面销毁时调用
     */
    public void onMvpDestroy() {
        detachView();
    }

    public V getView() {
        return view;
    }

    /**
     * 记录请求，页面销毁时一并取消
     */
    public void manageDispose(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }
}
