/*
 * ScrollView that takes every touch away from its children and scrolls by the raw vertical finger
 * movement itself. A down event records the Y coordinate. Each move scrolls by the difference from
 * the previous Y and stores the new one, so mProMoveY always holds the last seen position. The
 * event counts as consumed only while the first child is taller than the view.
 */
package com.qs.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

//拦截所有触摸事件，自行处理滚动
public class TextScrollView extends ScrollView {

    private float mCurrentMoveY = 0;
    private float mProMoveY = 0;

    public TextScrollView(Context context) {
        super(context);
    }

    public TextScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                mProMoveY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mCurrentMoveY = ev.getY();
                //控制滚动速度
                this.scrollBy(0, (int) (mProMoveY - mCurrentMoveY));

                mProMoveY = mCurrentMoveY;
                break;
        }

        //判断是否开启滑动
        if(canScroll()) {
            // If false is returned for ACTION_DOWN because the content fits, no further events of
            // that gesture are delivered to this view.
            return true;
        }

        return false;
    }

    /**
     * 判断内容是否超过ScrollView的可视高度
     */
    private boolean canScroll() {
        View childView = this.getChildAt(0);
        if(childView != null) {
            int childHeight = childView.getHeight();
            // A child no taller than the view, or no child at all, means no scrolling.
            return this.getHeight() < childHeight;
        }
        return false;
    }

}
