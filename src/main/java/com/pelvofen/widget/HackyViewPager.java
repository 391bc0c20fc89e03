/*
 * While the flag set by setScrollForbiden is true, both touch callbacks return false without
 * calling ViewPager, so a swipe neither starts nor moves a page change.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager 的翻页可以禁止: 禁止时不拦截也不处理触摸, 只能由代码或标签翻页
 */
public class HackyViewPager extends ViewPager {

    private boolean scrollForbiden;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollForbiden(boolean forbiden) {
        scrollForbiden = forbiden;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuits before ViewPager sees the event, so a forbidden pager never takes the
        // gesture from its children.
        return !scrollForbiden && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !scrollForbiden && super.onTouchEvent(event);
    }
}
