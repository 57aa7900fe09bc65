package com.qs.home.ui.appointment;

import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.home.entity.PlanIndexEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One appointment row. The status and type texts and the date line are built once, in the
 * constructor, from the plan; the status colour is set by the parent's adapter.
 */
public class AppointmentItemViewModel extends ItemViewModel<AppointmentViewModel> {
    public ObservableField<PlanIndexEntity.ItemData> mItemData = new ObservableField<>();
    //状态
    public ObservableField<String> statusTitle = new ObservableField<>("");
    //远程咨询 / 远程会诊
    public ObservableField<String> typeTitle = new ObservableField<>("");
    //预约时间
    public ObservableField<String> mContent = new ObservableField<>("");

    /**
     * 预约详情
     */
    public BindingCommand onToDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/Home/HomeAppointmentDetail")
                    .withString("id", mItemData.get().getId())
                    .navigation();
        }
    });

    AppointmentItemViewModel(AppointmentViewModel viewModel, PlanIndexEntity.ItemData pItemData) {
        super(viewModel);
        mItemData.set(pItemData);

        // The same status names as the detail screen: 2 and 4 both wait for the consultation.
        switch (pItemData.getStatus()) {
            case "0":
                statusTitle.set("待支付");
                break;
            case "1":
                statusTitle.set("待确认");
                break;
            case "2":
            case "4":
                statusTitle.set("待会诊");
                break;
            case "3":
                statusTitle.set("已取消");
                break;
            case "5":
                statusTitle.set("已完成");
                break;
        }
        typeTitle.set("1".equals(pItemData.getType()) ? "远程咨询" : "远程会诊");
        // Time slot 1 is the morning; every other value is the afternoon.
        mContent.set("预约时间：" + pItemData.getDate() + " " + pItemData.getWeek_day()
                + ("1".equals(pItemData.getTime_slot()) ? "上午" : "下午") + " " + pItemData.getStart_time());
    }
}
