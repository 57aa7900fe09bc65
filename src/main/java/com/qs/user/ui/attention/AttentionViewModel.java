/*
 * Loads the followed-doctors list page by page and exposes it to the activity's RecyclerView
 * through data binding. Refresh resets mPage to 1 and load-more increments it, and both then issue
 * the same request. The reply handler reads mPage to decide whether to replace the list or append
 * to it, and rolls mPage back when a later page fails. The end of each request is reported by
 * toggling a boolean in uc, which the activity observes to stop its animations.
 */
package com.qs.user.ui.attention;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.qs.base.entity.AttentionEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.BR;
import com.qs.user.R;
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

public class AttentionViewModel    extends BaseViewModel {
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * Set only on the first-page path: true when that page has no rows, false otherwise.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    /**
     * One-based current page, changed before the request is sent so the reply handler sees the
     * page that was asked for.
     */
    private ObservableInt mPage = new ObservableInt(1);
    /**
     * The activity in the same package registers callbacks on uc's package-private flags, and only
     * their changes matter, not their values.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage.set(1);
            postUserFollowDoctor();
        }
    });


    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage.set(mPage.get() + 1);
            postUserFollowDoctor();
        }
    });



    public ObservableList<AttentionItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<AttentionItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_attention);

    //RecyclerView样式
    public final BindingRecyclerViewAdapter<AttentionItemViewModel> adapter = new BindingRecyclerViewAdapter<>();


    public AttentionViewModel(Application application) {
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
        // Fetches only when nothing is shown, so returning to the screen keeps the pages already
        // loaded instead of reloading page 1.
        if (observableList == null || observableList.size() == 0) {
            onRefreshCommand.execute();
        }
    }





    /**
     * 请求服务器
     */
    private void postUserFollowDoctor() {
        // The page is sent as a string, so page 3 becomes "3", and the limit is fixed at 10 rows.
        RetrofitClient.getInstance().create(ApiService.class)
                .postUserFollowDoctor(mPage.get() + "","10")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<AttentionEntity>>() {
                    @Override
                    public void accept(BaseResponse<AttentionEntity> responseBody) {
                        try {
                            if (responseBody.isOk()) {
                                if (mPage.get() == 1) {
                                    disposeRefreshData(responseBody);
                                } else {
                                    disposeLoadMoreData(responseBody);
                                }

                            }
                            // Runs before any rollback so it still sees the requested page: a
                            // failed page 2 toggles finishLoadmore, not finishRefreshing.
                            disposeRefreshLoadmoreStatus();
                            // Worked case: load-more moves mPage from 2 to 3, the reply is not ok,
                            // and mPage returns to 2 so the next load-more asks for page 3 again.
                            if (!responseBody.isOk() && mPage.get() > 1) {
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
                        // Applies the same rollback on a transport or parse error, and page 1 is
                        // never decremented.
                        if (mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Completion toggles the flag again, and because every toggle changes the
                        // value, the activity's finish call runs each time.
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }


    /**
     * 关闭下拉刷新和加载更多动画
     */
    private void disposeRefreshLoadmoreStatus() {
        // Flipping the value always produces a change event, which setting an equal value would
        // not, and the page number chooses which flag, and so which animation, ends.
        if (mPage.get() == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /**
     * 刷新数据监听
     */
    private void disposeRefreshData(BaseResponse<AttentionEntity> responseBody) {
        // A missing data object, missing rows or zero rows all count as empty, and any of them
        // clears the list.
        boolean empty = responseBody.getData() == null || responseBody.getData().getRows() == null
                || responseBody.getData().getRows().size() == 0;
        isNotData.set(empty);
        if (empty) {
            observableList.clear();
            adapter.notifyDataSetChanged();
            return;
        }

        // Snapshots the old items, appends the new ones, then removes the snapshot: with 3 old
        // rows and 10 new, the list grows to 13 and ends at 10.
        ObservableList<AttentionItemViewModel> temp = new ObservableArrayList<>();
        temp.addAll(observableList);
        for (AttentionEntity.ItemData bean : responseBody.getData().getRows()) {
            AttentionItemViewModel itemViewModel = new AttentionItemViewModel(this, bean);
            observableList.add(itemViewModel);
        }
        observableList.removeAll(temp);
        temp.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载更多数据
     * @param responseBody
     */
    private void disposeLoadMoreData(BaseResponse<AttentionEntity> responseBody) {
        // Appends after the existing rows; an empty page adds nothing and leaves isNotData as the
        // last refresh set it.
        for (AttentionEntity.ItemData bean : responseBody.getData().getRows()) {
            AttentionItemViewModel itemViewModel = new AttentionItemViewModel(this, bean);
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
