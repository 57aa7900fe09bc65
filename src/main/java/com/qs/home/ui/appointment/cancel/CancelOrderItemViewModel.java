/*
 * Backs one cancellation-reason row in the cancel list. A tap clears the check on every row in the
 * parent's list and checks this one, so at most one reason stays selected. It then redraws the
 * list and raises the parent's input flag only when this row's position is -100.
 */
package com.qs.home.ui.appointment.cancel;

import android.databinding.ObservableField;

import com.qs.base.contract.BaseEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CancelOrderItemViewModel extends ItemViewModel<CancelOrderViewModel> {

    public ObservableField<BaseEntity> mBaseEntity = new ObservableField<>();

    public BindingCommand onCheckClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            for (CancelOrderItemViewModel itemViewModel : viewModel.observableList) {
                itemViewModel.mBaseEntity.get().setCheck(false);
            }

            mBaseEntity.get().setCheck(true);

            viewModel.adapter.notifyDataSetChanged();

            viewModel.isShowET.set(mBaseEntity.get().getPosition() == -100);
        }
    });

    CancelOrderItemViewModel(CancelOrderViewModel viewModel, BaseEntity mBaseEntity) {
        super(viewModel);
        this.mBaseEntity.set(mBaseEntity);
    }


}
