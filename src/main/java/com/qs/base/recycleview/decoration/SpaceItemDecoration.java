/*
 * Spaces the items of a multi-column list: every item gets a bottom gap of space, and its side
 * gaps are picked from its layout position modulo count, so the first column gets no left gap and
 * the last column no right gap.
 */
package com.qs.base.recycleview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

//线性布局时用ItemDecoration去设置间距
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int count = 2;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public SpaceItemDecoration(int space, int count) {
        this.space = space;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //竖向间距
        outRect.left = space / count;
        //底部间距
        outRect.bottom = space;
        // With space 20 and count 3, position 0 gets left 0 and right 20, position 1 gets left 6
        // and right 20, and position 2 gets left 6 and right 0; count must not be 0, or space /
        // count throws.
        if (parent.getChildLayoutPosition(view) % count == (count - 1)) {
            //最后一项去除右间距
            outRect.right = 0;
        } else if (parent.getChildLayoutPosition(view) % count == 0) {
            //左边去除竖向间距
            outRect.left = 0;
            outRect.right = space;
        } else if (parent.getChildLayoutPosition(view) % count < count) {
            //设置右间距
            outRect.right = space;
        } else {
            outRect.right = 0;
        }
    }
}
