/*
 * Sets up drag-and-drop reordering of RecyclerView rows through ItemTouchHelper and hands each
 * stage of the gesture to the ItemTouchHelperAdapter given at construction. A long press starts a
 * drag in any of four directions. onSelectedChanged reports the picked row, onMove forwards each
 * swap of positions, and clearView reports the release. Swiping is turned off both by the empty
 * swipe flags and by isItemViewSwipeEnabled.
 */
package com.qs.base.recycleview.swiped;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * swiped拖动
 */
public class SwipedItemTouchHelperCallback extends ItemTouchHelper.Callback {
    /**
     * Receives every callback below; nothing checks it for null, so a null adapter fails on the
     * first drag.
     */
    private ItemTouchHelperAdapter mAdapter;

    public SwipedItemTouchHelperCallback(ItemTouchHelperAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    /**
     * 设置滑动类型标记 当拖拽的时候上下左右都可以动  0表示不能滑动
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Zero gives no swipe directions, so rows can only be dragged, which is also why onSwiped
        // stays empty.
        final int swipeFlags = 0;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 当item拖动的时候回调该方法，交给Adapter处理
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(source,target);
        // Returning true tells ItemTouchHelper the move was accepted, so it keeps tracking the row
        // at its new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * 是否开启滑动
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 是否开启移动
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * 重写拖拽可用
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The state becomes IDLE when the row is dropped; that case is left to clearView, so
        // onItemSelect fires only when a drag starts.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            mAdapter.onItemSelect(viewHolder);
        }
    }

    /**
     * 重写拖拽结束时候
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Skipped while the RecyclerView is computing layout, so onItemClear is not called during
        // a layout pass.
        if(!recyclerView.isComputingLayout()){
            mAdapter.onItemClear(viewHolder);
        }

    }
}
