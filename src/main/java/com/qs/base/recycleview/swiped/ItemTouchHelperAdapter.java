package com.qs.base.recycleview.swiped;

import android.support.v7.widget.RecyclerView;

/**
 * Implemented by the adapter so touch handling can forward drag, swipe, and the start and end of
 * each gesture.
 */
public interface ItemTouchHelperAdapter {

    /**
     * item交换位置
     * @param srcHolder 初始位置holder
     * @param targetHolder 目标位置holder
     */
    void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    /**
     * 移除item
     *
     * @param holder
     */
    void onItemDissmiss(RecyclerView.ViewHolder holder);

    /**
     * 选择item
     * @param holder
     */
    void onItemSelect(RecyclerView.ViewHolder holder);

    /**
     * 清除item状态
     *
     * @param holder
     */
    void onItemClear(RecyclerView.ViewHolder holder);

}
