/*
 * Loads the logged-in user's appointments for one 我的预约单 tab, ten per page, into observableList for
 * a RecyclerView. A refresh resets mPage to 1 and a load-more raises it before calling
 * postPlanIndex; the response replaces the list on page 1 and appends otherwise. A failed
 * load-more moves mPage back, so the next attempt asks for the same page. The UIChangeObservable
 * booleans are flipped after each request so the page's refresh layout can stop its spinner.
 */
package com.qs.user.ui.myorder.myorder;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.v4.app.FragmentManager;

import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.PlanIndexEntity;
import com.qs.home.service.ApiService;
import com.qs.user.BR;
import com.qs.user.R;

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

/**
 * 我的预约单 (one tab): the user's appointments whose status belongs to the tab.
 */
public class MyOrderViewModel extends BaseViewModel {
    /**
     * Context and fragment manager slots, filled through their ObservableField setters.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableField<FragmentManager> fragmentManager = new ObservableField<>();
    /**
     * The tab's code from MyOrderActivity: 0 全部, 1 待支付, 3 待会诊, 4 已完成, 5 已取消.
     */
    public ObservableInt mCurrentStatus = new ObservableInt(0);
    /**
     * True when a refresh returns no data or no rows, so the empty state can show.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    /**
     * The page last requested; 1 means the next response replaces the list.
     */
    private ObservableInt mPage = new ObservableInt(1);
    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableList<MyOrderItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row is bound to item_my_order through its viewModel variable.
     */
    public ItemBinding<MyOrderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_my_order);
    public final BindingRecyclerViewAdapter<MyOrderItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public MyOrderViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on each resume, but only for a logged-in user.
        if (CommonUtils.isLogined()) {
            onRefreshCommand.execute();
        }
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage.set(1);
            postPlanIndex();
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Raised before the request so postPlanIndex sends the new page; a failure lowers it
            // again.
            mPage.set(mPage.get() + 1);
            postPlanIndex();
        }
    });

    /**
     * The appointment statuses a tab lists (appointment status: 0 待支付, 1 待确认, 2/4 待会诊,
     * 3 已取消, 5 已完成); "" lists all.
     */
    private String getPlanStatus() {
        // Example: tab 3 sends "2,4", so both 待会诊 codes are listed; tab 0 and any code not listed
        // send "" for all.
        switch (mCurrentStatus.get()) {
            case 1:
                return "0";
            case 3:
                return "2,4";
            case 4:
                return "5";
            case 5:
                return "3";
            default:
                return "";
        }
    }

    /**
     * 用户预约列表
     */
    private void postPlanIndex() {
        // Sends the status filter, the page as a string and a page size of "10"; the request
        // follows the lifecycle and its errors reach the ResponseThrowable consumer.
        RetrofitClient.getInstance().create(ApiService.class).postPlanIndex(getPlanStatus(), mPage.get() + "", "10")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<PlanIndexEntity>>() {
                    @Override
                    public void accept(BaseResponse<PlanIndexEntity> response) {
                        try {
                            if (response.isOk()) {
                                // The page decides replace or append: page 1 is a refresh, any
                                // higher page a load-more.
                                if (mPage.get() == 1) {
                                    disposeRefreshData(response);
                                } else {
                                    disposeLoadMoreData(response);
                                }
                            }
                            // Runs before the rollback below so it finishes the kind of request
                            // that was made; for example a failed page 3 finishes the load-more,
                            // then mPage returns to 2.
                            disposeRefreshLoadmoreStatus();
                            // A refused page above 1 is taken back so the next load-more asks for
                            // it again.
                            if (!response.isOk() && mPage.get() > 1) {
                                mPage.set(mPage.get() - 1);
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        disposeRefreshLoadmoreStatus();
                        // On a network or parse error the same rollback applies; page 1 is never
                        // lowered.
                        if (mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    /**
     * 结束刷新 加载更多
     */
    private void disposeRefreshLoadmoreStatus() {
        if (mPage.get() == 1) {
            // Flipping rather than setting true makes each finish a change, because an
            // ObservableBoolean notifies only when its value changes.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /**
     * 数据解析-下拉刷新
     */
    private void disposeRefreshData(BaseResponse<PlanIndexEntity> response) {
        // Computed before the list is cleared; null data or zero rows both count as no data.
        isNotData.set(response.getData() == null || response.getData().getRows().size() == 0);
        observableList.clear();
        // Null data leaves the list empty.
        if (response.getData() == null) {
            return;
        }
        for (PlanIndexEntity.ItemData itemData : response.getData().getRows()) {
            observableList.add(new MyOrderItemViewModel(this, itemData));
        }
    }

    /**
     * 数据解析-上拉加载更多
     */
    private void disposeLoadMoreData(BaseResponse<PlanIndexEntity> response) {
        // Appends after the rows already shown; nothing is cleared.
        for (PlanIndexEntity.ItemData itemData : response.getData().getRows()) {
            observableList.add(new MyOrderItemViewModel(this, itemData));
        }
    }

    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }
}
