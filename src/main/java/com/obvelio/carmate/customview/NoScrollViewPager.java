/*
 * ViewPager whose swipe paging is turned off: it neither intercepts nor consumes touches, so only
 * code that calls setCurrentItem changes the page.
 */
package com.obvelio.carmate.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止左右滑动的ViewPager，页面只能通过setCurrentItem切换（首页底部导航使用）
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never steals touches, so the pages' own children still get them.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the event also means a drag that starts on empty page space never moves
        // the pager.
        return false;
    }
}
