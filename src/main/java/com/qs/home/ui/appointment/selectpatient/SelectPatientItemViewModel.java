/*
 * Row model for one patient in the select-patient list. The check command unchecks every row with
 * another patient id and flips this row's own flag, then redraws the parent's adapter. The item
 * command opens the add-patient screen with this patient's id.
 */
package com.qs.home.ui.appointment.selectpatient;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.home.entity.PatientEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SelectPatientItemViewModel extends ItemViewModel<SelectPatientViewModel> {
    public ObservableField<PatientEntity> mPatientEntity = new ObservableField<>();
    SelectPatientItemViewModel(SelectPatientViewModel viewModel,PatientEntity entity) {
        super(viewModel);
        mPatientEntity.set(entity);
    }
    public BindingCommand onCheckClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            for(SelectPatientItemViewModel data : viewModel.observableList){
                if(TextUtils.equals(data.mPatientEntity.get().getId(),mPatientEntity.get().getId())){
                    // The flag that flips is this row's own, once for each row whose id matches.
                    // One match flips it once; two rows with the same id flip it twice and leave
                    // it unchanged.
                    mPatientEntity.get().setCheck(!mPatientEntity.get().isCheck());
                }else {
                    data.mPatientEntity.get().setCheck(false);
                }
            }
            viewModel.adapter.notifyDataSetChanged();
        }
    });


    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends this patient's id under the key "id" to /Home/HomeAddPatient.
            ARouter.getInstance().build("/Home/HomeAddPatient")
                    .withString("id",mPatientEntity.get().getId())
                    .navigation();

        }
    });
}
