/*
 * Holds one region row for both columns of the area picker, with isCheck marking the selected row.
 * A left-column click on a region with children clears every left-row check, marks this row and
 * rebuilds the parent's rightList from those children. A region without children, or any
 * right-column click, reports the region to the parent's backHomeRefresh after 200 ms.
 */
package com.qs.home.ui.famousdoctor.area;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;

import com.qs.base.contract.RegionEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AreaSelectItemViewModel extends ItemViewModel<AreaSelectViewModel> {
    public ObservableField<RegionEntity> mRegionEntity = new ObservableField<>();
    public ObservableBoolean isCheck = new ObservableBoolean();

    public AreaSelectItemViewModel(AreaSelectViewModel viewModel, RegionEntity regionEntity) {
        super(viewModel);
        mRegionEntity.set(regionEntity);
    }

    /**
     * 一级item点击事件
     */
    public BindingCommand onLeftItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A null children list, not an empty one, chooses the leaf path; an empty list just
            // clears rightList and shows nothing on the right.
            if (mRegionEntity.get().getChildren() != null) {
                for (AreaSelectItemViewModel viewModel : viewModel.observableList) {
                    viewModel.isCheck.set(false);
                }
                viewModel.adapter.notifyDataSetChanged();
                isCheck.set(true);
                isCheck.notifyChange();
                viewModel.rightList.clear();
                for (RegionEntity regionEntity : mRegionEntity.get().getChildren()) {
                    AreaSelectItemViewModel itemViewModel = new AreaSelectItemViewModel(viewModel, regionEntity);
                    viewModel.rightList.add(itemViewModel);
                }
            } else {
                // No check is drawn on this path, and the region is reported after the same 200 ms
                // delay as a right-column pick.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        viewModel.backHomeRefresh(mRegionEntity.get());
                    }

                }, 200);

            }

        }
    });


    /**
     * 二级级item点击事件
     */
    public BindingCommand onRightItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isCheck.set(true);
            isCheck.notifyChange();
            // The 200 ms delay lets the checked state draw before backHomeRefresh posts the region
            // and closes the screen.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    viewModel.backHomeRefresh(mRegionEntity.get());
                }

            }, 200);
        }
    });
}
