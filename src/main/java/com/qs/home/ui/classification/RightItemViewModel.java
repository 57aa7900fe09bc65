/*
 * Wraps one sub-category for a cell in a right-column grid section, holding both the item and the
 * section row that created it.
 */
package com.qs.home.ui.classification;

import android.databinding.ObservableField;

import com.qs.home.entity.ClassifyInfoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RightItemViewModel extends ItemViewModel<ClassificationViewModel> {
    public ObservableField<ClassifyInfoEntity.ClassifyItem> mClassifyItem = new ObservableField<>();
    public ObservableField<ClassificationItemViewModel> parentVm = new ObservableField<>();

    /**
     * Created only by ClassificationItemViewModel's section constructor, one per sub-category, in
     * list order.
     */
    public RightItemViewModel(ClassificationViewModel viewModel, ClassificationItemViewModel parentItem, ClassifyInfoEntity.ClassifyItem classifyItem) {
        super(viewModel);
        mClassifyItem.set(classifyItem);
        parentVm.set(parentItem);
    }

    /**
     * 右侧Item点击事件
     */
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

}
