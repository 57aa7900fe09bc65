/*
 * Loads cancellation reasons into a single-choice list and submits the chosen reason to cancel one
 * order. On every resume the reasons are fetched again, turned into item view models and swapped
 * into observableList. A row at position -100 always ends up in the list: either a server reason
 * containing "其它原因" is marked with -100, or a synthetic row is appended. Its item view models read
 * and change observableList, adapter and isShowET here. The next-step command then reads the
 * checked row and posts it with mId.
 */
package com.qs.home.ui.appointment.cancel;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;

import com.qs.base.contract.BaseEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CancelOrderViewModel extends BaseViewModel {

    public ObservableField<Activity> mContext = new ObservableField<>();
    /**
     * Order id sent with the cancel request; defaults to "" until a caller sets it.
     */
    public ObservableField<String> mId = new ObservableField<>("");
    /**
     * Free-text reason; read by the next-step command only when the checked row has position -100.
     */
    public ObservableField<String> mText = new ObservableField<>("");
    /**
     * Set true by an item tap only when the tapped row has position -100; every successful reload
     * resets it to false.
     */
    public ObservableBoolean isShowET = new ObservableBoolean(false);

    /**
     * Rows shared with the item view models, which clear and set their check flags directly on
     * this list.
     */
    public ObservableList<CancelOrderItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<CancelOrderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_cancel_order);
    /**
     * Item view models call notifyDataSetChanged on this adapter after changing check flags,
     * because those flags are on BaseEntity, not on observable fields the list watches.
     */
    public BindingRecyclerViewAdapter<CancelOrderItemViewModel> adapter = new BindingRecyclerViewAdapter<CancelOrderItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, CancelOrderItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);

        }
    };

    public CancelOrderViewModel(Application application) {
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
        // Reloading on each resume rebuilds the rows, which drops any earlier selection and hides
        // the free-text input.
        onRefreshCommand.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            postGetDenyReason();

        }
    });

    /**
     * Takes the first checked row, uses the typed text if it is the -100 row and the row's value
     * otherwise, then either submits or shows a prompt to pick a reason.
     */
    public BindingCommand onNextStepClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String text = "";
            for (CancelOrderItemViewModel viewModel : observableList) {
                if (viewModel.mBaseEntity.get().isCheck()) {
                    if (viewModel.mBaseEntity.get().getPosition() == -100) {

                        text = mText.get();

                    } else {
                        text = viewModel.mBaseEntity.get().getValue();
                    }
                    // Stops at the first checked row; item clicks keep at most one row checked.
                    break;
                }
            }

            // With no checked row, or with the -100 row checked and nothing typed, text fails this
            // test and only the prompt toast appears.
            if (StringUtils.isNoEmpty(text)) {
                postCancelOrder(text);
            } else {
                ToastUtils.showLong("请选择取消原因");
            }
        }
    });

    /**
     * Fetches the reason list and rebuilds observableList from it; nothing happens on a response
     * that is not ok, and exceptions while building are only logged.
     */
    private void postGetDenyReason() {
        RetrofitClient.getInstance().create(ApiService.class).postGetDenyReason("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<List<BaseEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<BaseEntity>> response) {
                        try {
                            if (response.isOk()) {

                                // Snapshot of the current rows, so they can be removed once the
                                // new rows have been appended.
                                ObservableList<CancelOrderItemViewModel> oldList = new ObservableArrayList<>();
                                oldList.addAll(observableList);

                                boolean isHas = false;
                                // Example: for a response of ["A", "其它原因…"] the second entry gets
                                // position -100 and no extra row is added. For ["A", "B"] neither
                                // matches, so a third row with id "-100" is appended.
                                for (BaseEntity item : response.getData()) {
                                    // Null values are skipped by this check, so those entries
                                    // still get a row but never become the free-text row.
                                    if(item.getValue() != null && item.getValue().contains("其它原因")){
                                        item.setPosition(-100);
                                        isHas = true;
                                    }
                                    CancelOrderItemViewModel orderItemViewModel = new CancelOrderItemViewModel(CancelOrderViewModel.this, item);
                                    observableList.add(orderItemViewModel);
                                }
                                if(!isHas){
                                    BaseEntity item = new BaseEntity();
                                    item.setId("-100");
                                    item.setPosition(-100);
                                    item.setValue("其它原因,请填写");
                                    CancelOrderItemViewModel orderItemViewModel = new CancelOrderItemViewModel(CancelOrderViewModel.this, item);
                                    observableList.add(orderItemViewModel);
                                }

                                // Removes only the rows captured before this response, leaving
                                // just the rows built from it plus any synthetic -100 row.
                                observableList.removeAll(oldList);
                                oldList.clear();
                                // None of the new rows is checked, so the free-text input is
                                // hidden to match.
                                isShowET.set(false);

                                adapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showLong(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    /**
     * Sends the order id and the chosen reason. A loading dialog shows on subscribe and is
     * dismissed on error or on completion. An ok response shows a success toast and closes the
     * screen; any other response shows the server's message.
     */
    private void postCancelOrder(String text) {

        RetrofitClient.getInstance().create(ApiService.class).postCancelOrder(mId.get(), text)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        try {
                            if (response.isOk()) {
                                ToastUtils.showLong("取消预约成功");

                                finish();
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Errors only dismiss the dialog and print the trace; no toast is shown
                        // here.
                        dismissDialog();
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }

}
