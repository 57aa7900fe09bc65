/*
 * RecyclerView whose interception of touches is decided by a flag alone, not by its own drag
 * detection. By default (false) item views receive touches; when true, the list takes every
 * gesture from its children.
 */
package com.qs.base.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RVScrollViewView extends RecyclerView {
    private boolean isIntercept = false;//是否拦截recyclerview事件

    public RVScrollViewView(Context context) {
        super(context);
    }

    public RVScrollViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RVScrollViewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The superclass is never consulted, so RecyclerView's own intercept logic is skipped in
        // both states.
        return isIntercept;
    }

    public void setIntercept(boolean b) {
        isIntercept = b;
    }

    public boolean isIntercept(){
        return isIntercept;
    }
}
