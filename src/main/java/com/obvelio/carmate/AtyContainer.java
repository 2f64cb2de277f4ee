/*
 * Keeps one list of open activities, in the order they were added, so that logout can close every
 * page. Callers add an activity with addActivity and take it out with removeActivity. quitToLogin
 * clears the login state held in MyApplication, starts LoginActivity in a fresh task, and then
 * finishes every activity in the list.
 */
package com.obvelio.carmate;

import android.app.Activity;
import android.content.Intent;

import com.obvelio.carmate.business.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开页面的栈，用于退出登录时关闭所有页面
 */
public class AtyContainer {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final AtyContainer instance = new AtyContainer();
    private final List<Activity> activityStack = new ArrayList<>();

    private AtyContainer() {
    }

    public static AtyContainer getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭除栈底页面以外的所有页面
     */
    public void finishOtherActivitys() {
        // Walks from the newest entry down to index 1, so the first-added page stays open; with
        // zero or one entry the loop body never runs.
        for (int i = activityStack.size() - 1; i > 0; i--) {
            activityStack.get(i).finish();
        }
    }

    public void finishAllActivity() {
        // Iterates over a copy, so the list can change while the loop runs without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
    }

    /**
     * 清除登录信息，关闭所有页面并回到登录页
     */
    public void quitToLogin(Activity activity) {
        MyApplication.mApplication.setToken(null);
        MyApplication.mApplication.setRefreshToken(null);
        MyApplication.mApplication.setLoginResult(null);
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK makes LoginActivity the root of a new task and drops
        // the old back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        finishAllActivity();
    }
}
