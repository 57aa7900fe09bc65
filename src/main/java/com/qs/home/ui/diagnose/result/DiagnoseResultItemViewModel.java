/*
 * Wraps one consultation row for the list. It derives a status line from whether the row has a
 * result note and routes a tap to the matching detail page.
 */
package com.qs.home.ui.diagnose.result;

import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.home.entity.ConsultationEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class DiagnoseResultItemViewModel extends ItemViewModel<DiagnoseResultViewModel> {

    public ObservableField<ConsultationEntity.ItemData> mItemData = new ObservableField<>();
    public ObservableField<String> mText = new ObservableField<>("");

    DiagnoseResultItemViewModel(DiagnoseResultViewModel viewModel, ConsultationEntity.ItemData itemData) {
        super(viewModel);
        mItemData.set(itemData);

        // An empty result note means the result is still pending, and any non-empty note gives the
        // "result generated" text.
        if (StringUtils.isEmpty(mItemData.get().getResultnote())) {
            mText.set("诊断结束，请等待诊断结果");
        } else {
            mText.set("诊断结束，诊断结果已生成");
        }
    }

    public BindingCommand onToDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Taps on rows without a result note do nothing. Other taps open the consult or
            // face-diagnose result page, chosen by the parent's current type, and pass the row id.
            if (StringUtils.isNoEmpty(mItemData.get().getResultnote())) {
                if (viewModel.mCurrentStatus.get() == DiagnoseResultViewModel.TYPE_CONSULT) {
                    ARouter.getInstance()
                            .build("/Home/HomeConsultResult")
                            .withString("id", mItemData.get().getId())
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/Home/HomeFaceDiagnoseResult")
                            .withString("id", mItemData.get().getId())
                            .navigation();
                }
            }
        }
    });
}
