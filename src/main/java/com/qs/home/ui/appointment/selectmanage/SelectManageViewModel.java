/*
 * Loads the user's earlier doctors into a bound list. The user either checks a row or types or
 * scans a doctor code, then looks that doctor up and routes to the doctor-selection screen. mPage
 * decides whether a load replaces or appends rows and which of the two flags in uc is toggled.
 * Search text and row checks exclude each other: non-empty text unchecks every row, and a row
 * click empties the text. Scan results arrive over RxBus and become the search text.
 */
package com.qs.home.ui.appointment.selectmanage;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.simple.zxing.ZXingActivity;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.entity.HisDoctorEntity;
import com.qs.home.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectManageViewModel extends BaseViewModel {
    /**
     * Holds the RxBus subscription made in onCreate so that onDestroy can remove it.
     */
    private Disposable disposable;
    /**
     * A value of 1 marks a refresh, which replaces the list; higher values mark load-more pages,
     * which append.
     */
    private ObservableInt mPage = new ObservableInt(1);
    /**
     * Must be set before onQRScanClick runs, because that command builds and starts its Intent
     * from this activity.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();
    public ObservableField<String> mSearchText = new ObservableField<>("");
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    public ObservableList<SelectManageItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row is inflated from item_select_manage, with the row model bound to the layout's
     * viewModel variable.
     */
    public ItemBinding<SelectManageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_select_manage);
    public BindingRecyclerViewAdapter<SelectManageItemViewModel> adapter = new BindingRecyclerViewAdapter<SelectManageItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, SelectManageItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };
    public UIChangeObservable uc=new UIChangeObservable();
    /**
     * The flags are flipped rather than set to true, so every finished load changes the value and
     * fires an event even when the previous load ended the same way.
     */
    public class UIChangeObservable{
        ObservableBoolean finishRefreshing=new ObservableBoolean(false);
        ObservableBoolean finishLoadmore=new ObservableBoolean(false);
    }

    public SelectManageViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mSearchText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only non-empty text clears the checks, so a row click that sets the text to
                // empty leaves its own check in place.
                if(StringUtils.isNoEmpty(mSearchText.get())){
                    for (SelectManageItemViewModel item : observableList){
                        item.mDoctorEntity.get().setCheck(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Only scan-result events are used; their data is cast to String and written to the search
        // text, which also unchecks all rows through the callback above.
        disposable = RxBus.getDefault().toObservable(RxBusEntity.class).subscribe(new Consumer<RxBusEntity>() {
            @Override
            public void accept(RxBusEntity rxBusEntity) throws Exception {
                if(rxBusEntity.getType() == ZXingActivity.RXBUS_SCAN_RESULT){
                    String text = (String) rxBusEntity.getData();
                    mSearchText.set(text);
                }
            }
        });
        // Registered with RxSubscriptions so the same Disposable can be removed again in
        // onDestroy.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the list is empty, so coming back to the screen keeps the rows and the
        // current check.
        if(observableList == null || observableList.size() == 0){
            onRefreshCommand.execute();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }

    public BindingCommand onRefreshCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 makes the response replace the list and toggles finishRefreshing.
            mPage.set(1);
            postHistoryDoctor();
        }
    });

    public BindingCommand onLoadMoreCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is raised before the request, so a response for page 2 or later is appended
            // and toggles finishLoadmore.
            mPage.set(mPage.get()+1);
            postHistoryDoctor();
        }
    });

    private void postHistoryDoctor(){
        // The request is tied to the view's lifecycle and moved across threads, and its errors are
        // turned into ResponseThrowable for the error consumer below.
        RetrofitClient.getInstance().create(ApiService.class).postHistoryDoctor("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<HisDoctorEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<HisDoctorEntity>> response) {
                        try {
                            if(response.isOk()){//成功
                                // The page is read when the response arrives, so it picks replace
                                // or append from whatever mPage holds at that moment.
                                if(mPage.get() == 1){
                                    disposeRefreshData(response);
                                }else {
                                    disposeLoadMoreData(response);
                                }
                            }
                            // Runs for both OK and non-OK responses so that the refresh or
                            // load-more indicator is told the load ended.
                            disposeRefreshLoadmoreStatus();
                        }catch (Exception ex) {
                            KLog.e(ex.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        disposeRefreshLoadmoreStatus();//刷新状态处理
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        disposeRefreshLoadmoreStatus();//刷新状态处理
                    }
                });
    }

    //刷新状态处理
    private void disposeRefreshLoadmoreStatus(){
        // Example: with mPage at 1, only finishRefreshing flips; with mPage at 3, only
        // finishLoadmore flips.
        if(mPage.get() == 1){
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }else{
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    private void disposeRefreshData(BaseResponse<List<HisDoctorEntity>> response) {
        // The empty-view flag is true when the data is null or has no items.
        isNotData.set(response.getData() == null || (response.getData() != null && response.getData().size() == 0));
        // Old rows are copied to a snapshot and the new rows are added. The snapshot is then
        // removed, so the list ends holding only the response's rows in response order.
        ObservableList<SelectManageItemViewModel> removeList=new ObservableArrayList<>();
        removeList.addAll(observableList);
        // With null data nothing is added, so after the removal below the list is empty.
        if(response.getData() != null){
            for(HisDoctorEntity data:response.getData()){
                SelectManageItemViewModel model = new SelectManageItemViewModel(this,data);
                observableList.add(model);
            }
        }
        observableList.removeAll(removeList);
        removeList.clear();
        adapter.notifyDataSetChanged();
    }

    private void disposeLoadMoreData(BaseResponse<List<HisDoctorEntity>> response) {
        // New rows go after the existing ones; isNotData stays as the first page left it.
        for(HisDoctorEntity data:response.getData()){
            SelectManageItemViewModel model = new SelectManageItemViewModel(this,data);
            observableList.add(model);
        }
    }

    //扫码
    public BindingCommand onQRScanClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Opens the scanner screen, whose result comes back through the RxBus subscription
            // made in onCreate.
            Intent intent = new Intent(mContext.get(), ZXingActivity.class);
            mContext.get().startActivity(intent);
        }
    });
    //下一步/添加
    public BindingCommand onNextStepClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String doctor_id = "";
            // Takes the id of the first checked row and stops there.
            for(SelectManageItemViewModel item : observableList){
                if(item.mDoctorEntity.get().isCheck()){
                    doctor_id =  item.mDoctorEntity.get().getHandle_doctor_id();
                    break;
                }
            }
            // Nothing is sent when there is neither a checked doctor nor any search text; a toast
            // asks for one of them.
            if(StringUtils.isEmpty(mSearchText.get()) && StringUtils.isEmpty(doctor_id)){
                ToastUtils.showLong("请输入经管医生编码或选择历史医生");
                return;
            }
            // A checked doctor wins over typed text: with row id A checked and text B, A is sent.
            // Because non-empty text unchecks all rows, both are seldom set at once.
            String keyStr = StringUtils.isEmpty(doctor_id)?mSearchText.get():doctor_id;
            postGetHandleDoctorInfo(keyStr);
        }
    });
    private void postGetHandleDoctorInfo(String keyStr){
        // The loading dialog appears on subscribe and is hidden on error or on completion.
        RetrofitClient.getInstance().create(ApiService.class).postGetHandleDoctorInfo(keyStr)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<HisDoctorEntity>>() {
                    @Override
                    public void accept(BaseResponse<HisDoctorEntity> response) {
                        try {
                            if(response.isOk()){//成功
                                // On success, opens /Home/HomeSelectDoctor with mServerType "2"
                                // and the returned doctor as the Parcelable extra
                                // mHisDoctorEntity.
                                ARouter.getInstance().build("/Home/HomeSelectDoctor")
                                        .withString("mServerType","2")
                                        .withParcelable("mHisDoctorEntity",response.getData()).navigation();
                            }else {
                                // A non-OK response shows the server's message and does not
                                // navigate.
                                ToastUtils.showLong(response.getMessage());
                            }
                        }catch (Exception ex) {
                            KLog.e(ex.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }
}
