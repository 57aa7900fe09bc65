/*
 * Loads and pages the consultation list for one result tab and exposes it as item view models for
 * a bound RecyclerView. The refresh and load-more commands set the page number and call
 * postConsultationIndex, which asks ApiService for ten rows of the inquiry type matching
 * mCurrentStatus. Page 1 results replace the list and update isNotData, while later pages are
 * appended. Either way, the fragment is told to close its refresh or load-more spinner through the
 * toggled flags in uc. onResume loads the first page whenever the list is empty.
 */
package com.qs.home.ui.diagnose.result;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentManager;

import com.qs.base.contract.RxBusEntity;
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
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiagnoseResultViewModel extends BaseViewModel {
    /**
     * Current page, starting at 1. The load-more command raises it before the request, and a
     * failed later page lowers it back.
     */
    private ObservableInt mPage = new ObservableInt(1);//页码
    /**
     * These values also index the activity's tabs, and they map to inquiry type ids "1" and "2" in
     * the request.
     */
    public static final int TYPE_CONSULT = 0;
    public static final int TYPE_DIAGNOSE = 1;

    /**
     * The fragment sets this to one of the TYPE_ constants. It is read at request time and by item
     * taps.
     */
    public ObservableInt mCurrentStatus = new ObservableInt();

    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * True when the last page-1 load returned no rows, or when the fragment found no network.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    public ObservableField<FragmentManager> fragmentManager = new ObservableField<>();

    public void setContext(Context context) {
        mContext.set(context);
    }

    // RxBus
    private Disposable disposable;

    public ObservableList<DiagnoseResultItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<DiagnoseResultItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_diagnose_result);
    public BindingRecyclerViewAdapter<DiagnoseResultItemViewModel> adapter = new BindingRecyclerViewAdapter<DiagnoseResultItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, DiagnoseResultItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };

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
            // For example, from page 2 this requests page 3, and if that request fails the error
            // handler sets the page back to 2.
            mPage.set(mPage.get() + 1);
            postConsultationIndex();
        }
    });

    /**
     * Each flag is flipped rather than set to true, so every signal changes the value and notifies
     * listeners, which only care that it changed.
     */
    public class UIChangeObservable {
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public DiagnoseResultViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //注册RxBus
        disposable = RxBus.getDefault().toObservable(RxBusEntity.class)
                .subscribe(rxBusEntity -> {

                });
        // Registered so that onDestroy can remove it from RxSubscriptions.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty list triggers a load, so returning to a filled screen keeps the rows and
        // page already shown.
        if (observableList == null || observableList.size() == 0) {
            onRefreshCommand.execute();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除RxBus
        RxSubscriptions.remove(disposable);
    }

    /**
     * 远程咨询/远程会诊
     */
    private void postConsultationIndex() {
        // TYPE_CONSULT maps to "1" and any other status maps to "2". The page size is fixed at 10
        // rows.
        String inquiryTypeId = (mCurrentStatus.get() == TYPE_CONSULT) ? "1" : "2";
        // Captured so the response handlers judge the page this request asked for, even if mPage
        // moves on meanwhile.
        final int requestPage = mPage.get();

        RetrofitClient.getInstance().create(ApiService.class)
                .postConsultationIndex(inquiryTypeId, requestPage + "", "10")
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
                                // The page this request asked for decides the handling. Page 1
                                // replaces the rows and any later page appends to them.
                                if (requestPage == 1) {
                                    disposeRefreshData(consultationEntityBaseResponse);
                                } else {
                                    disposeLoadMoreData(consultationEntityBaseResponse);
                                }
                            }
                            // Runs even when the response is not ok, so the spinner closes without
                            // the list changing.
                            disposeRefreshLoadmoreStatus();
                        } catch (Exception err) {
                            KLog.e(err.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        disposeRefreshLoadmoreStatus();
                        // Lowers the page only for a later page, and only if no newer request has
                        // changed mPage. For example, a failed page 3 with mPage 3 goes back to 2,
                        // so the next load-more asks for page 3 again.
                        if (requestPage > 1 && mPage.get() == requestPage) {
                            mPage.set(requestPage - 1);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Completion flips the same flag once more, so the fragment's finish
                        // callback also runs a second time.
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    /**
     * 刷新/结束
     */
    private void disposeRefreshLoadmoreStatus() {
        // Chooses by the current mPage, not the request's page. mPage 1 closes the refresh
        // spinner, and any other value closes the load-more one.
        if (mPage.get() == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /**
     * 刷新
     */
    private void disposeRefreshData(BaseResponse<ConsultationEntity> consultationEntityBaseResponse) {
        // True when the response carries no data or no rows. Only page-1 loads and the fragment's
        // offline check set this flag.
        isNotData.set(consultationEntityBaseResponse.getData() == null
                || consultationEntityBaseResponse.getData().getRows().size() == 0);

        // Snapshot of the rows before this load. New rows are appended and then the snapshot is
        // removed, leaving only this page's rows.
        ObservableList<DiagnoseResultItemViewModel> mOldVM = new ObservableArrayList();
        mOldVM.addAll(observableList);

        if (consultationEntityBaseResponse.getData() != null) {
            for (ConsultationEntity.ItemData itemData : consultationEntityBaseResponse.getData().getRows()) {
                DiagnoseResultItemViewModel itemViewModel = new DiagnoseResultItemViewModel(this, itemData);
                observableList.add(itemViewModel);
            }
        }

        observableList.removeAll(mOldVM);
        mOldVM.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    private void disposeLoadMoreData(BaseResponse<ConsultationEntity> consultationEntityBaseResponse) {
        // Appends rows after the existing ones and leaves isNotData as the last page-1 load set
        // it.
        for (ConsultationEntity.ItemData itemData : consultationEntityBaseResponse.getData().getRows()) {
            DiagnoseResultItemViewModel itemViewModel = new DiagnoseResultItemViewModel(this, itemData);
            observableList.add(itemViewModel);
        }
    }
}
