/*
 * Wraps RxLifecycle's bindUntilEvent so a caller can tie a stream to an Activity or Fragment
 * lifecycle event, at which point the stream is ended.
 */
package com.obvelio.carmate.utils;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * RxLifecycle 绑定工具：请求在页面的指定生命周期事件到来时自动取消。
 */
public class RxUtil {

    public static <T> LifecycleTransformer<T> bindLifecycle(RxAppCompatActivity activity, ActivityEvent event) {
        // The explicit type witness makes the transformer match the caller's stream type T.
        return activity.<T>bindUntilEvent(event);
    }

    public static <T> LifecycleTransformer<T> bindLifecycle(RxFragment fragment, FragmentEvent event) {
        return fragment.<T>bindUntilEvent(event);
    }
}
