/*
 * Lets a vertical scroll container share touches with children that scroll sideways. It takes over
 * a gesture only when a move is more vertical than horizontal. The last touch point is kept
 * between calls, so each move is compared with the event before it.
 */
package com.qs.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 避免内嵌横向滚动与内容上下滚动冲突：
 * 只有竖直方向移动距离大于水平方向时才拦截事件
 */
public class IntercepteScrollView extends ScrollView {
    private int lastInterceptX;
    private int lastInterceptY;

    public IntercepteScrollView(Context context) {
        super(context);
    }

    public IntercepteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntercepteScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 拦截事件用于自身滑动
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercept = false;
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        int action = ev.getAction();
        // Cancel, and any action value that matches no case, leaves isIntercept false.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isIntercept = false;
                break;
            case MotionEvent.ACTION_UP:
                isIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastInterceptX;
                int deltaY = y - lastInterceptY;
                //竖直移动大于水平移动时拦截
                if (Math.abs(deltaX) - Math.abs(deltaY) < 0) {
                    isIntercept = true;
                } else {
                    isIntercept = false;
                }
                break;
        }
        // Stored after every event, touch-down included, so the first move is measured from the
        // point where the touch began.
        lastInterceptX = x;
        lastInterceptY = y;
        // The parent still sees every event, but its result is ignored.
        super.onInterceptTouchEvent(ev);
        return isIntercept;
    }
}
