/*
 * Drives the screen that binds a phone number by SMS code and then signs in with it. Data-bound
 * observable fields hold the phone, the typed code and the send-button text, and binding commands
 * validate them before calling the sign service. Requesting a code starts a background countdown
 * thread that rewrites the button text once per second; that text also decides whether another
 * request is allowed. A successful code login saves the session in shared preferences, then opens
 * password setup or returns to the main screen.
 */
package com.qs.sign.ui.phonebinding;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.LoginEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.R;
import com.qs.sign.service.ApiService;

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

public class PhoneBindingViewModel extends BaseViewModel {
    //绑定界面文本参数字段
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Code typed by the user; cleared whenever a new code is requested, and the bind command
     * refuses to run while it is null or empty.
     */
    public ObservableField<String> mSMSAuthCode = new ObservableField<>();
    /**
     * Supplied by the hosting screen; the click handlers call getString on it directly, so it must
     * be set before any of them runs.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableField<String> mGetAuthcode = new ObservableField<>(getApplication().getString(R.string.sign_get_authcode));
    /**
     * Text of the send-code button, which also serves as state: it equals the default get-code
     * string only when no countdown is running, and the send command checks exactly that.
     */
    public ObservableField<String> msmHint = new ObservableField<>(mGetAuthcode.get());

    public PhoneBindingViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing the field makes the countdown loop fail its thread check on its next pass, so a
        // running countdown stops within about one second of sleep.
        mCountDownThread = null;
    }

    /**
     * 跳过点击事件
     */
    public BindingCommand onSkipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes whatever phone text is present, unvalidated and possibly empty, as the
            // "phone" extra to the next screen.
            ARouter.getInstance().build("/sign/WirteInfo")
                    .withString("phone", phone.get())
                    .navigation();
        }
    });

    /**
     * 发送短信授权
     */
    public BindingCommand onSendSMSAuthCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clicks during a countdown are ignored because the hint then holds countdown text
            // instead of the default string.
            if (TextUtils.equals(msmHint.get(), getApplication().getString(R.string.sign_get_authcode))) {
                if (!CommonUtils.isMobile(phone.get())) {
                    ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
                    return;
                }
                // The previous code is cleared before a new one is requested, so a stale code
                // cannot be submitted with the new request.
                mSMSAuthCode.set("");
                //开始验证码倒计时
                postSendAuthCode();
            }
        }
    });

    /**
     * 点击绑定
     */
    public BindingCommand onBindingClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order (phone format, then non-empty code), and only the first failure
            // is shown before the login request is skipped.
            if (!CommonUtils.isMobile(phone.get())) {
                ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
                return;
            }
            if (StringUtils.isEmpty(mSMSAuthCode.get())) {
                ToastUtils.showLong(R.string.sign_enter_msm_authcode);
                return;
            }
            postMsgCodeLoginStyle2();
        }
    });

    /**
     * 清空用户手机号码
     */
    public BindingCommand onClearPhoneClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            phone.set("");
        }
    });

    /**
     * 关闭当前界面
     */
    public BindingCommand onFinishClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * 当前倒计时时间
     */
    private int mCountDown = 120;
    /**
     * 当前倒计时线程，不再是它的线程就停下
     */
    private volatile Thread mCountDownThread;
    /**
     * Runs on a plain Thread, counting mCountDown down and writing each value into msmHint; the
     * loop only continues while the running thread is still the one stored in mCountDownThread.
     */
    private Runnable mCountDownRunnable = new Runnable() {
        public void run() {
            // Replacing or nulling mCountDownThread ends an older loop, because
            // Thread.currentThread() no longer matches it.
            while (mCountDown >= 0 && Thread.currentThread() == mCountDownThread) {
                // With mCountDown at 120 the hint shows the countdown format with "120", then 119
                // and so on after each one-second sleep; at 0 the default text is restored and the
                // loop breaks without sleeping again.
                boolean done = mCountDown == 0;
                msmHint.set(done ?
                        getApplication().getString(R.string.sign_get_authcode) :
                        String.format(getApplication().getString(R.string.sign_get_authcode_countdown), "" + mCountDown));
                if (done) {
                    break;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt only cuts the sleep short; the loop still decrements and
                    // carries on.
                    e.printStackTrace();
                }
                mCountDown--;
            }
        }
    };

    /**
     * 请求短信验证码，重置并启动验证码倒计时
     */
    private void postSendAuthCode() {
        // The counter is reset before the new thread is stored and started, so the new loop begins
        // at 120 and any older loop exits on its thread check.
        mCountDown = 120;
        mCountDownThread = new Thread(mCountDownRunnable);
        mCountDownThread.start();
        // The countdown is already running before this request is sent, so the button is locked as
        // soon as the user taps it.
        RetrofitClient.getInstance().create(ApiService.class).postSmsCode(phone.get(), "1")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseResponse>) response -> {
                    // A reply that is not OK only shows its message; the countdown keeps running
                    // and the button stays locked until it ends.
                    if (!response.isOk()) ToastUtils.showLong(response.getMessage());
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showLong(throwable.message);
                    // On a request error the countdown is stopped and the default text restored,
                    // so the user can tap send again at once.
                    mCountDownThread = null;
                    msmHint.set(getApplication().getString(R.string.sign_get_authcode));
                });
    }

    /**
     * 用手机号和短信验证码登录，保存会话后同验证码登录一样继续
     */
    private void postMsgCodeLoginStyle2() {
        // Sends the phone and typed code; the result decides whether the session is saved and
        // where navigation goes.
        RetrofitClient.getInstance().create(ApiService.class).postCodeLogin(phone.get(), mSMSAuthCode.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseResponse<LoginEntity>>) response -> {
                    if (!response.isOk()) {
                        ToastUtils.showLong(response.getMessage());
                        return;
                    }
                    // Saves the phone and session values from the reply; PhoneLoginViewModel reads
                    // "user_phone" to prefill its phone field.
                    SPUtils.getInstance().put("user_phone", phone.get());
                    SPUtils.getInstance().put("user_sid", response.getData().getSid());
                    SPUtils.getInstance().put("user_userkey", response.getData().getUser_key());
                    SPUtils.getInstance().put("user_userid", response.getData().getSid());
                    // A set_passwd of 0 sends the user to set a new password; any other value
                    // closes this screen, returns to the original screen, and opens the main
                    // screen.
                    if (response.getData().getSet_passwd() == 0) {
                        ARouter.getInstance().build("/sign/SetNewPassword").navigation();
                    } else {
                        finish();
                        CommonUtils.loginedReturnOriginalAct();
                        ARouter.getInstance().build("/main/MainAct").navigation();
                    }
                }, (Consumer<ResponseThrowable>) throwable -> KLog.e(throwable.message));
    }
}
