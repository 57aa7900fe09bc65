/*
 * Sets side gaps for a two-column StaggeredGridLayoutManager from each child's span index, then
 * clears both side gaps on leading header items picked by adapter position; top and bottom stay 0.
 */
package com.qs.base.recycleview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {
    //可设置item之间间距的类
    private int space;
    /**
     * Nothing changes this after construction, so the span check against count-1 below means the
     * right column.
     */
    private int count = 2;
    private boolean isSpecificTop=false;

    public StaggeredGridItemDecoration(int space) {
        this.space = space;
    }

    public void setSpecificTop(boolean specificTop) {
        isSpecificTop = specificTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int ItemAdapterPosition=parent.getChildAdapterPosition(view);
        // The cast requires a StaggeredGridLayoutManager; any other layout params would throw
        // ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // With space 16, the left column gets 16 outside and 8 inside and the right column 8
        // inside and 16 outside, so the gap between the columns equals the outer margins.
        if (layoutParams.getSpanIndex() == 0) {
            outRect.left = space;
            outRect.right = space / 2;
        } else if (layoutParams.getSpanIndex() == count-1) {
            outRect.left = space / 2;
            outRect.right = space;
        } else {
            outRect.left = space;
        }
        // Runs after the span rules so it overrides them: with isSpecificTop set only position 0
        // loses its side gaps, otherwise positions 0 and 1 do.
        if(isSpecificTop&&ItemAdapterPosition==0){
            outRect.left = 0;
            outRect.right = 0;
        }else if(!isSpecificTop&&(ItemAdapterPosition==0||ItemAdapterPosition==1)){
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
