/*
 * Backs one row of the address list, holding its styled title text and a click command that acts
 * on the parent view model's state.
 */
package com.qs.map.ui.update;

import android.databinding.ObservableField;
import android.text.SpannableString;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UpdateAddressItemViewModel extends ItemViewModel<UpdateAddressViewModel> {
    //显示的文字
    public ObservableField<SpannableString> mTitleSp = new ObservableField<>();
    //Item点击事件
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //清空搜索结果列表，标记已点击地址
            viewModel.observableList.clear();
            viewModel.isClickAddress.set(true);
        }
    });

    public UpdateAddressItemViewModel(UpdateAddressViewModel viewModel) {
        super(viewModel);
    }
}
