/*
 * One item view model class serves three list roles, each chosen by its constructor. A doctor row
 * holds a DoctorEntity.ItemData, and it derives a schedule status label and a nested list of tag
 * children from the doctor's main diseases. A tag child holds only text. A date cell holds a
 * ScheduleTableEntity; tapping it makes it the only checked date in the parent's dateList and
 * refreshes the parent. All click commands read shared state from the parent
 * SelectDoctorViewModel.
 */
package com.qs.home.ui.appointment.selectdoctor;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.entity.ScheduleTableEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectDoctorItemViewModel extends ItemViewModel<SelectDoctorViewModel> {

    public ObservableField<DoctorEntity.ItemData> mDoctorEntity = new ObservableField<>();
    /**
     * Stays 0 unless a doctor entity is given; the label mapping then treats 0 as 无号.
     */
    public ObservableInt schedule_status = new ObservableInt(0);


    public ObservableField<String> schedule_title = new ObservableField<>("");

    public ObservableField<String> tag = new ObservableField<>("");


    public ObservableField<ScheduleTableEntity> mItemData = new ObservableField<>();

    /**
     * Child tag items for one doctor row, each bound to item_select_doctor_tag through
     * BR.viewModel.
     */
    public ObservableList<SelectDoctorItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<SelectDoctorItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_select_doctor_tag);
    public BindingRecyclerViewAdapter<SelectDoctorItemViewModel> adapter = new BindingRecyclerViewAdapter<SelectDoctorItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, SelectDoctorItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };

    /**
     * Either argument may be null. With a null entity, the status stays 0, the title stays empty
     * and no tags are added.
     */
    SelectDoctorItemViewModel(SelectDoctorViewModel viewModel, DoctorEntity.ItemData entity, ScheduleTableEntity itemData) {
        super(viewModel);
        mDoctorEntity.set(entity);
        mItemData.set(itemData);
        if (entity != null ){
            schedule_status.set(CommonUtils.getInt(entity.getSchedule_status()));
            // Status 1 gives 有号, 2 gives 约满, and any other value gives 无号. For example, if
            // CommonUtils.getInt returns 2 for the entity's status, the title is 约满.
            schedule_title.set(schedule_status.get()==1? "有号": (schedule_status.get()==2?"约满" :"无号"));
            if (mDoctorEntity.get()!= null && mDoctorEntity.get().getMain_diseases() != null){
                for(String string : mDoctorEntity.get().getMain_diseases()){
                    // Each disease string becomes a child built by the tag-only constructor, so
                    // duplicate strings produce duplicate tags.
                    SelectDoctorItemViewModel itemViewModel = new SelectDoctorItemViewModel(viewModel,string);
                    observableList.add(itemViewModel);
                }
            }
        }
    }

    /**
     * Sets only the tag text; the entity fields stay null and the status stays 0.
     */
    SelectDoctorItemViewModel(SelectDoctorViewModel viewModel, String tagText) {
        super(viewModel);
        tag.set(tagText);

    }

    /**
     * Bind this only on doctor rows, because it reads mDoctorEntity's id when clicked. The type
     * and parcelable come from the parent view model's current values.
     */
    public BindingCommand onToDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击事件
            ARouter.getInstance().build("/Home/HomeAppointmentTime")
                    .withString("id",mDoctorEntity.get().getId())
                    .withString("type",viewModel.mServerType.get())
                    .withParcelable("mHisDoctorEntity",viewModel.mHisDoctorEntity.get())
                    .navigation();
        }
    });
    public BindingCommand onDateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击事件
            for (SelectDoctorItemViewModel item : viewModel.dateList){
                // Every date item in the parent list needs a non-null mItemData here; clearing
                // them all leaves exactly one checked after the next line.
                item.mItemData.get().setCheck(false);
            }
            mItemData.get().setCheck(true);
            // The adapter is notified by hand because setCheck on the entity does not by itself
            // notify the list.
            viewModel.dateAdapter.notifyDataSetChanged();
            // After the selection changes, the parent's refresh command runs for the newly checked
            // date.
            viewModel.onRefreshCommand.execute();
        }
    });
}
