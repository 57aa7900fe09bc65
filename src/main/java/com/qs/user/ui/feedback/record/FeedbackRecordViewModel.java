/*
 * Loads the feedback history ten records at a time and keeps the rows in an observable list shown
 * by the bound RecyclerView adapter. Refresh resets the page counter to 1 and replaces the list;
 * load-more advances the counter and appends. Each request remembers the page it asked for. Its
 * response then decides on its own whether to replace or append, which spinner to stop, and
 * whether to roll the counter back after a failure. The list is filled automatically on resume
 * whenever it is empty.
 */
package com.qs.user.ui.feedback.record;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.qs.base.utils.RetrofitClient;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.entity.FeedbackEntity;
import com.qs.user.service.ApiService;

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
 * 反馈记录列表显示
 */
public class FeedbackRecordViewModel extends BaseViewModel {
    //setContext
    public ObservableField<Context> mContext = new ObservableField<Context>();

    /**
     * True when the last page-1 response had no data, null rows or zero rows; load-more responses
     * never change it.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(false);

    //请求的分页页码
    private ObservableInt mPage = new ObservableInt(1);

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableList<FeedbackRecordItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<FeedbackRecordItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_feedback_record);
    /**
     * Shared adapter instance the layout can bind to; calling notifyDataSetChanged on it after a
     * refresh redraws every row.
     */
    public final BindingRecyclerViewAdapter<FeedbackRecordItemViewModel> adapter = new BindingRecyclerViewAdapter<>();


    public FeedbackRecordViewModel(Application application) {
        super(application);
    }

    public void setContext(Context context) {
        mContext.set(context);
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onResume() {
        super.onResume();
        // An empty list covers both the first show and an earlier refresh that returned nothing,
        // so both reload on resume; a filled list is left alone.
        if (observableList == null || observableList.size() == 0) {
            onRefreshCommand.execute();
        }
    }

    /**
     * 下拉刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage.set(1);
            postFeedbackIndex();
        }
    });

    /**
     * 上拉加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The counter advances before the request. If the request fails, restorePage steps it
            // back, so the next load-more asks for the same page again.
            mPage.set(mPage.get() + 1);
            postFeedbackIndex();
        }
    });

    private void postFeedbackIndex() {
        // Captured in a final local because later refresh or load-more calls may change mPage
        // before this response arrives.
        final int page = mPage.get();
        // Page number and page size are sent as strings; the size is fixed at 10.
        RetrofitClient.getInstance().create(ApiService.class).postFeedbackIndex(page + "", "10")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<FeedbackEntity>>() {
                    @Override
                    public void accept(BaseResponse<FeedbackEntity> baseEntity) {
                        // Exceptions raised while handling the rows are caught and logged here and
                        // do not reach the error consumer.
                        try {
                            if (baseEntity.isOk()) {
                                // The page this request asked for decides whether the rows replace
                                // the list or are appended.
                                if (page == 1) {
                                    disposeRefreshData(baseEntity);
                                } else {
                                    disposeLoadMoreData(baseEntity);
                                }
                            } else {
                                restorePage(page);
                            }

                            disposeRefreshLoadmoreStatus(page);

                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();

                        // A failed request still stops its spinner, and a failed load-more gives
                        // back the page number it took.
                        disposeRefreshLoadmoreStatus(page);
                        restorePage(page);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        disposeRefreshLoadmoreStatus(page);
                    }
                });
    }

    private void restorePage(int page) {
        // Rolls back only a load-more page, and only while no later call has moved the counter.
        // Example: load-more moves mPage from 2 to 3 and fails, so mPage returns to 2. If a
        // refresh had already reset it to 1, it stays at 1.
        if (page > 1 && mPage.get() == page) {
            mPage.set(page - 1);
        }
    }

    /**
     * 根据分页类型将刷新和加在通知组件的状态
     */
    private void disposeRefreshLoadmoreStatus(int page) {
        // The page just requested picks which indicator to stop.
        if (page == 1) {
            // Flipping instead of setting true makes every call a real change, so the activity's
            // callback fires each time; an ObservableBoolean set to its current value does not
            // notify.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /**
     * 刷新数据
     *
     * @param baseEntity 返回数据
     */
    private void disposeRefreshData(BaseResponse<FeedbackEntity> baseEntity) {
        // Example: data present with an empty rows list sets this to true, and the steps below
        // leave the list empty.
        isNotData.set(baseEntity.getData() == null || baseEntity.getData().getRows() == null || baseEntity.getData().getRows().size() == 0);

        // Takes a snapshot of the old rows, appends the new ones, then removes the snapshot. The
        // list swaps content in place without passing through an empty state. When data or its rows
        // are null, only the removal happens and the list ends up empty.
        ObservableList<FeedbackRecordItemViewModel> obList = new ObservableArrayList<>();
        obList.addAll(observableList);

        if (baseEntity.getData() != null && baseEntity.getData().getRows() != null) {
            for (FeedbackEntity.ItemData entity : baseEntity.getData().getRows()) {
                FeedbackRecordItemViewModel itemViewModel = new FeedbackRecordItemViewModel(FeedbackRecordViewModel.this, entity);
                observableList.add(itemViewModel);
            }
        }
        observableList.removeAll(obList);
        obList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载更多数据
     *
     * @param baseEntity 返回数据
     */
    private void disposeLoadMoreData(BaseResponse<FeedbackEntity> baseEntity) {
        // Null data or null rows leave the list as it is, and the page counter stays advanced.
        if (baseEntity.getData() == null || baseEntity.getData().getRows() == null) {
            return;
        }
        for (FeedbackEntity.ItemData entity : baseEntity.getData().getRows()) {
            FeedbackRecordItemViewModel itemViewModel = new FeedbackRecordItemViewModel(FeedbackRecordViewModel.this, entity);
            observableList.add(itemViewModel);
        }
    }


    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        //下拉刷新完成
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }
}
