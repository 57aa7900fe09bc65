/*
 * Wraps one message row for binding. On click, it marks the row read locally and opens its detail
 * screen by id.
 */
package com.qs.user.ui.message;

import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.user.entity.NoticeEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 消息列表项
 */
public class MessageItemViewModel extends ItemViewModel<MessageViewModel> {

    public ObservableField<NoticeEntity.ItemData> mItemEntity = new ObservableField<>();

    public MessageItemViewModel(MessageViewModel viewModel, NoticeEntity.ItemData entity) {
        super(viewModel);
        mItemEntity.set(entity);
    }

    /**
     *  点击进入详情
     */
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The entity is changed in place, so set would see the same object and not notify.
            // notifyChange makes bound views redraw the read state.
            mItemEntity.get().setIsRead(1);
            mItemEntity.notifyChange();
            ARouter.getInstance().build("/user/MyMessageDetail")
                    .withString("id",mItemEntity.get().getId())
                    .navigation();
        }
    });
}
