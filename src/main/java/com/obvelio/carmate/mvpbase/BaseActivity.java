/*
 * Registers each page in the shared AtyContainer stack on creation and removes it on destruction,
 * so the stack follows pages between onCreate and onDestroy.
 */
package com.obvelio.carmate.mvpbase;

import android.os.Bundle;

import com.obvelio.carmate.AtyContainer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * 所有页面的基类：加入页面栈，销毁时移出
 */
public class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AtyContainer.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AtyContainer.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
