/*
 * Changes the account password. The submit command checks the three bound fields for presence, a
 * minimum length and a matching confirmation, then posts old, new and confirmation values to the
 * server. A progress dialog spans the request. On success the user is logged out, redirected
 * through CommonUtils.isNotLoginToLogin, and this page finishes; a server rejection shows its
 * message instead.
 */
package com.qs.sign.ui.changepwd;

import android.app.Application;
import android.databinding.ObservableField;
import android.text.TextUtils;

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
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePwdViewModel extends BaseViewModel
{
    /**
     * 关联字段
     */
    public ObservableField<String> uid = new ObservableField<>();
    /**
     * All three password fields start as "", so the length checks in the submit command can call
     * get() from the first click.
     */
    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> againPassword = new ObservableField<>("");

    /**
     * 关联事件
     */
    public BindingCommand OnSubmitClickCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            // Checks run in a fixed order: any empty field first, then length, then equality, and
            // each failure shows one toast and stops.
            if (oldPassword.get().length() != 0 && password.get().length() != 0 && againPassword.get().length() != 0)
            {
                // Each field must have at least 6 characters; for example, a 5-character old
                // password fails here even if the two new values match. Only this lower bound is
                // tested in this code.
                if (oldPassword.get().length() >= 6 && password.get().length() >= 6 && againPassword.get().length() >= 6)
                {
                    // The new and confirmation values are compared as strings; the old password is
                    // not compared with either.
                    if (!TextUtils.equals(password.get(), againPassword.get()))
                    {
                        ToastUtils.showLong("新密码与确认密码不一致，请重新输入。");
                        return;
                    }

                    postModifyPasswd();
                }else{
                    ToastUtils.showLong("新密码错误，密码请以英文字母、数字或下划线组成，字符长度为6~18");
                }
            } else
            {
                ToastUtils.showLong("密码不能为空");
            }
        }
    });

    /**
     * 清除密码 点击
     */
    public BindingCommand clearOldPasswordOnClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            oldPassword.set("");
        }
    });
    public BindingCommand clearPasswordOnClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            password.set("");
        }
    });
    public BindingCommand clearAgainPasswordOnClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            againPassword.set("");
        }
    });

    /**
     * 构造
     */
    public ChangePwdViewModel(Application application)
    {
        super(application);
    }

    /**
     * 修改密码
     */
    private void postModifyPasswd()
    {
        RetrofitClient.getInstance().create(ApiService.class)
                .postModifyPasswd(oldPassword.get(), password.get(), againPassword.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>()
                {
                    @Override
                    public void accept(Disposable disposable) throws Exception
                    {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>()
                {
                    @Override
                    public void accept(BaseResponse response) throws Exception
                    {
                        if (response.isOk())
                        {
                            // On success the toast reads res_submit_success, then the session is
                            // cleared with CommonUtils.toLogout before isNotLoginToLogin runs, and
                            // finish closes this page.
                            ToastUtils.showLong(getApplication().getString(R.string.res_submit_success));
                            CommonUtils.toLogout();
                            CommonUtils.isNotLoginToLogin();
                            finish();
                        } else
                        {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>()
                {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception
                    {
                        // A failure from the request is logged and closes the dialog; unlike a
                        // server rejection, it shows no toast.
                        KLog.e(throwable.message);
                        dismissDialog();
                    }
                }, new Action()
                {
                    @Override
                    public void run() throws Exception
                    {
                        // The completion action also closes the dialog, so the success and
                        // rejection paths both end with it dismissed.
                        dismissDialog();
                    }
                });
    }
}
