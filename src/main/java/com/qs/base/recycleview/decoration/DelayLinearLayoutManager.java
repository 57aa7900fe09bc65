/*
 * Makes smooth scrolling on a linear RecyclerView slower and independent of screen density: every
 * smoothScrollToPosition call builds a fresh LinearSmoothScroller with its own per-pixel speed,
 * aims it at the requested position and starts it, while the constructors only forward to
 * LinearLayoutManager.
 */
package com.qs.base.recycleview.decoration;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

public class DelayLinearLayoutManager extends LinearLayoutManager {
    public DelayLinearLayoutManager(Context context) {
        super(context);
    }
    public DelayLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
    public DelayLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller smoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {

                    // densityDpi pixels make one inch, so this gives 120 ms per inch; at 480 dpi
                    // each pixel takes 0.25 ms and a 2000-pixel scroll lasts about 500 ms.
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        //返回滑动一个pixel需要多少毫秒
                        return 120f / displayMetrics.densityDpi;
                    }

                };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
