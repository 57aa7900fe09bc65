/*
 * Validates and submits the new password for the last forgot-password step. ForgetPwd3Activity
 * fills the phone and code fields, the bound inputs fill the two password fields, and two flags
 * that the activity observes hold whether each box shows plain text. Submitting checks the inputs
 * locally, then sends all four values in one request while a progress dialog is shown.
 */
package com.qs.sign.ui.forgetpassword.step3;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.qs.base.utils.RetrofitClient;
import com.qs.sign.R;
import com.qs.sign.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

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

public class ForgetPwd3ViewModel extends BaseViewModel {
    //手机号码
    public ObservableField<String> phone = new ObservableField<>();

    //验证码
    public ObservableField<String> code = new ObservableField<>();

    //密码
    public ObservableField<String> password = new ObservableField<>("");

    //再次输入密码
    public ObservableField<String> againPassword = new ObservableField<>("");

    public ForgetPwd3ViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 提交新密码
     */
    public BindingCommand OnSubmitClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks stop at the first failure: either box empty, then either shorter than 6
            // characters, then a mismatch. For example "12345" fails the length check, while
            // "abc123" against "abc124" passes it and fails the match.
            if (StringUtils.isEmpty(password.get()) || StringUtils.isEmpty(againPassword.get())) {
                ToastUtils.showLong("密码不能为空");
                return;
            }
            // Both lengths are tested before equality, so the length hint appears instead of a
            // mismatch message when one entry is short.
            if (password.get().length() < 6 || againPassword.get().length() < 6) {
                ToastUtils.showLong(getApplication().getString(R.string.sign_login_password_error_hint));
                return;
            }
            if (!TextUtils.equals(password.get(), againPassword.get())) {
                ToastUtils.showLong(getApplication().getString(R.string.sign_new_old_password_inconformity));
                return;
            }
            postForgetPassword();
        }
    });


    /**
     * 密码显示与隐藏
     */
    public ObservableBoolean isPwdShow = new ObservableBoolean(false);

    /**
     * 再次输入密码显示与隐藏
     */
    public ObservableBoolean isAgainPwdShow = new ObservableBoolean(false);

    /**
     * 点击切换显示与隐藏密码
     */
    public BindingCommand onPasswordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag; ForgetPwd3Activity's callback then changes the masking of the
            // password box.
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

    /**
     * Both password fields are sent, the confirmation included; by this point they are equal.
     */
    private void postForgetPassword(){
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .postForgetPassword(phone.get(),code.get(),password.get(),againPassword.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The dialog opens when the request is subscribed and is closed by either
                        // the error or the completion callback, whichever ends the stream.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        // On success a toast is shown and the three step screens are named by
                        // class name for removal by ActivityUtil.removeAssignActivity.
                        if(baseResponse.isOk()) {
                            ToastUtils.showLong("密码修改成功");
                            List<String> activityNames = new ArrayList<>();
                            activityNames.add("ForgetPwd3Activity");
                            activityNames.add("ForgetPwd2Activity");
                            activityNames.add("ForgetPasswordActivity");
                            ActivityUtil.removeAssignActivity(activityNames);
                        }else {
                            // A rejected request keeps the user on this page with the server
                            // message, and the completion callback still closes the dialog.
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        KLog.e(responseThrowable.message);
                        // Errors are shown as well as logged, and the dialog is closed here
                        // because onComplete does not run after an error.
                        ToastUtils.showLong(responseThrowable.message);
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }

}
