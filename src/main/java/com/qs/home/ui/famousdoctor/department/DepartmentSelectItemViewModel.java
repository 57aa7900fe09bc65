/*
 * Represents one department row in either the left or right list of the picker and handles taps on
 * it. A left tap makes this the only checked left row and refills the view model's shared right
 * list with its children; if it has no children, it returns the choice. A right tap only moves the
 * check mark, then returns the choice. Returning waits 200 ms, then either posts the subject on
 * RxBus and finishes the screen (mFromAct 1) or opens the find-doctor route with the subject in
 * FindDoctorActivity's static field.
 */
package com.qs.home.ui.famousdoctor.department;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.RxBusEntity;
import com.qs.home.entity.SubjectEntity;
import com.qs.home.ui.famousdoctor.find.FindDoctorActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class DepartmentSelectItemViewModel extends ItemViewModel<DepartmentSelectViewModel> {
    public ObservableField<SubjectEntity> mSubjectEntity = new ObservableField<SubjectEntity>();
    /**
     * Drives the row's checked look; each click handler clears it on every row of the same list
     * before setting it here.
     */
    public ObservableBoolean isCheck = new ObservableBoolean();

    //点击事件-一级
    public BindingCommand onLeftItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            setLeftItemClick(true);
        }
    });
    //点击事件-二级
    public BindingCommand onRightItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            setRightItemClick(true);
        }
    });

    public DepartmentSelectItemViewModel(DepartmentSelectViewModel viewModel, SubjectEntity subjectEntity) {
        super(viewModel);
        mSubjectEntity.set(subjectEntity);
    }

    /**
     * 二级菜单点击
     */
    public void setRightItemClick(boolean isNeedBack) {
        // Unchecks every right row, this one included, so only this row is checked afterwards.
        for (DepartmentSelectItemViewModel itemViewModel : viewModel.rightList) {
            itemViewModel.isCheck.set(false);
        }
        viewModel.rightAdapter.notifyDataSetChanged();
        isCheck.set(true);
        isCheck.notifyChange();

        // The search command passes false, so a row can be highlighted without leaving the screen.
        if (isNeedBack) {
            toBack();
        }
    }


    /**
     * 一级菜单点击
     */
    public void setLeftItemClick(boolean isNeedBack) {
        for (DepartmentSelectItemViewModel itemViewModel : viewModel.observableList) {
            itemViewModel.isCheck.set(false);
        }
        viewModel.adapter.notifyDataSetChanged();
        isCheck.set(true);
        isCheck.notifyChange();

        // Refills the same rightList in place, so rightAdapter shows the new children without
        // being replaced.
        viewModel.rightList.clear();
        if (mSubjectEntity.get().getChildren() != null) {
            for (SubjectEntity subjectEntity : mSubjectEntity.get().getChildren()) {
                DepartmentSelectItemViewModel itemViewModel = new DepartmentSelectItemViewModel(viewModel, subjectEntity);
                viewModel.rightList.add(itemViewModel);
            }
        } else {
            //如果二级列表无数据，默认点击跳转
            if (isNeedBack) {
                toBack();
            }
        }

    }

    /**
     * 点击跳转
     */
    private void toBack() {
        // Runs 200 ms later on the calling thread's looper, after the check-mark changes above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the value 1 sends the subject back and closes the picker; any other value,
                // including the default 0, opens the find-doctor page instead.
                if (viewModel.mFromAct.get() == 1) {
                    RxBusEntity event = new RxBusEntity();
                    event.setType(64);
                    event.setData(mSubjectEntity.get());
                    RxBus.getDefault().post(event);

                    viewModel.finish();
                } else {
                    // The subject travels through a static field, not an intent extra, so it must
                    // be assigned before navigation.
                    FindDoctorActivity.mSubjectEntity = mSubjectEntity.get();
                    ARouter.getInstance().build("/Home/HomeFindDoctor").navigation();
                }
            }
        },200);
    }
}
