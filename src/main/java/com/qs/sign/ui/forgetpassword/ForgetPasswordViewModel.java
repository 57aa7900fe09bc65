/*
 * Drives the first forgot-password step. The bound phone field is checked when the user asks for a
 * code, and a verification SMS is requested for that number. On a successful response the flow
 * moves to the second step carrying the phone number. Clearing the field and closing the page are
 * separate bound commands, and the context field is filled by ForgetPasswordActivity.
 */
package com.qs.sign.ui.forgetpassword;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.service.ApiService;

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
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ForgetPasswordViewModel extends BaseViewModel {

    //手机号码
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<Context> mContext = new ObservableField<>();

    public ForgetPasswordViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 获取验证码
     */
    public BindingCommand onAuthCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order and stop at the first failure: an empty number gets one toast, a
            // number CommonUtils.isMobile rejects gets another, and only a number that passes
            // reaches postSmsCode.
            if (StringUtils.isEmpty(phone.get())) {
                ToastUtils.showLong("请输入手机号码");
                return;
            }
            if (!CommonUtils.isMobile(phone.get())) {
                ToastUtils.showLong("请输入正确的手机号");
                return;
            }
            if (CommonUtils.isMobile(phone.get())) {
                //获取验证码
                postSmsCode();
            }
        }
    });

    /**
     * 清除手机号码
     */
    public BindingCommand onClearPhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sets an empty string rather than null, so the empty check in onAuthCodeClick still
            // catches it.
            phone.set("");
        }
    });

    /**
     * 点击返回登录界面
     */
    public BindingCommand onFinishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Sends the phone with type "3" through ApiService. The request is tied to the view model's
     * lifecycle, placed on the RxUtils schedulers and has its errors mapped to ResponseThrowable
     * before it is subscribed.
     */
    private void postSmsCode(){
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .postSmsCode(phone.get(),"3")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        // A non-ok response shows the server message and stays on this page; a
                        // network or mapped error is only logged, so the user sees no toast for
                        // it.
                        if(baseResponse.isOk()) {
                            // Navigation happens only after the send succeeded, so the next page
                            // opens with a code already requested.
                            ARouter.getInstance().build("/sign/ForgetPassword2")
                                    .withString("phone",phone.get()).withString("phoneCode",phone.get())
                                    .navigation();
                        }else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        KLog.e(responseThrowable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        KLog.e("Action");
                    }
                });
    }
}
