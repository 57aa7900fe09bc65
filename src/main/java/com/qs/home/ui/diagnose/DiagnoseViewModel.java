/*
 * Owns the paged consultation list. Refresh sets the page to 1 and load-more raises it by one.
 * Both then call postConsultationIndex, which captures the page number at call time. A page-1
 * reply replaces the rows; a later page is appended only if it is still current. Failures roll the
 * page back. Each reply flips a finish flag that the fragment watches to close the gesture. Row
 * countdowns are stopped when rows are replaced or the view model is destroyed, and the list
 * refreshes on every resume while a user is logged in.
 */
package com.qs.home.ui.diagnose;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.entity.ConsultationEntity;
import com.qs.home.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiagnoseViewModel extends BaseViewModel {
    /**
     * 1-based page counter. Requests read it once, at send time.
     */
    private ObservableInt mPage = new ObservableInt(1);
    public ObservableField<Activity> mContext = new ObservableField<>();

    /**
     * Starts true. Only page-1 replies set it after that; load-more never changes it.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(true);

    public ObservableList<DiagnoseItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Each row binds to item_diagnose through its viewModel variable.
     */
    public ItemBinding<DiagnoseItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_diagnose);

    public BindingRecyclerViewAdapter<DiagnoseItemViewModel> adapter = new BindingRecyclerViewAdapter<DiagnoseItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, DiagnoseItemViewModel item){
            super.onBindBinding(binding, variableId, layoutRes, position, item);

        }
    };

    /**
     * The values of these flags carry no meaning. Each is flipped so that every reply changes the
     * value and notifies the fragment.
     */
    public class UIChangeObservable {
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage.set(1);
            postConsultationIndex();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is raised before the request goes out. rollBackPage undoes the raise if the
            // request fails.
            mPage.set(mPage.get() + 1);
            postConsultationIndex();
        }
    });

    public BindingCommand onResultClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/Home/HomeDiagnoseResult").navigation();
        }
    });

    public DiagnoseViewModel(Application application) {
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
        // This runs on every resume, so returning to the screen reloads page 1 whenever a user is
        // logged in.
        if(CommonUtils.isLogined())
            onRefreshCommand.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A stop makes each row's worker thread leave its loop within a second and drops any start
        // still pending.
        for (DiagnoseItemViewModel item : observableList) {
            item.stopCountDown();
        }
    }

    private void postConsultationIndex() {
        // The captured page lets the reply tell whether it is stale. For example, if load-more
        // moves to page 3 and then refresh sets 1, the page-3 reply arrives with 3 ≠ 1 and is
        // dropped.
        final int page = mPage.get();
        RetrofitClient.getInstance().create(ApiService.class)
                .postConsultationIndex("", page + "", "10")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ConsultationEntity>>() {
                    @Override
                    public void accept(BaseResponse<ConsultationEntity> consultationEntityBaseResponse) {
                        try {
                            if (consultationEntityBaseResponse.isOk()) {
                                // The requested page decides replace versus append. A load-more
                                // reply whose page is no longer current is dropped.
                                if (page == 1) {
                                    disposeRefreshData(consultationEntityBaseResponse);
                                } else if (page == mPage.get()) {
                                    disposeLoadMoreData(consultationEntityBaseResponse);
                                }
                            }
                            // Runs for ok and non-ok replies alike, so the gesture is closed
                            // either way.
                            disposeRefreshLoadmoreStatus();
                            if (!consultationEntityBaseResponse.isOk())
                                rollBackPage(page);
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        disposeRefreshLoadmoreStatus();
                        // A failed request closes the gesture and undoes a load-more page
                        // increase.
                        rollBackPage(page);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Flips the flag again on completion. Each flip changes the value, so each
                        // one reaches the fragment's callback.
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    private void disposeRefreshLoadmoreStatus(){
        // Chooses by the current page, not the requested one. Page 1 ends a refresh; any other
        // page ends a load-more.
        if (mPage.get() == 1)
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        else
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
    }

    private void rollBackPage(int page) {
        // Rolls back only when the failed page is above 1 and still current. A failed load-more of
        // page 2 with mPage 2 returns to 1. If a refresh has already reset mPage to 1, nothing
        // changes.
        if (page > 1 && mPage.get() == page)
            mPage.set(page - 1);
    }

    private void disposeRefreshData(BaseResponse<ConsultationEntity> response) {

        isNotData.set(response.getData() == null || response.getData().getRows().size() == 0);

        // The old rows are copied before the new ones are added, so the new rows can be appended
        // first and the old set removed afterwards.
        ObservableList<DiagnoseItemViewModel> comparisonList = new ObservableArrayList<DiagnoseItemViewModel>();
        comparisonList.addAll(observableList);

        if (response.getData() != null) {
            for (ConsultationEntity.ItemData itemData : response.getData().getRows()) {
                DiagnoseItemViewModel itemViewModel = new DiagnoseItemViewModel(this, itemData);
                observableList.add(itemViewModel);
            }
        }

        // Leaves only the new page-1 rows. The old rows' countdowns end with them.
        observableList.removeAll(comparisonList);
        for (DiagnoseItemViewModel item : comparisonList) {
            item.stopCountDown();
        }
        comparisonList.clear();
        adapter.notifyDataSetChanged();
    }

    private void disposeLoadMoreData(BaseResponse<ConsultationEntity> response) {
        // Expects non-null data. A null here throws inside the subscriber's try and is only
        // logged.
        for (ConsultationEntity.ItemData itemData : response.getData().getRows()) {
            DiagnoseItemViewModel itemViewModel = new DiagnoseItemViewModel(this, itemData);
            observableList.add(itemViewModel);
        }
    }
}
