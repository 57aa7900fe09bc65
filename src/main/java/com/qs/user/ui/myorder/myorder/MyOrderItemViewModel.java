/*
 * Turns one appointment into the text of a 我的预约单 row: the constructor fills the visit time and,
 * from the status code, the title, hint and button text, once, when the row is made. Both commands
 * open the appointment's detail screen by its id, so the status button and the row lead to the
 * same place.
 */
package com.qs.user.ui.myorder.myorder;

import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.home.entity.PlanIndexEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 我的预约单列表项: status title, hint and button text from the appointment's status.
 */
public class MyOrderItemViewModel extends ItemViewModel<MyOrderViewModel> {
    /**
     * Set in the constructor to the row's item, so the click commands can read its id.
     */
    public ObservableField<PlanIndexEntity.ItemData> mItemData = new ObservableField<>();
    //状态
    public ObservableField<String> statusTitle = new ObservableField<>("");
    //就诊时间
    public ObservableField<String> mDataText = new ObservableField<>("");
    //状态提示
    public ObservableField<String> mStatusHint = new ObservableField<>("");
    //按钮文字
    public ObservableField<String> mStatusBtn = new ObservableField<>("查看详情");

    /**
     * itemData must be non-null; its getters are called right away.
     */
    public MyOrderItemViewModel(MyOrderViewModel viewModel, PlanIndexEntity.ItemData itemData) {
        super(viewModel);
        mItemData.set(itemData);
        // Example: date D, week_day W, time_slot "1", start_time S gives "D W上午 S"; any time_slot
        // other than "1" gives 下午.
        mDataText.set(itemData.getDate() + " " + itemData.getWeek_day()
                + ("1".equals(itemData.getTime_slot()) ? "上午" : "下午") + " " + itemData.getStart_time());
        // An unmatched status leaves the title and hint empty and the button at 查看详情.
        switch (CommonUtils.getInt(itemData.getStatus())) {
            case 0:
                statusTitle.set("待支付");
                // Only the unpaid state changes the button; every other status keeps 查看详情.
                mStatusBtn.set("去支付");
                break;
            case 1:
                statusTitle.set("待确认");
                mStatusHint.set("此订单需等待名医确认，确认后方可就诊");
                break;
            case 2:
            // 2 and 4 both show as 待会诊.
            case 4:
                statusTitle.set("待会诊");
                mStatusHint.set("请提前十分钟等待医生会诊");
                break;
            case 3:
                statusTitle.set("已取消");
                break;
            case 5:
                statusTitle.set("已完成");
                break;
        }
    }

    /**
     * 进入预约详情
     */
    public BindingCommand onToDetailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the detail route with the appointment id as the "id" extra.
            ARouter.getInstance().build("/Home/HomeAppointmentDetail")
                    .withString("id", mItemData.get().getId())
                    .navigation();
        }
    });

    /**
     * 状态按钮: the detail screen holds the payment for an unpaid appointment
     */
    public BindingCommand onItemStatusCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Runs the detail command, so paying and viewing details start on the same screen.
            onToDetailClick.execute();
        }
    });
}
