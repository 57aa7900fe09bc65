package com.qs.base.simple.pictureselector;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that takes the full height of its items, so it can sit inside a scrolling page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
