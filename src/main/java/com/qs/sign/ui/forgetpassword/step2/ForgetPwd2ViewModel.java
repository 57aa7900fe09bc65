/*
 * Runs the second forgot-password step: it counts down before a new code may be requested, resends
 * the SMS on demand and verifies the entered code before moving on. A background thread ticks once
 * a second and writes the remaining seconds into smsText, which starts as the resend text. That
 * label also gates onSmsClick, which acts only when the label reads the resend text. The thread,
 * the counter and the resend request share mCountDown and mCountDownThread, so starting a
 * countdown replaces any running one and a failed resend request cuts it short. A verified code is
 * passed on with the phone number to the third step.
 */
package com.qs.sign.ui.forgetpassword.step2;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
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
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ForgetPwd2ViewModel extends BaseViewModel {

    public ObservableField<Context> mContext = new ObservableField<>();
    //区号
    public ObservableField<String> phoneCode = new ObservableField<>("");
    //手机号码
    public ObservableField<String> phone = new ObservableField<>("");
    //手机号码提示
    public ObservableField<String> phoneHintText = new ObservableField<>("");
    //验证码
    public ObservableField<String> authCode = new ObservableField<>("");
    //短信验证码
    public ObservableField<String> smsText = new ObservableField<>("重新获取验证码");
    //登陆文字
    public ObservableField<String> mLoginText = new ObservableField<>("");

    public ForgetPwd2ViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mLoginText.set(getApplication().getString(R.string.sign_login));
        //开启倒计时
        // The countdown sleeps between ticks, so it runs on its own thread rather than the main
        // one.
        startCountDown();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recomputed on every start from the current phone value, masked by
        // CommonUtils.getIntervalPhone behind the fixed +86 prefix, so phone must be set before
        // the view model first starts.
        phoneHintText.set("验证码已发送至+86 "+ CommonUtils.getIntervalPhone(phone.get()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference fails the countdown loop's identity check, so the thread exits
        // after its current sleep instead of updating smsText once the view model is destroyed.
        mCountDownThread = null;
    }

    /**
     * 重新获取验证码
     */
    public BindingCommand onSmsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The label equals the resend text only when no countdown is showing seconds, so taps
            // during a countdown do nothing.
            if(TextUtils.equals("重新获取验证码",smsText.get())) {
                postSmsCode();
            }
        }
    });

    /**
     * 下一步
     */
    public BindingCommand onNextStepClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only emptiness is checked locally; the format and correctness of the code are left
            // to the server.
            if (StringUtils.isEmpty(authCode.get())) {
                ToastUtils.showLong("请输入短信验证码");
                return;
            }
            //校验验证码
            postCheckCode();
        }
    });

    /**
     * 清除验证码
     */
    public BindingCommand onClearClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            authCode.set("");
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
     * Seconds left. It is set to 60 when a countdown starts and ends at -1 when the loop stops.
     */
    private int mCountDown = 0;

    /**
     * The thread of the running countdown. A thread that is no longer this one stops.
     */
    private volatile Thread mCountDownThread;

    /**
     * Each pass shows the current count, then decrements and sleeps one second. Starting from 60
     * the label reads 60S, 59S … 1S, then the resend text at 0, and the decrement to -1 ends the
     * loop about 61 seconds after the start.
     */
    private Runnable mCountDownRun = new Runnable() {

        @Override
        public void run() {
            // The identity check lets a newer countdown or onDestroy retire this thread: once
            // mCountDownThread points elsewhere, the loop stops at its next test.
            while (mCountDown >= 0 && Thread.currentThread() == mCountDownThread) {
                if (mCountDown > 0) {
                    smsText.set(mCountDown + "S");
                } else {
                    smsText.set("重新获取验证码");
                }
                mCountDown--;
                //每秒执行一次
                try {
                    // An interrupt is only logged and the loop carries on, so interrupting the
                    // thread does not stop the countdown.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * An earlier thread is not stopped directly; it notices the reassignment after its sleep and
     * exits, while the new thread works from the reset counter.
     */
    private void startCountDown() {
        mCountDown = 60;
        mCountDownThread = new Thread(mCountDownRun);
        mCountDownThread.start();
    }

    /**
     * Resend reuses step one's request with type "3". It restarts the countdown, so the label
     * shows seconds again after this call.
     */
    private void postSmsCode(){
        // The countdown starts before the request is sent, so further taps are blocked as soon as
        // the new thread writes its first count, even while the request is in flight.
        startCountDown();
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
                        // A non-ok reply only shows the message; the countdown keeps running, so
                        // the user waits the full minute before retrying.
                        if(!baseResponse.isOk()) {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        KLog.e(responseThrowable.message);
                        ToastUtils.showLong(responseThrowable.message);
                        // Zeroing the counter makes the next tick show the resend text and end the
                        // loop, so a failed send can be retried right away.
                        mCountDown = 0;
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        KLog.e("Action");
                    }
                });
    }

    /**
     * Verifies the phone and entered code through BaseApiService; only an ok reply moves on, and
     * errors are only logged.
     */
    private void postCheckCode(){
        RetrofitClient.getInstance()
                .create(BaseApiService.class)
                .postCheckCode(phone.get(),authCode.get())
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
                        if(baseResponse.isOk()) {
                            // The keys "phone" and "code" match the extras that
                            // ForgetPwd3Activity$$ARouter$$Autowired reads into the third step's
                            // fields.
                            ARouter.getInstance().build("/sign/ForgetPassword3")
                                    .withString("phone",phone.get()).withString("code",authCode.get())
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
