/*
 * Row model for one previously used doctor in the managing-doctor list. Its click flips the check
 * flag of every row whose handle doctor id matches this row's id and unchecks all other rows. It
 * then redraws the parent's adapter and empties the parent's search text.
 */
package com.qs.home.ui.appointment.selectmanage;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.qs.home.entity.HisDoctorEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SelectManageItemViewModel extends ItemViewModel<SelectManageViewModel> {
    public ObservableField<HisDoctorEntity> mDoctorEntity = new ObservableField<>();



    SelectManageItemViewModel(SelectManageViewModel viewModel,HisDoctorEntity entity) {
        super(viewModel);
        mDoctorEntity.set(entity);
    }

    public BindingCommand onClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rows are matched by handle doctor id, not by identity, so this row is found by the
            // equal-id test.
            for(SelectManageItemViewModel item :viewModel.observableList){
                if(TextUtils.equals(item.mDoctorEntity.get().getHandle_doctor_id(),mDoctorEntity.get().getHandle_doctor_id())){
                    item.mDoctorEntity.get().setCheck(!item.mDoctorEntity.get().isCheck());
                }else {
                    item.mDoctorEntity.get().setCheck(false);
                }
            }
            viewModel.adapter.notifyDataSetChanged();
            // The parent's text callback unchecks rows only for non-empty text, so emptying the
            // text here keeps the new check.
            viewModel.mSearchText.set("");
        }
    });

}
