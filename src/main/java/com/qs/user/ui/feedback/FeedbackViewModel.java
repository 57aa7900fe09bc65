/*
 * Backs the feedback form. The text the user types is held in an observable string, and the submit
 * command sends it to the server through the Retrofit ApiService. A blank entry stops at a toast
 * before any request is made. A progress dialog shows while the request runs. A successful
 * response closes the screen; otherwise the server message or the error message is toasted. The
 * activity must supply itself through mContext before the keyboard command can work.
 */
package com.qs.user.ui.feedback;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;

import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 意见反馈控制类
 */
public class FeedbackViewModel extends BaseViewModel {
    //setContext
    public ObservableField<Activity> mContext = new ObservableField<>();


    //意见反馈
    public ObservableField<String> mFeedback = new ObservableField<String>("");


    public FeedbackViewModel(Application application) {
        super(application);
    }

    /**
     * 提交反馈点击
     */
    public BindingCommand OnSubmitClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // mFeedback starts as an empty string, so pressing submit without typing anything ends
            // here.
            if (StringUtils.isEmpty(mFeedback.get())) {
                ToastUtils.showLong("请输入您的反馈内容");
                return;
            }
            postFeedback();
        }
    });

    public BindingCommand onHideSoftKeyboard = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // mContext is null until the activity sets it in initViewObservable, so this relies on
            // that having happened first.
            CommonUtils.hideSoftKeyboard(mContext.get());
        }
    });

    private void postFeedback() {
        //提交反馈
        RetrofitClient.getInstance().create(ApiService.class).postFeedback(mFeedback.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();//请求开始时弹出过渡
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseEntity) {
                        dismissDialog();//请求结束时取消弹出
                        // isOk decides between closing the page and showing the server's own
                        // message. Nothing clears the typed text when the server rejects it, so
                        // the user can submit again.
                        if (baseEntity.isOk()) {
                            ToastUtils.showLong("提交成功");
                            finish();
                        } else {
                            ToastUtils.showLong(baseEntity.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    // The exception transformer applied above turns failures into
                    // ResponseThrowable, which is why this consumer can take that type directly.
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();//服务器请求异常后取消弹出
                        ToastUtils.showLong(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }


}
