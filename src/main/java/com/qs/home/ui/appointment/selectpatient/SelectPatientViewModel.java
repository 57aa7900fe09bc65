/*
 * Loads the user's patient list into a bindable RecyclerView list and turns the chosen patient
 * into the next booking step. Every onResume runs onRefreshCommand, which calls postPatientIndex;
 * that request replaces the rows and preselects patients whose relation is "0". onAddClick opens
 * the add-patient screen, and the reload on return shows the new entry. onNextStepClick takes the
 * first checked row. With no doctor id in mId, it posts that patient on RxBus and closes;
 * otherwise it forwards the doctor, slot and patient data to the confirmation screen.
 */
package com.qs.home.ui.appointment.selectpatient;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.entity.HisDoctorEntity;
import com.qs.home.entity.PatientEntity;
import com.qs.home.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The hosting screen sets mId, type, time_id, time_text, mDetailEntity and mHisDoctorEntity, and
 * they are read only in onNextStepClick. mId also decides between returning a pick and continuing
 * to confirmation.
 */
public class SelectPatientViewModel extends BaseViewModel {
    public ObservableField<Activity> mContext = new ObservableField<>();
    public ObservableField<String> mId = new ObservableField("");
    public ObservableField<String> type = new ObservableField("");
    public ObservableField<String> time_id = new ObservableField("");
    public ObservableField<String> time_text = new ObservableField("");

    public ObservableField<DoctorEntity.ItemData> mDetailEntity  = new ObservableField<>();
    public ObservableField<HisDoctorEntity> mHisDoctorEntity  = new ObservableField<>();

    public ObservableBoolean isNotData=new ObservableBoolean(false);

    /**
     * Each item wraps one PatientEntity and is bound to item_select_patient through the viewModel
     * variable. The checked state is read from the entity, not the item.
     */
    public ObservableList<SelectPatientItemViewModel> observableList=new ObservableArrayList<>();
    public ItemBinding<SelectPatientItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_select_patient);
    /**
     * Overrides onBindBinding only to call super; postPatientIndex calls notifyDataSetChanged on
     * this instance after swapping rows.
     */
    public BindingRecyclerViewAdapter<SelectPatientItemViewModel> adapter = new BindingRecyclerViewAdapter<SelectPatientItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, SelectPatientItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };

    public SelectPatientViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }



    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Refreshing on resume rather than on create reloads the list each time the screen returns
        // to the front, for example after a patient is added.
        super.onResume();
        onRefreshCommand.execute();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取就诊人列表
     */
    private void postPatientIndex() {
        // Sends an empty string as the only argument. The call is bound to the view model's
        // lifecycle provider and runs through the shared scheduler and exception transformers, so
        // errors reach the second consumer as ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class)
                .postPatientIndex("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<PatientEntity>>>() {
                               @Override
                               public void accept(BaseResponse<List<PatientEntity>> httpResult) {
                                   try {
                                       // A response that is not ok leaves the rows, the check
                                       // marks and isNotData as they were.
                                       if (httpResult.isOk()) {
                                           // The empty state turns on for a null list or one of
                                           // size 0; three patients turn it off.
                                           isNotData.set(httpResult.getData()==null||httpResult.getData().size()==0);
                                           // Old rows are copied before new ones are appended, and
                                           // removeAll then drops elements equal to the copies.
                                           // With 2 old rows and 3 new ones, the list holds 5
                                           // before removeAll takes out the copied 2.
                                           ObservableList<SelectPatientItemViewModel> oldObservableList = new ObservableArrayList<>();
                                           oldObservableList.addAll(observableList);
                                           // No data leaves an empty list.
                                           if (httpResult.getData() != null) {
                                               for (PatientEntity mPatientEntity:httpResult.getData()
                                                    ) {
                                                    // Every patient with relation "0" starts checked; if
                                                    // several match, onNextStepClick acts on the first
                                                    // in list order.
                                                    if(TextUtils.equals(mPatientEntity.getRelation(),"0")){
                                                         mPatientEntity.setCheck(true);
                                                    }
                                                    SelectPatientItemViewModel mSelectPatientItemViewModel= new SelectPatientItemViewModel(SelectPatientViewModel.this,mPatientEntity);
                                                   observableList.add(mSelectPatientItemViewModel);
                                               }
                                           }
                                           observableList.removeAll(oldObservableList);
                                           oldObservableList.clear();
                                           adapter.notifyDataSetChanged();
                                   }
                                   } catch (Exception e) {
                                       KLog.e(e.getMessage());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                                   // Request errors only print a stack trace; the list and empty
                                   // state keep their previous values.
                                   throwable.printStackTrace();
                               }
                           }, new Action() {
                               @Override
                               public void run() {
                               }
                           }
                );
    }

    /**
     * 刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // onResume and any view bound to this command trigger the same reload.
            postPatientIndex();
        }
    });

    /**
     * 添加就诊人
     */
    public BindingCommand onAddClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/Home/HomeAddPatient")
                    .navigation();
        }
    });

    /**
     * 下一步
     */
    public BindingCommand onNextStepClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Scans in list order and acts on the first checked entity only; the return keeps
            // later checked rows from causing a second post or navigation.
            for (SelectPatientItemViewModel selectPatientItemViewModel:observableList
            ){
                if(selectPatientItemViewModel.mPatientEntity.get().isCheck()){
                    // An empty mId means the caller wants a patient back: the entity goes out on
                    // the default RxBus and the screen finishes.
                    if(StringUtils.isEmpty(mId.get())){
                        RxBus.getDefault().post(selectPatientItemViewModel.mPatientEntity.get());
                        finish();
                    }else {
                        // The patient id travels under the extra key "paient_id" exactly as
                        // spelled. mDetailEntity and mHisDoctorEntity are passed as they stand,
                        // null if the host never set them.
                        ARouter.getInstance().build("/Home/HomeConfirmAppointment")
                                .withString("type", type.get())
                                .withString("time_id", time_id.get())
                                .withString("time_text", time_text.get())
                                .withString("doctor_id", mId.get())
                                .withString("paient_id", selectPatientItemViewModel.mPatientEntity.get().getId())
                                .withParcelable("mDetailEntity", mDetailEntity.get())
                                .withParcelable("mPatientEntity", selectPatientItemViewModel.mPatientEntity.get())
                                .withParcelable("mHisDoctorEntity", mHisDoctorEntity.get())
                                .navigation();
                    }
                    return;
                }
            }
            // Reached only when no row is checked, including an empty list; a long toast asks the
            // user to pick a patient.
            ToastUtils.showLong("请选择就诊人");

        }
    });
}
