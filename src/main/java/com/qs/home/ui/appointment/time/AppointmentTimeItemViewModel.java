/*
 * One date row of a doctor's schedule: rows[0] becomes the morning slot and rows[1] the afternoon
 * slot. Tapping the date makes it the only checked date in the parent list. Tapping a slot first
 * requires real-name verification. If the slot is open, it then asks the parent view model for
 * that slot's schedule list, with type "1" for morning and "2" for afternoon.
 */
package com.qs.home.ui.appointment.time;

import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.simple.xpopup.custom.RealNamePopupView;
import com.qs.base.utils.CommonUtils;
import com.qs.home.entity.ScheduleTableEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AppointmentTimeItemViewModel extends ItemViewModel<AppointmentTimeViewModel> {
    public ObservableField<ScheduleTableEntity> mItemData = new ObservableField<>();
    public ObservableField<ScheduleTableEntity.ItemData> mAMData = new ObservableField<>();
    public ObservableField<ScheduleTableEntity.ItemData> mPMData = new ObservableField<>();
    /**
     * Rows past the second are ignored. With one row only mAMData is set, so afternoon taps do
     * nothing after the real-name check; an empty rows list leaves both slots null.
     */
    AppointmentTimeItemViewModel(AppointmentTimeViewModel viewModel, ScheduleTableEntity scheduleTableEntity) {
        super(viewModel);
        mItemData.set(scheduleTableEntity);
        if(scheduleTableEntity.getRows().size()>0){
            ScheduleTableEntity.ItemData amData=(ScheduleTableEntity.ItemData)scheduleTableEntity.getRows().get(0);
            mAMData.set(amData);
        }
        if(scheduleTableEntity.getRows().size()>1){
            ScheduleTableEntity.ItemData amData=(ScheduleTableEntity.ItemData)scheduleTableEntity.getRows().get(1);
            mPMData.set(amData);
        }
    }

    public BindingCommand onDateClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Unchecks every date entity in the parent list, then checks this one, so it ends as
            // the only checked date; notifyDataSetChanged redraws every row.
            for (AppointmentTimeItemViewModel mItem:viewModel.observableList
            ) {
                 mItem.mItemData.get().setCheck(false);
            }
            mItemData.get().setCheck(true);
            viewModel.adapter.notifyDataSetChanged();
        }
    });

    public BindingCommand onAMClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Unverified users get a popup whose submit sets CommonUtils.isBackOldAct and then
            // opens the real-name route; the return stops the booking request.
            if(CommonUtils.isNotRealName()) {
                new XPopup.Builder(viewModel.mContext.get())
                        .asCustom(new RealNamePopupView(viewModel.mContext.get(), "", new RealNamePopupView.OnSubmitClickListener() {
                            @Override
                            public void onSubmit() {
                                CommonUtils.isBackOldAct=true;
                                ARouter.getInstance().build("/user/AuthRealname").navigation();
                            }
                        }))
                        .show();
                return;
            }
            // A slot is bookable only when it exists, CommonUtils accepts its is_schedule and
            // can_mark values, and not_full equals 1; otherwise the tap is silently ignored.
            if(mAMData.get()!=null&&CommonUtils.isSchedule(mAMData.get().getIs_schedule())&&CommonUtils.isCanMark(mAMData.get().getCan_mark())&&mAMData.get().getNot_full()==1){
                String  doctor_id=viewModel.mDetailEntity.get().getId();
                String  data=mItemData.get().getDate_format();
                String  type="1";
                // time_text joins date_format, a space, the date title and the morning label, so
                // date "D" and title "T" give "D T上午". doctor_title is the hospital, a space and
                // the department title.
                String  time_text=mItemData.get().getDate_format()+" "+mItemData.get().getTitle()+"上午";
                String  doctor_title=viewModel.mDetailEntity.get().getHospital()+" "+viewModel.mDetailEntity.get().getDepartment_title();
                viewModel.postGetDrScheduleList(doctor_id,data,type, time_text, doctor_title);
            }
        }
    });

    public BindingCommand onPMClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(CommonUtils.isNotRealName()) {
                new XPopup.Builder(viewModel.mContext.get())
                        .asCustom(new RealNamePopupView(viewModel.mContext.get(), "", new RealNamePopupView.OnSubmitClickListener() {
                            @Override
                            public void onSubmit() {
                                CommonUtils.isBackOldAct=true;
                                ARouter.getInstance().build("/user/AuthRealname").navigation();
                            }
                        }))
                        .show();
                return;
            }
            // Applies the same checks and request as onAMClick to the second row, with type "2"
            // and the afternoon label in time_text.
            if(mPMData.get()!=null&&CommonUtils.isSchedule(mPMData.get().getIs_schedule())&&CommonUtils.isCanMark(mPMData.get().getCan_mark())&&mPMData.get().getNot_full()==1){
                String  doctor_id=viewModel.mDetailEntity.get().getId();
                String  data=mItemData.get().getDate_format();
                String  type="2";
                String  time_text=mItemData.get().getDate_format()+" "+mItemData.get().getTitle()+"下午";
                String  doctor_title=viewModel.mDetailEntity.get().getHospital()+" "+viewModel.mDetailEntity.get().getDepartment_title();
                viewModel.postGetDrScheduleList(doctor_id,data,type, time_text, doctor_title);
            }
        }
    });
}
