/*
 * Wraps one feedback record row for the list. The parent FeedbackRecordViewModel creates one per
 * ItemData returned by the server, and the row layout reads the entity through mItemEntity.
 */
package com.qs.user.ui.feedback.record;

import android.databinding.ObservableField;

import com.qs.user.entity.FeedbackEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FeedbackRecordItemViewModel extends ItemViewModel<FeedbackRecordViewModel> {
    //反馈实体类
    public ObservableField<FeedbackEntity.ItemData> mItemEntity = new ObservableField<>();

    /**
     * The entity is stored as given; a null entity is not rejected.
     */
    public FeedbackRecordItemViewModel(FeedbackRecordViewModel viewModel, FeedbackEntity.ItemData entity) {
        super(viewModel);

        //设置实体类
        mItemEntity.set(entity);


    }


    /**
     * 列表点击事件
     */
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
}
