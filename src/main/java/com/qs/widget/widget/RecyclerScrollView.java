/*
 * A ScrollView that takes over a touch gesture once the finger has moved vertically past the
 * system touch slop, so the scroll view rather than its child handles the drag. Each constructor
 * caches that slop through setSlop before any touch can arrive. ACTION_DOWN records the starting
 * raw Y that later ACTION_MOVE events compare against. Scroll changes are passed on to an optional
 * MyScrollChange listener along with the current getScrollY().
 */
package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecyclerScrollView extends ScrollView {
    MyScrollChange myScrollChange;
    private int slop;
    private int touch;

    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is recorded as the gesture start, and only a DOWN resets it, so
                // each MOVE measures the total travel since the finger went down.
                touch = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int nowY = (int) ev.getRawY();
                // Example: with a slop of 16 px, a move from 100 to 117 is 17 px and returns true,
                // which takes the gesture from the child. Horizontal travel is never checked, so a
                // sideways drag is left to the superclass.
                if (Math.abs(nowY - touch) > slop) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void setSlop(Context context){
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        slop = viewConfiguration.getScaledTouchSlop();
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Log.e("TAG>>>","l="+l+",t="+t+",oldl="+oldl+",oldt"+oldt);
        Log.e("TAG>>>","getScrollY="+getScrollY());

        // With no listener set, the change is only logged; otherwise the callback also gets
        // getScrollY() as a fifth argument.
        if(myScrollChange != null){
            myScrollChange.onScrollChanged(l, t, oldl, oldt, getScrollY());
        }
    }


    public void setMyScrollChange(MyScrollChange myScrollChange) {
        this.myScrollChange = myScrollChange;
    }

public interface MyScrollChange{
       void onScrollChanged(int l, int t, int oldl, int oldt, int mScrollY);
}

}
