/*
 * Second step of the phone change: sends an SMS code to the number in phone, runs a one-second
 * countdown on the resend label, and submits the number with the code. The countdown state lives
 * in mCountDown, mCountDownThread and mCountDownRun. The UI commands, the worker thread and the
 * SMS error handler share it under the lock of mCountDownRun. onCreate fires onSmsClick once,
 * which starts the timer and the first send; onNextStepClick posts the code, and on success the
 * user is logged out and sent to login.
 */
package com.qs.sign.ui.changephone.step2;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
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
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePhone2ViewModel extends BaseViewModel {
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableField<String>  phone = new ObservableField<>("");
    public ObservableField<String>  phoneHintText = new ObservableField<>("");
    public ObservableField<String>  authCode = new ObservableField<>("");
    /**
     * The initial label equals the text onSmsClick checks, which lets the first call from onCreate
     * through; while counting it holds values such as "42S".
     */
    public ObservableField<String>  smsText = new ObservableField<>("重新获取验证码");
    public ObservableField<String>  mLoginText = new ObservableField<>("");


    public ChangePhone2ViewModel(Application application) {
        super(application);
    }

    public BindingCommand onSmsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The label doubles as the lock state: any "NS" value means a countdown is running, so
            // clicks during it do nothing.
            if (TextUtils.equals("重新获取验证码", smsText.get())) {
                // 60 gives ticks labelled 60S down to 1S, one second apart, then the label resets
                // on the pass at 0.
                // A plain thread drives the timer. Starting a new one makes the previous one exit,
                // and nothing else stops it before mCountDown drops below zero.
                synchronized (mCountDownRun) {
                    mCountDown = 60;
                    mCountDownThread = new Thread(mCountDownRun);
                    mCountDownThread.start();
                }
                // The timer starts before the request, so the button stays locked for the full
                // minute if the server rejects the send. A network failure resets it.
                postSmsCode();
            }
        }
    });

    public BindingCommand onNextStepClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only emptiness is checked here; the code itself is judged by the server in
            // postSavePhone.
            if (StringUtils.isEmpty(authCode.get())) {
                ToastUtils.showLong("请输入短信验证码");
                return;
            }
            postSavePhone();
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

    /**
     * Seconds left to show; the worker decrements it each tick and stops once it is below zero.
     * Writes happen under the mCountDownRun lock, while the loop test reads it outside the lock.
     */
    private int mCountDown = 0;

    /**
     * The only thread allowed to keep ticking; replacing it retires the old worker at its next
     * tick.
     */
    private Thread mCountDownThread;

    private Runnable mCountDownRun = new Runnable() {
        @Override
        public void run() {
            while (mCountDown >= 0) {
                // Inside the anonymous Runnable, this is the same object as mCountDownRun, so each
                // tick excludes the reset in onSmsClick and in the error handler.
                synchronized (this) {
                    // A retired worker leaves before touching the label or counter, so it cannot
                    // decrement the fresh 60 set for its successor.
                    if (Thread.currentThread() != mCountDownThread) {
                        break;
                    }
                    if (mCountDown > 0) {
                        smsText.set(mCountDown + "S");
                    } else {
                        smsText.set("重新获取验证码");
                    }
                    mCountDown--;
                }
                try {
                    // Sleeping outside the lock lets other threads change the counter between
                    // ticks. Nothing in this class interrupts the worker, so the catch only prints
                    // the trace.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();

                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        mLoginText.set(getApplication().getString(R.string.sign_login));
        // The label starts at the resend text, so this passes the check in onSmsClick and sends
        // the first code using whatever phone holds at this point.
        onSmsClick.execute();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recomputed on every onStart from the current phone, formatted by
        // CommonUtils.getIntervalPhone after a fixed +86 prefix.
        phoneHintText.set("验证码已发送至+86 " + CommonUtils.getIntervalPhone(phone.get()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 请求短信验证码
     */
    private void postSmsCode() {
        RetrofitClient.getInstance().create(ApiService.class)
                .postSmsCode(phone.get(), "4")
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
                        if (!response.isOk()) {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        KLog.e(throwable.message);
                        ToastUtils.showLong(throwable.message);
                        synchronized (mCountDownRun) {
                            // Setting 0 instead of stopping the thread makes the worker's next
                            // tick show the resend label, drop to -1 and leave the loop, so the
                            // button is usable again within about a second.
                            mCountDown = 0;
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        KLog.e("Action");
                    }
                });
    }

    /**
     * 保存手机号
     */
    private void postSavePhone() {
        RetrofitClient.getInstance().create(ApiService.class)
                .postSavePhone(phone.get(), authCode.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog opened here is closed by the error handler or by the
                        // completion action, whichever ends the stream.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // On success the session is cleared through CommonUtils.toLogout and the
                        // login route is navigated to before ActivityUtil.removeAllActivity(null)
                        // runs.
                        if (response.isOk()) {
                            ToastUtils.showLong("修改成功");
                            CommonUtils.toLogout();
                            ARouter.getInstance()
                                    .build("/sign/Login")
                                    .navigation();
                            ActivityUtil.removeAllActivity(null);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        KLog.e(throwable.message);
                        ToastUtils.showLong(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

}
