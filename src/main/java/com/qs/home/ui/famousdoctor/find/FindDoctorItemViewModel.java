/*
 * Represents one row of the doctor list and, through a second constructor, each disease tag shown
 * inside that row. A doctor row derives its schedule label from the schedule status and builds a
 * nested observableList of tag items, bound with item_find_doctor_item, while a tag item only sets
 * tag.
 */
package com.qs.home.ui.famousdoctor.find;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.entity.DoctorEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FindDoctorItemViewModel extends ItemViewModel<FindDoctorViewModel> {
    public ObservableField<DoctorEntity.ItemData> mDoctorEntity = new ObservableField<>();
    public ObservableInt schedule_status = new ObservableInt(0);
    public ObservableField<String> schedule_title = new ObservableField<>("");
    public ObservableField<String> tag = new ObservableField<>("");
    public ObservableList<FindDoctorItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<FindDoctorItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_find_doctor_item);
    public BindingRecyclerViewAdapter<FindDoctorItemViewModel> adapter = new BindingRecyclerViewAdapter<FindDoctorItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, final int layoutRes, int position, final FindDoctorItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };

    public BindingCommand onToDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only doctor rows can use this, since tag items never set mDoctorEntity; it opens the
            // detail screen with the doctor's id.
            ARouter.getInstance().build("/Home/HomeDoctorDetail").withString("id", mDoctorEntity.get().getId()).navigation();
        }
    });

    FindDoctorItemViewModel(FindDoctorViewModel viewModel, DoctorEntity.ItemData model) {
        super(viewModel);
        mDoctorEntity.set(model);
        // CommonUtils.getInt turns the entity's schedule status into an int, and the label below
        // depends only on this number.
        schedule_status.set(CommonUtils.getInt(model.getSchedule_status()));
        // Status 1 picks the first label, 2 the second, and any other value, such as 0 or 3, the
        // third.
        schedule_title.set(schedule_status.get() == 1 ? "有号" : schedule_status.get() == 2 ? "约满" : "无号");
        if (mDoctorEntity.get() != null && mDoctorEntity.get().getMain_diseases() != null)
            for (String item : mDoctorEntity.get().getMain_diseases()) {
                FindDoctorItemViewModel itemViewModel = new FindDoctorItemViewModel(viewModel, item);
                observableList.add(itemViewModel);
            }
    }

    // Nested item showing a single main-disease tag
    FindDoctorItemViewModel(FindDoctorViewModel viewModel, String item) {
        super(viewModel);
        tag.set(item);
    }

}
