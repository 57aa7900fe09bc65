/*
 * Holds the state and actions of the SMS code login screen: a resend countdown, the agreement
 * checkbox, code validation and the code login request. A background thread counts mCountDown down
 * from 60 and writes the remaining seconds into smsText once per second. At zero it restores the
 * resend label, and that label doubles as the flag that allows a new SMS request. Network calls go
 * through RetrofitClient, and their results update observable fields bound to the layout. A
 * successful login saves session values in SPUtils, then routes either to setting a password or to
 * the main screen.
 */
package com.qs.sign.ui.authcode;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.LoginEntity;
import com.qs.base.contract.OtherEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.R;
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
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AuthCodeViewModel extends BaseViewModel {

    /**
     * Set by the activity in initViewObservable. The login success toast reads it, so it must be
     * set before a login reply arrives.
     */
    public ObservableField<Context> mContext = new ObservableField<>();

    public ObservableField<String> phoneCode = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> phoneHintText = new ObservableField<>("");
    public ObservableField<String> authCode = new ObservableField<>("");
    /**
     * Starts as the resend label, so onCreate sees a finished countdown and starts one. During a
     * countdown it holds text such as "42S".
     */
    public ObservableField<String> smsText = new ObservableField<>("重新获取验证码");

    public ObservableField<OtherEntity> mPrivacyEntity = new ObservableField<>();
    public ObservableField<OtherEntity> mUserAgreementEntity = new ObservableField<>();

    public ObservableField<String> mLoginText = new ObservableField<>("");

    /**
     * Agreement checkbox state; login is refused until it is true.
     */
    public ObservableBoolean isChecked = new ObservableBoolean(false);

    public BindingCommand onSmsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 仅在倒计时结束后允许重新发送
            if (TextUtils.equals("重新获取验证码", smsText.get())) {
                // The counter is reset before the thread starts, so the first tick shows "60S".
                // The countdown is already running when the request goes out, so a failed request
                // ends it through the error handler in postSmsCode.
                mCountDown = 60;
                new Thread(mCountDownRun).start();
                postSmsCode();
            }
        }
    });

    public BindingCommand onAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isChecked.set(!isChecked.get());
        }
    });

    public BindingCommand onLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order: an empty code is reported before the agreement state, and the
            // request is sent only when both checks pass.
            if (StringUtils.isEmpty(authCode.get())) {
                ToastUtils.showLong("请输入短信验证码");
                return;
            }
            if (!isChecked.get()) {
                ToastUtils.showLong("请先阅读并勾选用户协议");
                return;
            }
            postCodeLogin();
        }
    });

    public BindingCommand onClearClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            authCode.set("");
        }
    });

    public BindingCommand onFinishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public AuthCodeViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the initial button label. postCodeLogin switches it to the logging-in text, and
        // each failure path switches it back.
        mLoginText.set(getApplication().getString(R.string.sign_login));
        //开启倒计时
        if (TextUtils.equals("重新获取验证码", smsText.get())) {
            // Because this runs when the view model is created, the screen opens with a 60 second
            // wait before another code can be requested.
            mCountDown = 60;
            new Thread(mCountDownRun).start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Combines the dialing code with the number, which is passed through
        // CommonUtils.getIntervalPhone, into the "sent to" hint.
        phoneHintText.set("验证码已发送至" + phoneCode.get() + " " + CommonUtils.getIntervalPhone(phone.get()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both agreement documents are fetched again on every resume, and the results land in
        // mPrivacyEntity and mUserAgreementEntity.
        postGetPrivacyPolicy();
        postGetUserAgreement();
    }

    private void postSmsCode() {
        // Requests a new code for the current phone with the fixed type argument "1". The compose
        // steps bind the call to the lifecycle and apply the RxUtils scheduler and exception
        // transformers; the exception transformer is why the error consumer receives a
        // ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class)
                .postSmsCode(phone.get(), "1")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // A reply that is not ok only shows its message, and the countdown keeps
                        // running.
                        if(!response.isOk()) {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showLong(throwable.message);
                    // Zeroing the counter makes the countdown thread take its zero branch on its
                    // next pass, within about a second. That restores the resend label, so the
                    // user can retry without waiting out the minute.
                    mCountDown = 0;
                }, new Action(){
                    @Override
                    public void run() throws Exception {
                        KLog.e("Action");
                    }
                });
    }

    protected void postGetUserAgreement() {
        // Sends an empty argument. A successful reply's data replaces mUserAgreementEntity, while
        // failures and errors are ignored and the old value stays.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetUserAgreement("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<OtherEntity>>() {
                    @Override
                    public void accept(BaseResponse<OtherEntity> response) throws Exception {
                        if(response.isOk()) {
                            mUserAgreementEntity.set(response.getData());
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                }, new Action(){
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    protected void postGetPrivacyPolicy() {
        // Follows the same pattern as the user agreement request, storing the result in
        // mPrivacyEntity instead.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetPrivacyPolicy("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<OtherEntity>>() {
                    @Override
                    public void accept(BaseResponse<OtherEntity> response) throws Exception {
                        if(response.isOk()) {
                            mPrivacyEntity.set(response.getData());
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                }, new Action(){
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    private void postCodeLogin() {
        // This label stays until the request resolves; each failure path below restores the plain
        // login label.
        mLoginText.set(getApplication().getString(R.string.sign_logging_in));
        RetrofitClient.getInstance().create(ApiService.class)
                .postCodeLogin(phone.get(), authCode.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        if (response.isOk()) {
                            // mContext must already be set by the activity, otherwise get()
                            // returns null here.
                            ToastUtils.showLong(mContext.get().getString(R.string.sign_login_success));
                            SPUtils.getInstance().put("user_phone", phone.get());
                            SPUtils.getInstance().put("user_sid", response.getData().getSid());
                            SPUtils.getInstance().put("user_userkey", response.getData().getUser_key());
                            SPUtils.getInstance().put("user_userid", response.getData().getSid());
                            // A set_passwd of 0 sends the user to set a new password and leaves
                            // this screen open. Any other value closes the screen, calls
                            // CommonUtils.loginedReturnOriginalAct and opens the main screen.
                            if (response.getData().getSet_passwd() == 0) {
                                ARouter.getInstance().build("/sign/SetNewPassword").navigation();
                            } else {
                                finish();
                                CommonUtils.loginedReturnOriginalAct();
                                ARouter.getInstance().build("/main/MainAct").navigation();
                            }
                        } else {
                            mLoginText.set(getApplication().getString(R.string.sign_login));
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    // Errors only log and restore the label here, with no toast.
                    KLog.e(throwable.message);
                    mLoginText.set(getApplication().getString(R.string.sign_login));
                }, new Action(){
                    @Override
                    public void run() throws Exception {
                        KLog.e("Action");
                    }
                });
    }

    /**
     * Seconds left in the countdown, shared by the main thread, the countdown thread and the SMS
     * error handler; a negative value means stopped.
     */
    private int mCountDown = 0;

    private Runnable mCountDownRun = new Runnable() {
        @Override
        public void run() {
            // Trace from 60: each pass above zero shows "60S", "59S" and so on down to "1S",
            // decrements and sleeps one second. At 0 it decrements to -1, restores the label and
            // exits, about sixty seconds in all. A counter already below zero exits at once
            // without touching the label.
            while (true) {
                if (mCountDown >= 0) {
                    if (mCountDown > 0) {
                        smsText.set(mCountDown + "S");
                    } else {
                        mCountDown--;
                        smsText.set("重新获取验证码");
                        break;
                    }
                    mCountDown--;
                    try {
                        // An interruption is only logged, so the loop simply moves on to the next
                        // tick early.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    break;
                }
            }
        }
    };

}
