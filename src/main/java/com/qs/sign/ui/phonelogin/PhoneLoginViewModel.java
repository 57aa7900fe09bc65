/*
 * Backs the SMS-code login screen, where the user enters a phone number and code or switches to
 * password login. Observable fields hold the input, the send-button text, and the privacy and
 * user-agreement documents. On creation the phone is prefilled from the last saved "user_phone".
 * Every resume refetches both documents. The click commands check the phone, the code and the
 * network state and report problems through toasts. The social-login buttons only say the feature
 * is not open yet.
 */
package com.qs.sign.ui.phonelogin;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.OtherEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 手机登录页面viewmodel
 */
public class PhoneLoginViewModel extends BaseViewModel {
    //登陆界面文本参数字段
    public ObservableField<String> phone = new ObservableField<>(""); //手机号码
    /**
     * Cleared by the send-code command and required to be non-empty by the login command.
     */
    public ObservableField<String> mSMSAuthCode = new ObservableField<>(); //短信授权码
    /**
     * Set by PhoneLoginActivity; dereferenced for error strings and the network check.
     */
    public ObservableField<Context> mContext = new ObservableField<>();  //上下文
    public ObservableField<String> mGetAuthcode = new ObservableField<>(getApplication().getString(R.string.sign_get_authcode));//获取验证码
    /**
     * Filled only from a successful response of the privacy-policy request; otherwise it keeps its
     * earlier value or null.
     */
    public ObservableField<OtherEntity> mPrivacyEntity = new ObservableField<>();  //隐私说明
    public ObservableField<OtherEntity> mUserAgreementEntity = new ObservableField<>();  //用户协议
    /**
     * Starts as true.
     */
    public ObservableBoolean isCheckAccount = new ObservableBoolean(true);
    public ObservableField<String> mLoginText = new ObservableField<>("");
    /**
     * Send-button text; the send command only acts while it equals the default get-code string.
     */
    public ObservableField<String> msmHint = new ObservableField<>(mGetAuthcode.get());

    public PhoneLoginViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Prefills the phone saved after an earlier successful code login.
        phone.set(SPUtils.getInstance().getString("user_phone"));
        // The login button text is read from resources here rather than at field initialisation.
        mLoginText.set(getApplication().getString(R.string.sign_login));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are repeated on every resume, so the documents are refreshed after
        // returning from another screen.
        postGetPrivacyPolicy();
        postGetUserAgreement();
    }

    /**
     * 账号密码登录
     */
    public BindingCommand onAccountLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Forwards the phone typed so far, unvalidated, to the password login screen as the
            // "phone" extra.
            ARouter.getInstance().build("/sign/PasswordLogin")
                    .withString("phone", phone.get())
                    .navigation();
        }
    });

    /**
     * 要求发送短信授权
     */
    public BindingCommand onSendSMSAuthCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.equals(msmHint.get(), getApplication().getString(R.string.sign_get_authcode))) {
                // Checks run in order (empty phone, phone format, network connectivity), and only
                // the first failure is reported.
                if (StringUtils.isEmpty(phone.get())) {
                    ToastUtils.showLong(getApplication().getString(R.string.sign_enter_phone_number));
                    return;
                }
                if (!CommonUtils.isMobile(phone.get())) {
                    ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
                    return;
                }
                // The network check needs mContext to be set, just like the format-error toast
                // above.
                if (!CommonUtils.isNetWorkConnected(mContext.get())) {
                    ToastUtils.showLong(getApplication().getString(R.string.res_not_network_hint));
                    return;
                }
                // Once all checks pass, the typed code is cleared.
                mSMSAuthCode.set("");
            }
        }
    });

    /**
     * 登录点击
     */
    public BindingCommand onLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The same empty and format checks as the send command, followed by a required
            // non-empty code.
            if (StringUtils.isEmpty(phone.get())) {
                ToastUtils.showLong(getApplication().getString(R.string.sign_enter_phone_number));
                return;
            }
            if (!CommonUtils.isMobile(phone.get())) {
                ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
                return;
            }
            if (StringUtils.isEmpty(mSMSAuthCode.get())) {
                ToastUtils.showLong(R.string.sign_enter_msm_authcode);
                return;
            }
            if (mLoginText.get().length() > 2) {
            }
        }
    });

    /**
     * 清除手机号
     */
    public BindingCommand onClearPhoneClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            phone.set("");
        }
    });


    /**
     * 关闭
     */
    public BindingCommand onFinishClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 微信:
     */
    public BindingCommand onWechatClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The message reads "not open yet"; the QQ and Weibo buttons below show the same
            // toast.
            ToastUtils.showLong("暂不开放");
        }
    });
    /**
     * QQ:
     */
    public BindingCommand onQQClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            ToastUtils.showLong("暂不开放");
        }
    });

    /**
     * 微博:
     */
    public BindingCommand onWeiboClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showLong("暂不开放");
        }
    });


    /**
     * 时间
     */
    private int mCountDown = 120;//倒计时
    /**
     * Counts mCountDown down from its current value once per second, writing the countdown text
     * into msmHint and restoring the default text at 0.
     */
    private Runnable mCountDownRunnable = new Runnable() {
        public void run() {
            // There is no thread check or break here: at 0 the default text is set, the loop
            // sleeps once more, then drops to -1 and exits.
            while (mCountDown >= 0) {
                msmHint.set(mCountDown == 0 ?
                        getApplication().getString(R.string.sign_get_authcode) :
                        String.format(getApplication().getString(R.string.sign_get_authcode_countdown), "" + mCountDown));
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mCountDown--;
            }
        }
    };

    /**
     * 请求用户协议
     */
    protected void postGetUserAgreement() {

        // An empty string is passed as the only argument. The result is bound to the lifecycle,
        // switched between threads, and has errors mapped to ResponseThrowable by the RxUtils
        // transformers.
        RetrofitClient.getInstance().create(BaseApiService.class).postGetUserAgreement("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的过滤
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<OtherEntity>>() {
                    @Override
                    public void accept(BaseResponse<OtherEntity> response) throws Exception {
                        // Only an OK response replaces the stored agreement; a failure or an error
                        // leaves the previous value unchanged.
                        if (response.isOk()) {
                            mUserAgreementEntity.set(response.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    // Request errors are swallowed with no toast or log, so the screen simply
                    // keeps whatever it last showed.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * 请求隐私政策
     */
    protected void postGetPrivacyPolicy() {
        // Mirrors the user-agreement request but fills mPrivacyEntity; the two requests run
        // independently and may finish in either order.
        RetrofitClient.getInstance().create(BaseApiService.class).postGetPrivacyPolicy("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的过滤
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<OtherEntity>>() {
                    @Override
                    public void accept(BaseResponse<OtherEntity> response) throws Exception {
                        if (response.isOk()) {
                            // As with the agreement, a failed or erroneous request keeps the
                            // earlier privacy entity.
                            mPrivacyEntity.set(response.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }



}
