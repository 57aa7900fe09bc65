/*
 * Loads the notice list page by page for MessageActivity. Refresh resets mPage to 1 and load-more
 * increments it; both call postNoticeIndex, which requests ten rows of the current page and either
 * replaces or appends to the list depending on mPage. When a request ends, one of the uc flags is
 * toggled and the activity's callbacks close the matching indicator. Rows are MessageItemViewModel
 * instances in observableList, shown through itemBinding and adapter.
 */
package com.qs.user.ui.message;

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
import com.qs.user.entity.NoticeEntity;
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
 * 消息列表
 */
public class MessageViewModel extends BaseViewModel {

    public ObservableField<Context> mContext = new ObservableField<>();
    //显示空数据占位
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    //页数
    private ObservableInt mPage = new ObservableInt(1);

    //标记界面ui变化
    public UIChangeObservable uc = new UIChangeObservable();

    public MessageViewModel(Application application) {
        super(application);
    }

    public void setContext(Context context)
    {
        mContext.set(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 列表为空时刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the list is empty, so coming back from a message detail keeps the
        // loaded pages and the read flags set by item clicks.
        if (observableList == null || observableList.size() == 0)
            onRefreshCommand.execute();
    }

    /**
     * 刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mPage.set(1);
            postNoticeIndex();
        }
    });

    /**
     *  加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Example: after page 2 has loaded, load-more requests page 3. If that request fails,
            // postNoticeIndex moves mPage back to 2, so the next attempt asks for page 3 again.
            mPage.set(mPage.get() + 1);
            postNoticeIndex();
        }
    });

    //UI改变的监听
    public class UIChangeObservable {
        /**
         * Only changes in these flags matter. ObservableBoolean notifies only when its stored
         * value changes, which is why the flags are toggled rather than set to true.
         */
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    //给RecyclerView添加ObservableList
    public ObservableList<MessageItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<MessageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_message);

    //适配器
    public final BindingRecyclerViewAdapter<MessageItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    /**
     * 获取公告列表
     */
    private void postNoticeIndex() {
        RetrofitClient.getInstance().create(ApiService.class)
                .postNoticeIndex(mPage.get()+"","10")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<NoticeEntity>>() {
                    @Override
                    public void accept(BaseResponse<NoticeEntity> response) {
                        try {
                            if (response.isOk())
                            {
                                // mPage is read when the response arrives: page 1 replaces the
                                // list and any later page is appended.
                                if (mPage.get()==1)
                                {
                                    disposeRefreshData(response);
                                }else
                                {
                                    disposeLoadMoreData(response);
                                }
                            }
                            // Must run before the rollback below, because it chooses the indicator
                            // from mPage. For a failed page 2, it must still see 2 so that it
                            // finishes load-more rather than refresh. Exceptions from the data
                            // handlers are caught and logged here and do not reach the error
                            // consumer.
                            disposeRefreshLoadmoreStatus();
                            // A non-ok response past page 1 steps mPage back, for example from 3
                            // to 2, so the failed page is requested again next time. Page 1 is
                            // never lowered.
                            if (!response.isOk() && mPage.get() > 1)
                                mPage.set(mPage.get() - 1);
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        // Same order for errors: the indicator for the failed page is finished
                        // first, then mPage is rolled back when it is above 1.
                        disposeRefreshLoadmoreStatus();
                        if (mPage.get() > 1)
                            mPage.set(mPage.get() - 1);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // On success this runs after onNext and toggles the same flag a second
                        // time; each toggle fires the activity's finish callback.
                        disposeRefreshLoadmoreStatus();
                    }
                });

    }

    /**
     *  恢复状态
     */
    private void disposeRefreshLoadmoreStatus()
    {
        // Page 1 means the request came from a refresh or the initial load, so the pull-down
        // indicator is finished; any higher page finishes the pull-up indicator.
        if (mPage.get()==1)
        {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }else
        {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /**
     *  下拉刷新处理
     * @param response
     */
    private void disposeRefreshData(BaseResponse<NoticeEntity> response)
    {
        // Set before the loop. If data is null, the list is cleared and nothing more is read.
        isNotData.set(response.getData()==null || response.getData().getRows().size() ==0);
        if (response.getData() == null) {
            observableList.clear();
            return;
        }

        //先把旧的保存一份
        ObservableList<MessageItemViewModel> newList = new ObservableArrayList<>();
        // newList holds the items shown before this response. The new rows are added first, then
        // removeAll drops the entries copied into newList, leaving the rows from this response in
        // server order.
        newList.addAll(observableList);//复制旧的数据到新的集合
        //赋值列表数据
        for (NoticeEntity.ItemData entity : response.getData().getRows())
        {
            MessageItemViewModel itemViewModel = new MessageItemViewModel(this, entity);
            observableList.add(itemViewModel);
        }
        observableList.removeAll(newList);//移除旧的Item
        newList.clear();
        //兼容不刷新recyclerView
        adapter.notifyDataSetChanged();
    }

    /**
     * 上拉加载更多处理
     */
    private void disposeLoadMoreData(BaseResponse<NoticeEntity> response)
    {
        //赋值列表数据
        for (NoticeEntity.ItemData entity : response.getData().getRows())
        {
            // Appends after the existing items. An empty page adds nothing and leaves isNotData
            // unchanged, since only a refresh updates it.
            MessageItemViewModel itemViewModel = new MessageItemViewModel(this, entity);
            observableList.add(itemViewModel);
        }
    }


}
