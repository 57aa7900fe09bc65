/*
 * Horizontal scroll view that takes over a gesture once it has moved at least as far sideways as
 * vertically, and then asks its parents not to intercept it.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyHorizintalScrollView2 extends HorizontalScrollView {
    private float lastX;
    private float lastY;

    public MyHorizintalScrollView2(Context context) {
        super(context);
    }

    public MyHorizintalScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizintalScrollView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = super.onInterceptTouchEvent(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                // lastX and lastY are set only on DOWN, so distances count from the touch start:
                // 10 px right and 4 down intercepts, while 3 right and 8 down keeps the
                // superclass's decision.
                float xDiff = Math.abs(curX - lastX);
                float yDiff = Math.abs(curY - lastY);
                // With no movement at all, the superclass's result stands.
                if (xDiff > 0 || yDiff > 0) {
                    if (xDiff >= yDiff) {
                        requestDisallowInterceptTouchEvent(true);
                        intercept = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // UP never intercepts, so a tap still reaches the child.
                intercept = false;
                break;
        }

        return intercept;
    }
}
