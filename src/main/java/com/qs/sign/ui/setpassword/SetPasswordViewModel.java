/*
 * Checks the two entered passwords, sends them to the server, and holds the two show/hide flags
 * that SetPasswordActivity watches. OnSubmitClickCommand runs its local checks in order and calls
 * postSetPassword only when all of them pass. postSetPassword shows a progress dialog while the
 * request runs and, on success, closes the screen and routes on to the main page.
 */
package com.qs.sign.ui.setpassword;

import android.app.Application;
import android.databinding.ObservableBoolean;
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
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Sets the first password of an account that logged in by SMS code (set_passwd 0), then goes on
 * as after a login.
 */
public class SetPasswordViewModel extends BaseViewModel {

    //密码
    public ObservableField<String> password = new ObservableField<>("");

    //再次输入密码
    public ObservableField<String> againPassword = new ObservableField<>("");

    /**
     * 密码显示与隐藏
     */
    public ObservableBoolean isPwdShow = new ObservableBoolean(false);

    /**
     * 再次输入密码显示与隐藏
     */
    public ObservableBoolean isAgainPwdShow = new ObservableBoolean(false);

    public SetPasswordViewModel(Application application) {
        super(application);
    }

    /**
     * 提交密码
     */
    public BindingCommand OnSubmitClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The empty check comes first, so the length checks below only see non-empty text.
            if (StringUtils.isEmpty(password.get()) || StringUtils.isEmpty(againPassword.get())) {
                ToastUtils.showLong("密码不能为空");
                return;
            }
            // Both need at least 6 characters: "abc123" passes, "abc12" shows the hint.
            if (password.get().length() < 6 || againPassword.get().length() < 6) {
                ToastUtils.showLong(getApplication().getString(R.string.sign_login_password_error_hint));
                return;
            }
            // Content match, checked last; "abc123" and "abc124" fail here even though both pass
            // the length check.
            if (!TextUtils.equals(password.get(), againPassword.get())) {
                ToastUtils.showLong(getApplication().getString(R.string.sign_new_old_password_inconformity));
                return;
            }
            postSetPassword();
        }
    });

    /**
     * 点击切换显示与隐藏密码
     */
    public BindingCommand onPasswordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping the flag fires the callback in SetPasswordActivity that switches the
            // field's masking.
            isPwdShow.set(!isPwdShow.get());
        }
    });

    /**
     * 点击切换显示与隐藏再次输入密码
     */
    public BindingCommand onAgainPasswordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isAgainPwdShow.set(!isAgainPwdShow.get());
        }
    });

    private void postSetPassword() {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .postSetPassword(password.get(), againPassword.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The dialog is closed on completion or on error.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        // A reply that is not ok keeps the screen open and shows the server's
                        // message.
                        if (baseResponse.isOk()) {
                            ToastUtils.showLong(getApplication().getString(R.string.res_submit_success));
                            // Same as the end of an SMS login for an account that has a password.
                            finish();
                            CommonUtils.loginedReturnOriginalAct();
                            // The main page is opened by its route path string.
                            ARouter.getInstance().build("/main/MainAct").navigation();
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        // Errors are logged and shown, and the dialog is closed here because the
                        // completion action does not run after an error.
                        KLog.e(responseThrowable.message);
                        ToastUtils.showLong(responseThrowable.message);
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Normal end of the request.
                        dismissDialog();
                    }
                });
    }
}
