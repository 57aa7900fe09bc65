/*
 * ViewPager whose paging is switched by a flag. While the flag is false it never intercepts
 * touches from its pages and consumes its own touch events without scrolling, so a swipe does not
 * change the page. setScroll(true) hands both methods back to ViewPager.
 */
package com.qs.base.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    /**
     * Defaults to false, so swiping is off until setScroll(true) is called.
     */
    private boolean isScroll;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(isScroll) { //如果允许滑动,则不拦截,由父类处理
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isScroll) { //如果允许滑动,则不拦截,由父类处理
            return super.onTouchEvent(ev);
        }
        // Returning true keeps the gesture here, so it is not passed on to parent views while
        // paging is blocked.
        return true;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
