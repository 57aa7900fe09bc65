/*
 * Backs the appointment screen: it pages the user's treatment-plan list from ApiService into
 * observableList, ten rows at a time, and puts three entry actions behind a one-time notice and a
 * runtime permission request. The refresh and load-more commands set mPage and call postPlanIndex.
 * Its reply either replaces or extends the list, then flips a uc flag so the view can end its
 * spinner. The consult, diagnose and plan-manage commands call isShowAgreement with a type, which
 * leads through requestPermissions to a popup or an ARouter route. mContext must hold the hosting
 * activity before any popup or permission call runs.
 */
package com.qs.home.ui.appointment;

import android.Manifest;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.simple.xpopup.custom.AppointmentHintPopupView;
import com.qs.base.simple.xpopup.custom.RealNamePopupView;
import com.qs.base.simple.xpopup.custom.UserAgreementPopupView;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ItemAppointmentBinding;
import com.qs.home.entity.PlanIndexEntity;
import com.qs.home.service.ApiService;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AppointmentViewModel extends BaseViewModel {

    /**
     * Page of the current request, starting at 1. Refresh resets it to 1, load-more increments it,
     * and a failed load-more may step it back.
     */
    private ObservableInt mPage = new ObservableInt(1);
    /**
     * Hosting activity, read by every popup and by RxPermissions, so it must be set before
     * isShowAgreement runs.
     */
    public ObservableField<FragmentActivity> mContext = new ObservableField<>();

    private Disposable disposable;

    /**
     * True when the last refresh returned null data or zero rows; only disposeRefreshData changes
     * it.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(true);
    //observableList 初始化集合对象,itemBinding 配置子条目布局
    public ObservableList<AppointmentItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<AppointmentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_appointment);
    //适配置适配器，观察数据更新刷新UI
    public BindingRecyclerViewAdapter<AppointmentItemViewModel> adapter = new BindingRecyclerViewAdapter<AppointmentItemViewModel>(){
        // After the default binding, colors the status text by the item's status code. Codes 2 and
        // 4 share one color, and any other value leaves the text color as it was.
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, AppointmentItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);

            // The cast holds because itemBinding gives every item the item_appointment layout.
            ItemAppointmentBinding appointmentBinding = (ItemAppointmentBinding) binding;
            switch (item.mItemData.get().getStatus()){
                case "0":
                    appointmentBinding.tvStatus.setTextColor(Color.parseColor("#FF4B4B"));
                    break;
                case "1":
                    appointmentBinding.tvStatus.setTextColor(Color.parseColor("#229F8E"));
                    break;
                case "2":
                    appointmentBinding.tvStatus.setTextColor(Color.parseColor("#F83A3A"));;
                    break;
                case "3":
                    appointmentBinding.tvStatus.setTextColor(Color.parseColor("#A5A5A5"));
                    break;
                case "4":
                    appointmentBinding.tvStatus.setTextColor(Color.parseColor("#F83A3A"));
                    break;
                case "5":
                    appointmentBinding.tvStatus.setTextColor(Color.parseColor("#1A1A1A"));
                    break;
            }
        }
    };

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Flags the view watches to end a refresh or a load-more. They are flipped rather than set to
     * true, because an ObservableBoolean only notifies when its value actually changes.
     */
    public class UIChangeObservable {
        //下拉刷新
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public AppointmentViewModel(@NonNull Application application) {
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
        super.onResume();
        // Reloads page 1 on every resume, but only for a logged-in user.
        if(CommonUtils.isLogined()){
            onRefreshCommand.execute();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
        System.gc();
    }

    /**
     * 判断是否显示 用户权限
     * @param type
     */
    public boolean isShowAgreement(int type){
        // The notice shows until the user confirms it once. The flag is stored only in OnConirm,
        // so cancelling shows the notice again next time. Returns true when the notice is shown
        // and the permissions wait for confirmation, and false when they are requested at once.
        if(!SPUtils.getInstance().getBoolean("key_show_agreement3")){
            new XPopup.Builder(mContext.get())
                    .asCustom(new UserAgreementPopupView(mContext.get(), null, "获取拍照与存储提示", "1.为了更好的提供远程视频咨询服务，APP需要获取您的拍照与存储权限\n", new UserAgreementPopupView.OnConirmListener() {
                @Override
                public void OnConirm() {
                    // Permissions are requested before the flag is stored, and both happen only on
                    // confirm.
                    requestPermissions(type);
                    SPUtils.getInstance().put("key_show_agreement3", true);
                }
            }, new UserAgreementPopupView.OnCancelListener() {
                @Override
                public void onCancel() {
                }
            } , null))
                    .show();
            return true;
        }
        requestPermissions(type);
        return false;
    }

    /**
     * 请求拍照与存储权限, 之后按 type 处理
     */
    private void requestPermissions(int type) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS};
        //请求权限
        RxPermissions rxPermissions = new RxPermissions(mContext.get());
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                // The result is only logged; the type branch below runs whether or not every
                // permission was granted.
                KLog.e(aBoolean);
                // The commands below pass 1 for diagnose, 2 for plan management and 3 for consult.
                switch (type){
                    case 1:
                        new XPopup.Builder(mContext.get())
                                .asCustom(new AppointmentHintPopupView(mContext.get(), new AppointmentHintPopupView.OnSubmitClickListener() {
                                    @Override
                                    public void onSubmit(int type) {
                                        // This type is the popup's choice and shadows the outer
                                        // one. Choosing 1 runs onConsultClick, which means
                                        // isShowAgreement(3), a second permission request and then
                                        // the real-name popup or the doctor route. Any other
                                        // choice runs onPlanManageClick, the same path with 2.
                                        if(type == 1){
                                            onConsultClick.execute();
                                        }else{
                                            onPlanManageClick.execute();
                                        }
                                    }
                                }      ))
                                .show();
                        break;
                    case 2:
                        // A user without real-name verification gets a popup whose submit sets
                        // CommonUtils.isBackOldAct and opens the verification route. A verified
                        // user goes straight to manage selection.
                        if(CommonUtils.isNotRealName()){
                            new XPopup.Builder(mContext.get())
                                    .asCustom(new RealNamePopupView(mContext.get(), "",  new RealNamePopupView.OnSubmitClickListener() {
                                                @Override
                                                public void onSubmit() {
                                                    CommonUtils.isBackOldAct = true;
                                                    ARouter.getInstance()
                                                            .build("/user/AuthRealname")
                                                            .navigation();
                                                }
                                            }      ))
                                    .show();
                        }else{
                            ARouter.getInstance().build("/Home/HomeSelectManage").navigation();

                        }
                        break;
                    case 3:
                        // The same real-name check as type 2, but a verified user opens doctor
                        // selection with mServerType "1".
                        if(CommonUtils.isNotRealName()){
                            new XPopup.Builder(mContext.get())
                                    .asCustom(new RealNamePopupView(mContext.get(), "",  new RealNamePopupView.OnSubmitClickListener() {
                                        @Override
                                        public void onSubmit() {
                                            CommonUtils.isBackOldAct = true;
                                            ARouter.getInstance()
                                                    .build("/user/AuthRealname")
                                                    .navigation();
                                        }
                                    }      ))
                                    .show();
                        }else{
                            ARouter.getInstance()
                                    .build("/Home/HomeSelectDoctor")
                                    .withString("mServerType", "1")
                                    .navigation();
                        }
                        break;
                }
            }
        });
    }

    /**
     * 用户诊疗计划列表
     *
     */
    private void postPlanIndex() {
        // Captured once so that both callbacks judge the page this request asked for, not whatever
        // mPage holds when the reply arrives.
        final int page = mPage.get();
        // Asks for ten rows of the captured page; the first argument is sent empty.
        RetrofitClient.getInstance().create(ApiService.class).postPlanIndex("", page+"", "10")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求周期绑定
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<PlanIndexEntity>>() {
                    @Override
                    public void accept(BaseResponse<PlanIndexEntity> response) {
                        try {
                            // A non-OK response changes no rows but still ends the spinner. An
                            // exception while handling rows is logged and swallowed, which also
                            // skips the status flip for that reply.
                            if (response.isOk()) {
                                // The page is the one this request asked for, so a page change
                                // made meanwhile does not send the rows to the other handler.
                                if (page == 1) {
                                    disposeRefreshData(response);
                                } else {
                                    disposeLoadMoreData(response);
                                }
                            }
                            disposeRefreshLoadmoreStatus();
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        disposeRefreshLoadmoreStatus();
                        // Undoes the increment of a failed load-more so the next load-more asks
                        // for the same page. For example, page 3 fails, mPage returns to 2, and
                        // the next load-more requests 3 again. Nothing is undone if a refresh or
                        // another load-more has changed mPage meanwhile.
                        if (page > 1 && mPage.get() == page) {
                            mPage.set(page - 1);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    /**
     * 结束刷新 加载更多
     */
    private void disposeRefreshLoadmoreStatus(){
        // Chooses the flag by the current mPage, not by the page of the request that just
        // finished.
        if(mPage.get() == 1){
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }else{
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /**
     * 数据解析-下拉刷新
     */
    private void disposeRefreshData(BaseResponse<PlanIndexEntity> response) {
        // Counts as empty when the data is null or has zero rows.
        isNotData.set(response.getData() == null || response.getData().getRows().size() == 0);
        //添加新数据
        ObservableList<AppointmentItemViewModel> tempList = new ObservableArrayList();
        // The old items are snapshotted, the new rows appended, then the snapshot removed, so only
        // the new rows remain. For example, 3 old items and 10 new rows give 13 items, then 10.
        tempList.addAll(observableList);
        if (response.getData() != null) {
            for (PlanIndexEntity.ItemData itemData : response.getData().getRows()) {
                AppointmentItemViewModel itemViewModel = new AppointmentItemViewModel(this, itemData);
                observableList.add(itemViewModel);
            }
        }
        //删除旧数据
        observableList.removeAll(tempList);
        tempList.clear();
        // Forces a full redraw after the swap so every row is bound again with its status color.
        adapter.notifyDataSetChanged();
    }

    /**
     * 数据解析-上拉加载更多
     */
    private void disposeLoadMoreData(BaseResponse<PlanIndexEntity> response) {
        // Appends after the existing rows and leaves isNotData as the last refresh set it.
        for (PlanIndexEntity.ItemData itemData : response.getData().getRows()) {
            AppointmentItemViewModel itemViewModel = new AppointmentItemViewModel(this, itemData);
            observableList.add(itemViewModel);
        }
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 makes postPlanIndex send the reply to disposeRefreshData.
            mPage.set(1);
            postPlanIndex();
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Increments before the request; postPlanIndex steps the page back if this page fails.
            mPage.set(mPage.get() + 1);
            postPlanIndex();
        }
    });

    /**
     * 立即咨询
     */
    public BindingCommand onConsultClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Type 3: after the permission step, leads to the real-name check and then doctor
            // selection.
            isShowAgreement(3);
        }
    });

    /**
     * 立即诊疗
     */
    public BindingCommand onDiagnoseClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            //查看用户权限
            isShowAgreement(1);

        }
    });
    /**
     * Plan management, type 2; also run from the diagnose hint popup when its choice is not 1.
     */
    public BindingCommand onPlanManageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            //查看用户权限
            isShowAgreement(2);

        }
    });
}
